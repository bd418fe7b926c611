/*
 * Stand-ins for androidx.collection's sets and maps and Compose runtime's MutableVector under the
 * compiled code's names: MutableObjectSet (MutableScatterSet), ObjectIntMap (MutableObjectIntMap),
 * IdLookup (IntObjectMap) hand on to androidx.collection; MutableVector is an array that grows.
 */
package collection

typealias MutableObjectSet = androidx.collection.MutableScatterSet<Any?>

typealias ObjectIntMap = androidx.collection.MutableObjectIntMap<Any?>

typealias IdLookup = androidx.collection.IntObjectMap<*>

class MutableVector(@JvmField var content: Array<Any?>) {
    @JvmField
    var size = 0

    fun add(element: Any?): Boolean {
        if (size == content.size) content = content.copyOf(size * 2 + 1)
        content[size++] = element
        return true
    }
}
