/* Stand-in for Compose's MutableState under the name ui.StateHolder; i0.d1_2 implements it. */
package ui

import androidx.compose.runtime.MutableState

interface StateHolder : MutableState<Any?>
