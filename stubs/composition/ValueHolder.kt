/* Stand-in for Compose's State under the name composition.ValueHolder; i0.d1_2 implements it. */
package composition

import androidx.compose.runtime.State

interface ValueHolder : State<Any?>
