/* Stand-in for Compose's State under the name ui.ObservableState; i0.d1_2 implements it. */
package ui

import androidx.compose.runtime.State

interface ObservableState : State<Any?>
