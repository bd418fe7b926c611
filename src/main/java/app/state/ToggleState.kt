package app.state

import androidx.compose.runtime.State
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Enabled flag and the back action ([onBack]) together with the registrations made for it and a
 * hook that is run whenever the flag is written.
 */
class ToggleState(
    var enabled: Boolean,
    val onBack: State<*>,
) {
    /** Set when the toggle is registered with a dispatcher; run after [enabled] is written. */
    var onChanged: (() -> Unit)? = null

    /** Registrations made for this toggle. */
    val registrations = CopyOnWriteArrayList<Any>()
}
