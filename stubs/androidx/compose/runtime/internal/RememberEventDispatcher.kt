/* Stand-in for Compose runtime's remember-event dispatcher: the values it is told to release and to forget. */
package androidx.compose.runtime.internal

class RememberEventDispatcher {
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
