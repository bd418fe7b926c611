/*
 * Passes Media3 player events to PlayerFlows and the service. Starting playback clears the error,
 * and every play/pause change restarts the audio effects. Errors become readable text unless a
 * reconnect is running. Non-repeat transitions restart the metadata job and clear the title. ICY
 * titles become the title and are written as the artist of the current media item. All handlers
 * except onPlayerError call service.refreshState.
 */
package app.artwork

import androidx.media3.common.MediaItem
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.extractor.metadata.icy.IcyInfo
import kotlinx.coroutines.launch
import stream.cliamp.mobile.playback.PlaybackService
import java.util.Locale

class PlayerEventListener(
  private val service: PlaybackService,
) : Player.Listener {
  override fun onIsPlayingChanged(isPlaying: Boolean) {
    // A pause leaves any error as it is.
    if (isPlaying) PlayerFlows.setError(null)
    service.refreshState()
    service.audioEffects.start(
      service.player.audioSessionId,
      service.visualizerOn,
      PlayerFlows::publishSpectrum,
      PlayerFlows::publishSpectrumLive,
    )
  }

  override fun onPlayerError(error: PlaybackException) {
    // Errors that arrive while a reconnect job is active are not shown.
    if (service.reconnectController?.reconnectJob?.isActive == true) return
  PlayerFlows.setError(
      error.errorCodeName
        .removePrefix("ERROR_CODE_")
        .lowercase(Locale.ROOT)
        .replace('_', ' '),
    )
  }

  override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    if (reason != Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
      PlayerFlows.station.value?.let { station ->
        service.metadataJob?.cancel()
        service.metadataJob = service.scope.launch { service.scheduleMetadata(station) }
      }
    }
    if (reason != Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) PlayerFlows.titleSource.value = ""
    service.refreshState()
  }

  override fun onMetadata(metadata: Metadata) {
    for (index in 0 until metadata.length()) {
      val entry = metadata[index]
      if (entry !is IcyInfo) continue
      val title = entry.title?.trim().orEmpty()
      if (title.isEmpty()) continue
      PlayerFlows.titleSource.value = title
      val item = service.player.currentMediaItem
      val station = if (item != null) PlayerFlows.station.value else null
      // The item is rewritten only when the artist differs, so a repeated title does not replace
      // it again.
      if (item != null && station != null && item.mediaMetadata.artist?.toString() != title) {
        service.player.replaceMediaItem(
          service.player.currentMediaItemIndex,
          item.buildUpon().setMediaMetadata(item.mediaMetadata.buildUpon().setTitle(station.name).setArtist(title).build()).build(),
        )
      }
      // This runs once for each non-empty ICY title in the metadata.
      service.refreshState()
    }
  }
}
