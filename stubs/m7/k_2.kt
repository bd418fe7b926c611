/* Stand-in for Kotlin's collection helpers under the minified name m7.k_2: e0 first, f0 firstOrNull, k0 last, s0 take. */
package m7

object k_2 {
    @JvmStatic
    fun <T> e0(list: List<T>): T = list.first()

    @JvmStatic
    fun <T> f0(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> k0(list: List<T>): T = list.last()

    @JvmStatic
    fun <T> s0(list: List<T>, count: Int): List<T> = list.take(count)
}
