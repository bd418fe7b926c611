/* Stand-ins for Glance's action source (its key) and trigger as StateLambda kind 3 names them; DispatchingTask kind 10 starts the trigger's value j (read with getValue). */
package actions

class ActionSource(@JvmField val key: String)

class ActionTrigger {
    class Started(initializer: () -> Any?) {
        private val lazy = lazy(initializer)

        fun getValue() = lazy.value
    }

    @JvmField
    val j = Started { this }
}
