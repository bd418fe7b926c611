package app.station.ui

import app.favicon.Search
import app.favicon.StationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Debounced search: when the line is no command ([isCommand] false) and the text has at least two
 * characters, waits briefly and then submits the query.
 */
class DelayedNotice(val isCommand: Boolean, val text: String, val viewModel: StationViewModel) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Text shorter than two characters is never submitted. For example, "a" does nothing, while
    // "ab" is sent after the wait.
    if (isCommand || text.length < 2) return
    // delay is cancellable, so a job cancelled during the wait never submits its query.
    delay(320L)
    viewModel.loadStations(Search(text), true)
  }
}
