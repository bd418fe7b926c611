/* Stand-ins for androidx.collection's IntList (m.u_2: content a, size b) and emptyIntList (m.i_2.a) under the compiled code's names. */
package m

class u_2(capacity: Int) {
    @JvmField var a = IntArray(capacity)
    @JvmField var b = 0

    /**
     * Unlike IntList.get, an index past b is not rejected.
     */
    fun b(index: Int) = a[index]

    fun a(value: Int) {
        if (b == a.size) a = a.copyOf(maxOf(1, b * 2))
        a[b++] = value
    }
}

object i_2 {
    @JvmField
    val a = u_2(0)
}
