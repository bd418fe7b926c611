/*
 * Wraps a check on a media controller as a function from MediaController to Boolean, with the kind
 * fixed at construction.
 */
package x

import androidx.media3.session.MediaController

/**
 * The widget's and tile's checks on a controller of the player, which R8 merged into one class;
 * [kind] picks the check. Kind 2, play / pause: a playing station pauses, a paused one plays again,
 * and the check says true; with none loaded it says false and the caller starts one. Kind 3:
 * whether the player plays.
 */
class ControllerCheck(private val kind: Int) : (MediaController) -> Boolean {
    override fun invoke(controller: MediaController): Boolean {
        // Every kind other than 2 only reads isPlaying and never changes the player.
        if (kind != 2) return controller.isPlaying
        if (controller.currentMediaItem == null) return false
        if (controller.isPlaying) controller.pause() else controller.play()
        return true
    }
}
