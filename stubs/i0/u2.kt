/* Stand-in for Compose runtime's State under the name i0.u2 (used raw); SnapshotMutableStateImpl implements it. */
package i0

import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State

interface u2 : State<Any?>
