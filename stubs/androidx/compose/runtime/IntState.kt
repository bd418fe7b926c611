/* Stand-in for Compose runtime's MutableIntState: an Int held in a state (SnapshotMutableStateImpl), so its readers follow it. */
package androidx.compose.runtime

interface MutableIntState : MutableState<Int> {
    var intValue: Int
}

fun mutableIntStateOf(value: Int): MutableIntState = object : MutableIntState {
    private val state = SnapshotMutableStateImpl(value)

    override var intValue: Int
        get() = state.value as Int
        set(value) {
            state.value = value
        }

    override var value by ::intValue
}
