package app.station.ui

import app.favicon.Search
import app.favicon.StationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Debounced search: when [skipDelay] is false and the text has at least two characters,
 * waits briefly and then submits the query.
 */
class DelayedNotice(val skipDelay: Boolean, val text: String, val sink: StationViewModel) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val l: String = text
    // Text shorter than two characters is never submitted. For example, "a" does nothing, while
    // "ab" is sent after the wait.
    if (skipDelay || l.length < 2) return
    // delay is cancellable, so a job cancelled during the wait never submits its query.
    delay(320L)
    val e_: Search = Search(l)
    sink.loadStations(e_, true)
  }
}
