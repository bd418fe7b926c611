/*
 * Stand-in for Compose foundation's BasicTextField with its keyboard options and actions: a node
 * holding the field's value (TextInputElement), which the host view types into as the keyboard
 * would; Enter runs the keyboard action of the field's IME action.
 */
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.text.input.ImeAction

class KeyboardOptions(val imeAction: ImeAction = ImeAction.Default)

interface KeyboardActionScope

class KeyboardActions(val onGo: (KeyboardActionScope.() -> Unit)? = null)

class TextInputElement(val value: String, val onValueChange: (String) -> Unit, val onEnter: () -> Unit) : Modifier.Element

@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
) {
    // Only ImeAction.Go runs an action here, while Compose also dispatches onDone, onSearch,
    // onSend, onNext and onPrevious.
    val onEnter = { if (keyboardOptions.imeAction == ImeAction.Go) keyboardActions.onGo?.invoke(object : KeyboardActionScope {}) }
    emitNode(modifier.then(TextInputElement(value, onValueChange, onEnter)), null)
}
