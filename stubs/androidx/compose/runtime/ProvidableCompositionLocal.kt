/* Stand-in for Compose runtime's ProvidableCompositionLocal: a value looked up in the composer's stack of provided values. */
package androidx.compose.runtime

class ProvidableCompositionLocal<T>(internal val defaultFactory: () -> T) {
    val current: T
        @Composable get() = currentComposer.consume(this)

    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}
