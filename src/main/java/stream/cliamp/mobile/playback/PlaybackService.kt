/*
 * Hosts the single ExoPlayer behind a media session and keeps it in step with the app's settings
 * and favourites. onCreate wires up the player, reconnect handling and listeners, then starts
 * collectors on scope, and notification buttons map to PlaybackCoroutine cases run on that same
 * scope. playStationAt changes the station and also stores it as current and in history, and
 * onDestroy cancels scope before releasing the player and its helpers.
 */
package stream.cliamp.mobile.playback

import android.os.Bundle
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionCommand
import app.artwork.AudioFormatListener
import app.artwork.EqualizerController
import app.artwork.PlaybackCoroutine
import app.artwork.PlaybackResolver
import app.artwork.PlaybackStateCollector
import app.artwork.PlayerEventListener
import app.artwork.PlayerFlows
import app.artwork.ReconnectController
import app.artwork.ReconnectListener
import app.artwork.StationArtwork
import app.artwork.StationMediaSources
import app.favicon.FaviconLoader
import app.favicon.PrefKeys
import app.favicon.StationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import stream.cliamp.mobile.data.Station

/**
 * The media session service hosting the player. Its notification carries previous / next /
 * favourite buttons; previous and next step through the favourites, favourite stars the current
 * station. Controllers (the app, the widget, the tile) all reach this one player.
 */
class PlaybackService : MediaSessionService(), MediaSession.Callback {
    /**
     * Main-thread scope for every coroutine here; SupervisorJob keeps one failed child from
     * cancelling the rest, and onDestroy cancels them all.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Set in onCreate; reading player or repository before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var player: ExoPlayer
    var mediaSession: MediaSession? = null
    lateinit var repository: StationRepository
    val audioEffects = EqualizerController()

    /** Whether the spectrum visualizer is wanted. */
    var visualizerOn = false

    /** Retries a dropped stream; null until one is made for this player. */
    var reconnectController: ReconnectController? = null
    var metadataJob: Job? = null

