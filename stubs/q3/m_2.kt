/* Stand-in for a Glance holder the compiled code names q3.m_2: a value j built on first read (getValue), as DispatchingTask kind 10 forces it. */
package q3

class m_2(initializer: () -> Any?) {
    class LazyValue(initializer: () -> Any?) {
        private val lazy = lazy(initializer)

        fun getValue() = lazy.value
    }

    @JvmField
    val j = LazyValue(initializer)
}
