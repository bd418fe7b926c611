/*
 * Builds the fixed list of cliamp stations once, from twelve slugs. Each slug yields an id, a
 * display name and a stream url, so "deep-house" becomes id "cliamp-deep-house", name "cliamp deep
 * house" and the streams base plus "deep-house".
 */
package repository

import app.favicon.SourceKind
import stream.cliamp.mobile.data.Station

/** Cliamp's own stations, the list the widget and tile fall back on when nothing else is listed. */
object DefaultStations {
    /** Where cliamp's own streams are served; the default is the stand-in on this machine. */
    private const val STREAMS = "http://127.0.0.1:8642/cliamp/"

    val all: List<Station> = listOf(
        "lofi", "synthwave", "jazz", "ambient", "chiptune", "deep-house",
        "drum-and-bass", "classical", "indie", "techno", "downtempo", "talk",
    ).map { Station(id = "cliamp-$it", name = "cliamp " + it.replace('-', ' '), url = STREAMS + it, source = SourceKind.Cliamp, slug = it) }
}
