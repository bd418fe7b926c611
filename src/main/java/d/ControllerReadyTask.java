/*
 * Finishes connecting the player once the controller future is done. It waits on the future,
 * installs the resulting MediaController as the player, attaches a listener that forwards to the
 * same PlaybackController, then publishes the state once. owner and future are stored as Object
 * and cast in run, so they must be a PlaybackController and a Future of MediaController.
 */
package d;

import androidx.media3.session.MediaController;
import app.artwork.DelegatingListener;
import app.artwork.PlaybackController;
import java.util.concurrent.Future;

/**
 * A task run when the controller for the playback service is ready (kind 29): the controller
 * becomes the app's player, whose state is republished on each of the controller's events.
 */
public final class ControllerReadyTask implements Runnable {
    private final Object owner;
    private final Object future;

    public ControllerReadyTask(int kind, Object owner, Object future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public void run() {
        PlaybackController playbackController = (PlaybackController) this.owner;
        MediaController controller;
        try {
            // get() returns at once on a completed future and blocks otherwise. Any Exception,
            // including a failed or cancelled connection, ends the task with nothing changed.
            controller = ((Future<MediaController>) this.future).get();
        } catch (Exception e) {
            // No controller came: the app keeps no player, as when the service can't be reached.
            return;
        }
        // The player is set before the listener is added, so events forwarded through the listener
        // find it already installed.
        playbackController.setPlayer(controller);
        controller.addListener(new DelegatingListener(playbackController));
        // Publishing once after the hookup provides the initial state even if the controller never
        // raises an event.
        playbackController.publishState();
    }
}
