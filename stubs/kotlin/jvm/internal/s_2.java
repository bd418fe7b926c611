/* Stand-in: Kotlin's Ref.ObjectRef under another minified name (see w_2). */
package kotlin.jvm.internal;

public final class s_2 extends w_2 {
}
