/* Stand-in for a Compose foundation default under the minified name o.e0_2 (a: no offset). */
package o

object e0_2 {
    @JvmField
    val a = 0f
}
