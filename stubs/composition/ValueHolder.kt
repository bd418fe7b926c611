/* Stand-in for Compose's State under the name composition.ValueHolder; SnapshotMutableStateImpl implements it. */
package composition

import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State

interface ValueHolder : State<Any?>
