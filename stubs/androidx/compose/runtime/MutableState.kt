/* Stand-in for Compose runtime's MutableState; its implementation is i0.d1_2. */
package androidx.compose.runtime

interface MutableState<T> : State<T> {
    override var value: T
}
