/* Stand-in for Compose runtime's derivedStateOf: a state whose value is [calculation] run again on each read, so a composition reads the states it reads. */
package androidx.compose.runtime

/**
 * Nothing is cached here, unlike Compose.
 */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override val value: T
        get() = calculation()
}
