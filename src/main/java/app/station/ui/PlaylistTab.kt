/*
 * Three queue-panel tabs, each carrying the lowercase label its tab shows.
 */
package app.station.ui

/** The queue panel's tabs: the stations playing in turn, the starred ones, the played ones. */
enum class PlaylistTab(val label: String) {
    Stations("stations"),
    Starred("starred"),
    History("history"),
}
