/* Stand-in for Compose ui's FocusRequester and its modifier: the requester asked last holds the focus. */
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

class FocusRequester {
    /**
     * No check that any node uses this requester, where Compose throws if none does.
     */
    fun requestFocus() {
        focused = this
    }

    companion object {
        /** The requester holding the focus. */
        var focused: FocusRequester? = null
    }
}

class FocusRequesterElement(val requester: FocusRequester) : Modifier.Element

fun Modifier.focusRequester(requester: FocusRequester): Modifier = then(FocusRequesterElement(requester))
