/* Stand-in for Compose runtime's remember-event dispatcher (q0.k_2): the values it is told to release and to forget. */
package q0

class k_2 {
    class Released : ArrayList<Any?>() {
        fun b(value: Any?) = add(value)
    }

    @JvmField
    val f = Released()

    val forgotten = ArrayList<Any?>()

    fun e(value: Any?) {
        forgotten += value
    }
}
