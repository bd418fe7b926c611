/* Stand-in for a class of Kotlin collection helpers the compiled code names m7.n_2: sortWith. */
package m7

object n_2 {
    @JvmStatic
    fun <T> a0(comparator: Comparator<in T>, list: MutableList<T>) = list.sortWith(comparator)
}
