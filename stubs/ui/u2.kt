/* Stand-in for Compose's State under the name ui.u2 (used raw); i0.d1_2 implements it. */
package ui

import androidx.compose.runtime.State

interface u2 : State<Any?>
