/* Stand-in for Compose runtime's currentComposer and remember. */
package androidx.compose.runtime

val currentComposer: Composer
    get() = ComposerImpl.current.get() ?: error("not composing")

@Composable
fun <T> remember(calculation: () -> T): T = rememberAt(calculation, Composer.Empty, calculation)

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T = rememberAt(calculation, key1, calculation)

@Composable
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = rememberAt(calculation, listOf(key1, key2), calculation)

/**
 * There is no three-key overload here, unlike Compose, which has remember(key1, key2, key3).
 */
@Composable
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, key4: Any?, calculation: () -> T): T =
    rememberAt(calculation, listOf(key1, key2, key3, key4), calculation)

/**
 * Remembers in a group keyed by [site] (a lambda's class marks its place in the source, as no
 * compiler plugin adds keys), recalculating when [key] changed since the last pass.
 */
internal fun <T> rememberAt(site: Any, key: Any?, calculation: () -> T): T {
    val composer = currentComposer
    composer.startReplaceGroup(site.javaClass.name.hashCode())
    val invalid = composer.changed(key)
    var value = composer.rememberedValue()
    if (invalid || value === Composer.Empty) {
        value = calculation()
        composer.updateRememberedValue(value)
    }
    composer.endReplaceGroup()
    @Suppress("UNCHECKED_CAST")
    return value as T
}
