/* Stand-in for Compose runtime's State under the name i0.u2 (used raw); i0.d1_2 implements it. */
package i0

import androidx.compose.runtime.State

interface u2 : State<Any?>
