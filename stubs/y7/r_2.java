/* Stand-in for Kotlin's Function4 under the minified name y7.r_2, whose invoke the compiled code names d. */
package y7;

public interface r_2 extends kotlin.jvm.functions.Function4 {
    Object d(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return d(p1, p2, p3, p4);
    }
}
