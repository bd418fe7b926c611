package app.state

import ui.StateHolder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Enabled flag together with the entries registered for it and a hook
 * that is run whenever the flag is written.
 */
class ToggleState(
    var enabled: Boolean,
    val owner: StateHolder,
) {
    /** Set when the toggle is registered with a dispatcher; run after [enabled] is written. */
    var onChanged: (() -> Unit)? = null

    /** Entries registered for this toggle. */
    val listeners = CopyOnWriteArrayList<Any>()
}
