/*
 * Stand-in for media3's Player (androidx.media3.common.Player): the calls the app makes on a player
 * or on a controller of one, and the listener it is told of changes through.
 */
package androidx.media3.common;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int MEDIA_ITEM_TRANSITION_REASON_REPEAT = 0;
    int MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3;

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setMediaItem(MediaItem mediaItem);

    void replaceMediaItem(int index, MediaItem mediaItem);

    void prepare();

    void play();

    void pause();

    void stop();

    void release();

    boolean isPlaying();

    boolean getPlayWhenReady();

    int getPlaybackState();

    Timeline getCurrentTimeline();

    MediaItem getCurrentMediaItem();

    int getCurrentMediaItemIndex();

    long getCurrentPosition();

    long getBufferedPosition();

    float getVolume();

    void setVolume(float volume);

    /** Told of each change; every method does nothing unless overridden. */
    interface Listener {
        /** Called after each batch of changes, once the single callbacks below have run. */
        default void onEvents(Player player, Events events) {
        }

        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlayerError(PlaybackException error) {
        }

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        default void onMetadata(Metadata metadata) {
        }
    }

    /** A batch of changes, handed to {@link Listener#onEvents}. */
    final class Events {
    }
}
