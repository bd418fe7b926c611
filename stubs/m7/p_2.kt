/* Stand-in for Kotlin's EmptyList under the minified name m7.p_2.i. */
package m7

object p_2 {
    @JvmField
    val i: List<Nothing> = emptyList()
}
