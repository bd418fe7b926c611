/* Stand-in for Compose ui's ContentScale under the minified name r1.i_2 (a: Fit); nothing is drawn, so it is only a name. */
package r1

object i_2 {
    @JvmField
    val a: Any = "Fit"
}
