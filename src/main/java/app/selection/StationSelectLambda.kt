/*
 * A click handler that switches which station card is open by writing a slug, or null, into shared
 * state.
 */
package app.selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import stream.cliamp.mobile.data.Station

/** Opens [station]'s card in the stats screen, or closes it when it is the open one: [selected] holds the open card's openSlug. */
class StationSelectLambda(private val station: Station, private val selected: State<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The state must be a MutableState, or this cast throws ClassCastException.
        val openSlug = selected as MutableState<String?>
        // Any other card replaces the slug, so at most one card is open at a time.
        openSlug.value = if (openSlug.value == station.slug) null else station.slug
    }
}
