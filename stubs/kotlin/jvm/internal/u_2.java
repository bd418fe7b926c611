/* Stand-in for Kotlin's Ref.ObjectRef under its minified name: one mutable slot a lambda shares. */
package kotlin.jvm.internal;

public final class u_2 {
    public Object element;
}
