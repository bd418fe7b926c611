/*
 * Exposes the widget's inputs as separate flows, so each value can change without the others.
 */
package state

import kotlinx.coroutines.flow.Flow
import stream.cliamp.mobile.data.Station

/** What the widget's content shows (UiLambda kind 9): the station, whether it plays, its title, the listed stations, the theme. */
interface PlayerViewModel {
    val station: Flow<Station?>
    val playing: Flow<Boolean>
    val title: Flow<String>
    val items: Flow<List<Station>>
    val themeMode: Flow<String>
}
