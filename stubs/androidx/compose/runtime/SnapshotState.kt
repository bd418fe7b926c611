/* Stand-in for Compose runtime's mutableStateOf. */
package androidx.compose.runtime

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = i0.d1_2(value) as MutableState<T>