    override fun onCreate() {
        super.onCreate()
        repository = StationRepository(applicationContext)
        player = ExoPlayer()
        // Retries first, so the error listener knows when one is pending.
        val reconnect = ReconnectController(this, player, scope) { _: Boolean, _: Int -> }
        reconnectController = reconnect
        player.addListener(ReconnectListener(reconnect))
        player.addListener(PlayerEventListener(this))
        player.addAnalyticsListener(AudioFormatListener())
        // The notification starts from buildActions(false), with the star shown off, before any
        // favourites are read.
        mediaSession = MediaSession.Builder(this, player)
            .setCallback(this)
            .setCustomLayout(buildActions(false))
            .build()
        // The favourite button follows the favourites list.
        scope.launch { PlaybackCoroutine(this@PlaybackService, 3)() }
        // The equalizer and the visualizer follow their settings.
        scope.launch {
            // combine emits a Triple of visualizer, equalizer switch and bands whenever one of
            // them changes, but only after each of the three has emitted at least once.
            combine(repository.visualizer, repository.eqEnabled, repository.eqBands, ::Triple)
                .collect(PlaybackStateCollector(this@PlaybackService, 1))
        }
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    override fun onCustomCommand(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        customCommand: SessionCommand,
        args: Bundle,
    ) {
        // An action that buildActions did not create returns here without launching anything.
        val case = when (customCommand.customAction) {
            ACTION_PREVIOUS -> 0
            ACTION_NEXT -> 1
            ACTION_FAVORITE -> 2
            else -> return
        }
        scope.launch { PlaybackCoroutine(this@PlaybackService, case)() }
    }

    /**
     * The order is always previous, next, favourite; isFavourite only swaps the third button's
     * name and star icon, so true gives "unstar" with the lit star.
     */
    fun buildActions(isFavourite: Boolean): List<CommandButton> = listOf(
        button(ACTION_PREVIOUS, "previous", android.R.drawable.ic_media_previous),
        button(ACTION_NEXT, "next", android.R.drawable.ic_media_next),
        if (isFavourite) {
            button(ACTION_FAVORITE, "unstar", android.R.drawable.btn_star_big_on)
        } else {
            button(ACTION_FAVORITE, "star", android.R.drawable.btn_star_big_off)
        },
    )

    /**
     * The action string is the session command's only content, and onCustomCommand uses it to tell
     * the buttons apart; the extras are empty.
     */
    private fun button(action: String, name: String, icon: Int) = CommandButton.Builder()
        .setSessionCommand(SessionCommand(action, Bundle.EMPTY))
        .setDisplayName(name)
        .setIconResId(icon)
        .build()

    /**
     * Stores what the widget shows (playing, stream title) and sets the favourite button for the
     * current station.
     */
    fun refreshState() {
        // Both values are read before launching, so what gets stored is the state at the moment of
        // the call, not whenever the coroutine later runs.
        val playing = player.isPlaying
        val track = PlayerFlows.title.value
        scope.launch {
            repository.setPreference(PrefKeys.widgetPlaying, playing)
            repository.setPreference(PrefKeys.widgetTrack, track)
            // first() takes one snapshot of the favourites and hands it to the collector's case 0
            // once, rather than following the flow.
            PlaybackStateCollector(this@PlaybackService, 0).emit(repository.favorites.first())
        }
    }

    /** Puts the station's logo, once it is loaded, into the artwork of the item playing. */
    suspend fun scheduleMetadata(station: Station) {
        // No icon ends the work quietly, and so does a player with no current item once the
        // artwork is ready. The item at the current index is replaced with a copy carrying the new
        // artwork.
        val icon = FaviconLoader.loadIcon(station) ?: return
        val artwork = StationArtwork.renderStationImage(this, station, icon)
        val item = player.currentMediaItem ?: return
        val metadata = item.mediaMetadata.buildUpon().setArtworkData(artwork, 3).build()
        player.replaceMediaItem(player.currentMediaItemIndex, item.buildUpon().setMediaMetadata(metadata).build())
    }

    /** Plays the favourite [delta] places from the current station, stopping at both ends. */
    suspend fun changeStation(delta: Int) {
        // With favourites A, B, C and B playing, delta 1 plays C. With C playing, delta 1 is
        // coerced to index 2, equal to current, so nothing happens. A station outside the
        // favourites has index -1, so both 1 and -1 land on 0 and play A.
        val stations = repository.favorites.first()
        if (stations.isEmpty()) return
        val current = stations.indexOfFirst { it.url == PlayerFlows.station.value?.url }
        val index = (current + delta).coerceIn(0, stations.lastIndex)
        if (index != current) playStationAt(this, index)
    }

    override fun onDestroy() {
        // scope is cancelled first, so its coroutines stop before the session, effects and player
        // they use are released; super.onDestroy runs last.
        scope.cancel()
        metadataJob = null
        reconnectController?.release()
        audioEffects.release()
        mediaSession?.release()
        player.release()
        super.onDestroy()
    }

    companion object {
        const val ACTION_PREVIOUS = "previous"
        const val ACTION_NEXT = "next"
        const val ACTION_FAVORITE = "favorite"

        /** Plays favourite number [index] with its metadata and artwork, and records the play. */
        @JvmStatic
        suspend fun playStationAt(service: PlaybackService, index: Int) {
            // The favourites are read afresh here. An index outside 0 until size, such as 3 with
            // three favourites, returns without changing anything.
            val stations = service.repository.favorites.first()
            val count = stations.size
            if (index !in 0 until count) return
            val station = stations[index]
            PlayerFlows.setStation(station)
            PlayerFlows.setError(null)
            // The player gets the resolved url, while PlayerFlows and the repository keep the
            // station with its own url.
            val url = PlaybackResolver.resolve(station.url)
            service.player.setMediaItem(StationMediaSources.buildMediaSource(service, station, url))
            service.player.prepare()
            service.player.play()
            service.repository.setCurrentStation(station)
            service.repository.addToHistory(station)
        }
    }
}
