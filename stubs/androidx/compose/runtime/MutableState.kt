/* Stand-in for Compose runtime's MutableState; its implementation is SnapshotMutableStateImpl. */
package androidx.compose.runtime

interface MutableState<T> : State<T> {
    override var value: T
}
