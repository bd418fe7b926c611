/* Stand-in for Compose runtime's MutableVector under the compiled code's name: an array that grows. */
package collection

class MutableVector(@JvmField var content: Array<Any?>) {
    @JvmField
    var size = 0

    fun add(element: Any?): Boolean {
        if (size == content.size) content = content.copyOf(size * 2 + 1)
        content[size++] = element
        return true
    }
}
