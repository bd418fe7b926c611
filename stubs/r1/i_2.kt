/* Stand-in for Compose ui's ContentScale constant the compiled code names r1.i_2.a; nothing is measured, so it is a marker only. */
package r1

object i_2 {
    @JvmField
    val a = Any()
}
