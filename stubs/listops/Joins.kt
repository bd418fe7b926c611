/* Stand-in for Kotlin's Collection.plus under the name listops.Joins.concat. */
package listops

object Joins {
    @JvmStatic
    fun concat(first: Collection<*>, second: Iterable<*>) = first + second
}
