/* Stand-in for the end of androidx.activity-compose's BackHandler effect (app.state.ToggleCleanup): the toggle's registrations are cancelled and its hook dropped. */
package app.state

import androidx.compose.runtime.DisposableEffectResult
import dispatch.StateEntry

class ToggleCleanup(private val toggle: ToggleState, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        toggle.registrations.forEach { (it as StateEntry).cancel() }
        toggle.registrations.clear()
        toggle.onChanged = null
    }
}
