/*
 * Adapts upstream values for a downstream collector, choosing the conversion by the kind fixed at
 * construction. Kind 0 expects DataStore read results and unwraps them, emitting the value or
 * rethrowing the stored failure. Every other kind expects a Preferences snapshot and emits one
 * setting from it, substituting a default when the key is absent, so only the last-station kind
 * can emit null. If the upstream type doesn't match the kind, the cast on value throws
 * ClassCastException.
 */
package app.settings.flow

import androidx.datastore.preferences.core.Preferences
import app.favicon.PrefKeys
import app.favicon.StationRepository
import app.net.NetworkCache
import kotlinx.coroutines.flow.FlowCollector
import stream.cliamp.mobile.data.Station

class PrefsCollector(
    val downstream: FlowCollector<*>,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as ReadResult
                when {
                    // A failed read surfaces as an exception in the collecting coroutine rather
                    // than as an emitted value.
                    result is ReadFailure -> throw result.error
                    result is ReadValue -> (downstream as FlowCollector<Any?>).emit(result.value)
                    // No value can be read in these states
                    result is Final || result is UnInitialized ->
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            1 -> {
                val prefs = value as Preferences
                (downstream as FlowCollector<Any?>).emit(prefs[PrefKeys.palette] ?: "dark")
            }

            2 -> {
                val prefs = value as Preferences
                // Stored bands are a JSON list, and a missing key or malformed text both fall back
                // to seven flat bands. For example, "oops" makes decoding throw, runCatching
                // yields null, and seven 0f values are emitted. The decoded list's length isn't
                // checked, so a stored two-band list emits two values.
                val eq = prefs[PrefKeys.eqBands]?.let {
                    runCatching {
                        NetworkCache.jsonParser.decodeFromString<List<Float>>(it)
                    }.getOrNull()
                } ?: List(7) { 0f }
                (downstream as FlowCollector<Any?>).emit(eq)
            }

            3 -> {
                val prefs = value as Preferences
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(prefs[PrefKeys.widgetPlaying] ?: false)
            }

            4 -> {
                val prefs = value as Preferences
                (downstream as FlowCollector<Any?>).emit(prefs[PrefKeys.widgetTrack] ?: "")
            }

            5 -> {
                val prefs = value as Preferences
                @Suppress("UNCHECKED_CAST")
                val last = prefs[PrefKeys.lastStation]?.let {
                    runCatching {
                        NetworkCache.jsonParser.decodeFromString<Station>(it)
                    }.getOrNull()
                }
                (downstream as FlowCollector<Any?>).emit(last)
            }

            6 -> {
                val prefs = value as Preferences
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(prefs[PrefKeys.haptics] ?: true)
            }

            7 -> {
                val prefs = value as Preferences
                (downstream as FlowCollector<Any?>).emit(prefs[PrefKeys.visualizer] ?: "spectrum")
            }

            8 -> {
                val prefs = value as Preferences
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(prefs[PrefKeys.cellular] ?: true)
            }

            9 -> {
                val prefs = value as Preferences
                (downstream as FlowCollector<Any?>).emit(prefs[PrefKeys.bufferSeconds] ?: 20)
            }

            10 -> {
                val prefs = value as Preferences
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(prefs[PrefKeys.eqEnabled] ?: false)
            }

            11 -> {
                val prefs = value as Preferences
                (downstream as FlowCollector<Any?>).emit(prefs[PrefKeys.eqPreset] ?: "flat")
            }

            else -> {
                // Any kind above 11 lands here and emits the auto-resume flag, defaulting to
                // false.
                val prefs = value as Preferences
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<Any?>).emit(prefs[PrefKeys.autoResume] ?: false)
            }
        }
    }

    constructor(
        downstream: FlowCollector<*>,
        repository: StationRepository,
        kind: Int,
    ) : this(downstream, kind)
}
