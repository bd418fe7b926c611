/* Stand-in for Kotlin's listOf under the name util.Lists (of, ofAll). */
package util

object Lists {
    @JvmStatic
    fun of(element: Any?) = listOf(element)

    @JvmStatic
    fun ofAll(elements: Array<*>) = elements.toList()
}
