/* Stand-in for Glance's Dimension (a4.b_2): a is Expand, a marker, as nothing is measured. */
package a4

object b_2 {
    @JvmField
    val a = Any()
}
