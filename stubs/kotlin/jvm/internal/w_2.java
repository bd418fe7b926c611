/* Stand-in for Kotlin's Ref.ObjectRef under the minified names w_2 and s_2 (its slot is i). */
package kotlin.jvm.internal;

public class w_2 {
    public Object i;
}
