/*
 * Stand-in for media3's ExoPlayer: a device that plays no sound. It keeps its media items, play
 * state, position and volume, and tells its listeners of each change as it happens. prepare() takes
 * it to ready and play() to playing. Errors, stream metadata (ICY titles) and audio formats come
 * only from raiseError / raiseMetadata / raiseAudioFormat, stall() and unreachable, as a stream would
 * deliver them.
 */
package androidx.media3.exoplayer;

import analytics.AnalyticsCallback;
import analytics.EventTime;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import media.TrackFormat;

public final class ExoPlayer implements Player {
    private static int lastAudioSessionId;

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<AnalyticsCallback> analyticsListeners = new CopyOnWriteArrayList<>();
    private final List<MediaItem> items = new ArrayList<>();
    private final int audioSessionId;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private float volume = 1f;
    /** Position when the clock last stopped, and when it last started while playing. */
    private long positionMs;
    private long playingSinceMs;
    /** While set, the stream can't be reached: prepare() buffers, then this error arrives. */
    public PlaybackException unreachable;

    public ExoPlayer() {
        synchronized (ExoPlayer.class) {
            // Ids here count up from 1 per player in this process, while media3's ExoPlayer asks
            // the system's AudioManager for a fresh session id.
            audioSessionId = ++lastAudioSessionId;
        }
    }

    public int getAudioSessionId() {
        return audioSessionId;
    }

    public void addAnalyticsListener(AnalyticsCallback listener) {
        analyticsListeners.add(listener);
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        items.clear();
        items.add(mediaItem);
        positionMs = 0;
        playingSinceMs = SystemClock.elapsedRealtime();
        for (Listener listener : listeners) {
            listener.onMediaItemTransition(mediaItem, MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED);
        }
        // A prepared player goes on with the new item at once.
        if (state != STATE_IDLE) {
            // The state goes straight to ready here, while media3's ExoPlayer passes through
            // buffering as it loads the new item.
            change(STATE_READY, playWhenReady);
        } else {
            events();
        }
    }

    @Override
    public void replaceMediaItem(int index, MediaItem mediaItem) {
        // The same stream goes on; only what is known of it changes.
        items.set(index, mediaItem);
        events();
    }

    @Override
    public void prepare() {
        if (state == STATE_IDLE && unreachable != null && !items.isEmpty()) {
            PlaybackException error = unreachable;
            change(STATE_BUFFERING, playWhenReady);
            new Handler(Looper.getMainLooper()).post(() -> raiseError(error));
        } else if (state == STATE_IDLE) {
            change(items.isEmpty() ? STATE_ENDED : STATE_READY, playWhenReady);
        }
    }

    @Override
    public void play() {
        change(state, true);
    }

    @Override
    public void pause() {
        change(state, false);
    }

    @Override
    public void stop() {
        change(STATE_IDLE, playWhenReady);
    }

    @Override
    public void release() {
        stop();
        listeners.clear();
        analyticsListeners.clear();
    }

    /** The stream failed: the player stops at idle and its listeners are told why. */
    public void raiseError(PlaybackException error) {
        for (Listener listener : listeners) {
            listener.onPlayerError(error);
        }
        change(STATE_IDLE, playWhenReady);
    }

    /** The stream stopped sending: the player waits in buffering. */
    public void stall() {
        change(STATE_BUFFERING, playWhenReady);
    }

    /** The stream sent metadata, such as an ICY title. */
    public void raiseMetadata(Metadata metadata) {
        for (Listener listener : listeners) {
            listener.onMetadata(metadata);
        }
        events();
    }

    /** The decoder found the stream's audio format. */
    public void raiseAudioFormat(TrackFormat format) {
        EventTime time = new EventTime(SystemClock.elapsedRealtime());
        for (AnalyticsCallback listener : analyticsListeners) {
            listener.onAudioFormatChanged(time, format);
        }
    }

    private void change(int newState, boolean newPlayWhenReady) {
        boolean wasPlaying = isPlaying();
        long position = getCurrentPosition();
        int oldState = state;
        state = newState;
        playWhenReady = newPlayWhenReady;
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            positionMs = position;
            playingSinceMs = SystemClock.elapsedRealtime();
        }
        if (oldState != newState) {
            for (Listener listener : listeners) {
                listener.onPlaybackStateChanged(newState);
            }
        }
        if (playing != wasPlaying) {
            for (Listener listener : listeners) {
                listener.onIsPlayingChanged(playing);
            }
        }
        events();
    }

    private void events() {
        Events events = new Events();
        for (Listener listener : listeners) {
            listener.onEvents(this, events);
        }
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && state == STATE_READY;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public Timeline getCurrentTimeline() {
        return new Timeline(items.size());
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return isPlaying() ? positionMs + SystemClock.elapsedRealtime() - playingSinceMs : positionMs;
    }

    /** A live stream is played as it arrives, so nothing is buffered ahead of the position. */
    @Override
    public long getBufferedPosition() {
        return getCurrentPosition();
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setVolume(float volume) {
        // The value is stored as given, so 1.5f reads back as 1.5f, while media3's ExoPlayer
        // clamps it to 0..1 first.
        this.volume = volume;
        events();
    }
}
