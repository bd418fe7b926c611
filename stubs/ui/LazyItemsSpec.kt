/*
 * Stand-in for the key adapter Compose foundation's items(list) / itemsIndexed(list) build
 * (ui.LazyItemsSpec): the key of the item at an index. Kind 5 is itemsIndexed's, whose key also
 * takes the index.
 */
package ui

class LazyItemsSpec(private val kind: Int, private val key: Any, private val items: List<*>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?): Any? {
        val i = index as Int
        return if (kind == 5) (key as (Any?, Any?) -> Any?)(i, items[i]) else (key as (Any?) -> Any?)(items[i])
    }
}
