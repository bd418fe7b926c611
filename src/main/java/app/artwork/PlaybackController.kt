/*
 * Keeps a station queue with a current index, starts the chosen station on whichever Player is
 * attached, and exposes a player snapshot as a StateFlow. playStation sets the queue and index,
 * updates PlayerFlows, invokes onStationPlayed and resets the stream format, then loads and plays
 * the station's url in a coroutine. skipBy and togglePlayPause go through playStation. stateFlow
 * only changes when publishState is called.
 */
package app.artwork

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import stream.cliamp.mobile.data.Station

class PlaybackController(
  @JvmField val context: Context,
  @JvmField val scope: CoroutineScope,
) {
  /** Set by CliampApp at start: records the play of each station played here. */
  @JvmField var onStationPlayed: (() -> Any?)? = null

  private val uiState = MutableStateFlow(
    PlayerState(
      /* playing = */ false,
      /* buffering = */ false,
      /* idle = */ true,
      /* positionMs = */ 0,
      /* bufferedMs = */ 0,
      /* volume = */ 1f,
      /* hasPrev = */ false,
      /* hasNext = */ false,
    ),
  )
  val stateFlow: StateFlow<PlayerState> = uiState.asStateFlow()

  var player: Player? = null
  var stations: List<Station> = emptyList()
    private set
  /**
   * -1 means no station is selected, so hasPrev and hasNext both come out false.
   */
  private var currentIndex = -1

  fun playStation(station: Station, queue: List<Station>) {
    if (queue.isNotEmpty()) {
      stations = queue
      // A url missing from the queue gives -1 here, and skipBy(1) then moves to index 0.
      currentIndex = queue.indexOfFirst { it.url == station.url }
    } else if (stations.isEmpty() || stations.none { it.url == station.url }) {
      stations = listOf(station)
      currentIndex = 0
    } else {
      currentIndex = stations.indexOfFirst { it.url == station.url }
    }
  PlayerFlows.setStation(station)
  PlayerFlows.setError(null)
  onStationPlayed?.invoke()
  // Clears the previous stream's format back to 0 kbps, 0 Hz and an empty codec.
  PlayerFlows.streamFormatSource.value = StreamFormat()
    scope.launch {
      // Without a player the flows still change, but nothing is loaded or played.
      val p = player ?: return@launch
      p.setMediaItem(MediaItem.fromUri(station.url))
      p.prepare()
      p.play()
    }
  }

  fun skipBy(delta: Int) {
    if (stations.isEmpty()) return
    // At either end the clamp leaves the index unchanged, so nothing replays: with 3 stations,
    // index 2 and delta +1, newIndex is 2.
    val newIndex = (currentIndex + delta).coerceIn(0, stations.lastIndex)
    if (newIndex != currentIndex) {
      playStation(stations[newIndex], stations)
    }
  }

  fun togglePlayPause() {
    val p = player ?: return
    when {
      p.isPlaying -> p.pause()
      // An empty timeline means nothing is loaded, so the current station is started again without
      // changing the list.
      p.currentTimeline.windowCount == 0 -> PlayerFlows.station.value?.let { playStation(it, emptyList()) }
      else -> {
        p.prepare()
        p.play()
      }
    }
    publishState()
  }

  fun publishState() {
    val p = player ?: return
    uiState.value = PlayerState(
      /* playing = */ p.isPlaying,
      /* buffering = */ p.playbackState == Player.STATE_BUFFERING,
      /* idle = */ p.playbackState == Player.STATE_IDLE && p.currentTimeline.windowCount == 0,
      /* positionMs = */ p.currentPosition.coerceAtLeast(0),
      /* bufferedMs = */ (p.bufferedPosition - p.currentPosition).coerceAtLeast(0),
      /* volume = */ p.volume,
      /* hasPrev = */ currentIndex > 0,
      /* hasNext = */ currentIndex in 0 until stations.lastIndex,
    )
  }
}
