/*
 * Stand-ins for Compose runtime's slot-table pieces as LambdaSwitch kind 1 removes slots: a
 * remember observer's holder (ui.SlotNode), a remembered value (ui.RememberedValue), a recompose
 * scope to release (ui.ScopeHandle), and the runtime's error report (ui.RuntimeErrors).
 */
package ui

class SlotNode(@JvmField val observer: androidx.compose.runtime.RememberObserver)

class RememberedValue(@JvmField val value: Any?)

interface ScopeHandle {
    fun release()
}

object RuntimeErrors {
    /**
     * The message is thrown as it is, whereas Compose's runtime error wraps it in a longer
     * internal-error text.
     */
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalStateException(message)
}

object ChangedFlags {
    @JvmStatic
    fun update(flags: Int) = androidx.compose.runtime.updateChangedFlags(flags)
}
