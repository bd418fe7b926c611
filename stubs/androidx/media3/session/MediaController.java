/*
 * Stand-in for media3's MediaController. In this process it reaches the session of the service
 * its token names (MediaSessionService.connect creates the service when it isn't running) and
 * passes every player call to that session's player, so all controllers drive the same player. P0() is release(): it drops the listeners added through this controller.
 */
package androidx.media3.session;

import androidx.media3.session.MediaControllerHolder;
import androidx.media3.session.SessionToken;
import q6.u_2;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;
import java.util.ArrayList;
import java.util.List;
import session.PlayerController;

public final class MediaController implements PlayerController {
    private final Looper applicationLooper;
    private final Player player;
    private final List<Listener> listeners = new ArrayList<>();
    private boolean connected;

    public MediaController(Context context, SessionToken token, Bundle connectionHints, u_2 listener, Looper applicationLooper,
            MediaControllerHolder holder, CacheBitmapLoader bitmapLoader) {
        this.applicationLooper = applicationLooper;
        MediaSession session = MediaSessionService.connect(context, token.componentName);
        player = session.getPlayer();
        connected = true;
    }

    /** release(). */
    public void P0() {
        for (Listener listener : listeners) {
            player.removeListener(listener);
        }
        listeners.clear();
        connected = false;
    }

    /**
     * Only runs when called, while media3 checks the thread at the start of every controller
     * method and these forwarding methods never call it.
     */
    @Override
    public void checkThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("controller called off its application thread");
        }
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public PlayerController getImpl() {
        return this;
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
        // Listeners hang on the session's player itself, so onEvents hands them that player where
        // media3 passes the MediaController.
        player.addListener(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
        player.removeListener(listener);
    }

    /**
     * Calls still reach the player after P0(), while media3's MediaController ignores player
     * commands once it is no longer connected and logs a warning.
     */
    @Override
    public void setMediaItem(MediaItem mediaItem) {
        player.setMediaItem(mediaItem);
    }

    @Override
    public void replaceMediaItem(int index, MediaItem mediaItem) {
        player.replaceMediaItem(index, mediaItem);
    }

    @Override
    public void prepare() {
        player.prepare();
    }

    @Override
    public void play() {
        player.play();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void stop() {
        player.stop();
    }

    /** A controller's release lets go of the session; the player stays with its service. */
    @Override
    public void release() {
        P0();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public boolean getPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    @Override
    public int getPlaybackState() {
        return player.getPlaybackState();
    }

    @Override
    public Timeline getCurrentTimeline() {
        return player.getCurrentTimeline();
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return player.getCurrentMediaItem();
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return player.getCurrentMediaItemIndex();
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getBufferedPosition() {
        return player.getBufferedPosition();
    }

    @Override
    public float getVolume() {
        return player.getVolume();
    }

    @Override
    public void setVolume(float volume) {
        player.setVolume(volume);
    }
}
