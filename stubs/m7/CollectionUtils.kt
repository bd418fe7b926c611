/* Stand-in for Kotlin's Iterable.take(n) under the name m7.CollectionUtils.take. */
package m7

object CollectionUtils {
    @JvmStatic
    fun <T> take(items: Iterable<T>, n: Int) = items.take(n)
}
