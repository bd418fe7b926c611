/*
 * Stand-in for media3's MediaSession: a player, the custom layout of buttons shown with it, and the
 * callback that runs a button's command. The service hosting it redraws its notification when the
 * layout changes.
 */
package androidx.media3.session;

import android.content.Context;
import android.os.Bundle;
import androidx.media3.common.Player;
import java.util.Collections;
import java.util.List;

public class MediaSession {
    private final Player player;
    final Callback callback;
    private List<CommandButton> customLayout;
    MediaSessionService host;

    private MediaSession(Player player, Callback callback, List<CommandButton> customLayout) {
        this.player = player;
        this.callback = callback;
        this.customLayout = customLayout;
    }

    public final Player getPlayer() {
        return player;
    }

    public final List<CommandButton> getCustomLayout() {
        return customLayout;
    }

    public final void setCustomLayout(List<CommandButton> layout) {
        customLayout = layout;
        MediaSessionService service = host;
        if (service != null) {
            service.onUpdateNotification(this);
        }
    }

    /**
     * This release only detaches the session from its host; media3's release also disconnects the
     * connected controllers.
     */
    public final void release() {
        MediaSessionService service = host;
        if (service != null) {
            service.removeSession(this);
        }
    }

    public static final class Builder {
        private final Player player;
        private Callback callback = new Callback() {
        };
        private List<CommandButton> customLayout = Collections.emptyList();

        /**
         * The context is ignored here.
         */
        public Builder(Context context, Player player) {
            this.player = player;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setCustomLayout(List<CommandButton> layout) {
            customLayout = layout;
            return this;
        }

        /**
         * Unlike media3, whose build throws IllegalStateException when a session with the same ID
         * already exists, this build never checks IDs.
         */
        public MediaSession build() {
            return new MediaSession(player, callback, customLayout);
        }
    }

    /** What the session's owner does on a controller's request. */
    public interface Callback {
        default void onCustomCommand(MediaSession session, ControllerInfo controller, SessionCommand customCommand,
                Bundle args) {
        }
    }

    /** Who is asking: a controller or the media notification, by package. */
    public static final class ControllerInfo {
        public final String packageName;

        ControllerInfo(String packageName) {
            this.packageName = packageName;
        }
    }
}
