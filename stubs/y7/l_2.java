/* Stand-in for Kotlin's Function1 under the minified name y7.l_2, whose invoke the compiled code names a. */
package y7;

public interface l_2 extends kotlin.jvm.functions.Function1 {
    Object a(Object p1);

    @Override
    default Object invoke(Object p1) {
        return a(p1);
    }
}
