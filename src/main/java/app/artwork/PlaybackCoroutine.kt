package app.artwork

import kotlinx.coroutines.flow.first
import stream.cliamp.mobile.playback.PlaybackService

/** Suspend bodies run for [service]; [case] selects the action. */
class PlaybackCoroutine(
    private val service: PlaybackService,
    private val case: Int,
) {
    /**
     * Cases 0 and 1 step one station back or forward. Case 3 suspends for as long as favorites
     * keeps emitting. Other cases return the buffer length setting; the rest return Unit.
     */
    suspend operator fun invoke(): Any? {
        when (case) {
            0 -> service.changeStation(-1)
            1 -> service.changeStation(1)
            2 -> PlayerFlows.station.value?.let { service.repository.toggleFavorite(it) }
            3 -> service.repository.favorites.collect(
                PlaybackStateCollector(service, 0),
            )
            else -> return service.repository.bufferSeconds.first()
        }
        return Unit
    }
}
