/* Stand-in for Compose runtime's ProvidedValue. */
package androidx.compose.runtime

class ProvidedValue<T>(val compositionLocal: ProvidableCompositionLocal<T>, val value: T)
