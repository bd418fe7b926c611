/*
 * Stand-in for media3's MediaSessionService: an Android Service hosting media sessions. A controller
 * in this process reaches a session through connect(), which creates the service, as binding to it
 * would, when it isn't running. While a session has an item, the service shows its media
 * notification: title, artist, artwork and one action for each button of the custom layout. Sending
 * an action back to the service (onStartCommand) runs that button's command on the session.
 */
package androidx.media3.session;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.IBinder;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MediaSessionService extends Service {
    public static final int NOTIFICATION_ID = 1001;
    private static final String CHANNEL_ID = "default_channel_id";
    private static final String ACTION_CUSTOM = "androidx.media3.session.CUSTOM_NOTIFICATION_ACTION";
    private static final String EXTRA_CUSTOM_ACTION = "androidx.media3.session.EXTRA_CUSTOM_NOTIFICATION_ACTION";
    /** The running services of this process, by class name. */
    private static final Map<String, MediaSessionService> running = new HashMap<>();

    private final List<MediaSession> sessions = new ArrayList<>();

    public abstract MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo);

    /** The session the named service gives a controller of this context's package; null if none. */
    public static MediaSession connect(Context context, ComponentName component) {
        Context app = context.getApplicationContext();
        MediaSessionService service;
        synchronized (running) {
            service = running.get(component.getClassName());
        }
        // A service of an earlier application object is gone with it.
        if (service == null || service.getApplicationContext() != app) {
            try {
                service = (MediaSessionService) Class.forName(component.getClassName()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no session service " + component.getClassName(), e);
            }
            service.attachBaseContext(app);
            service.onCreate();
        }
        MediaSession session = service.onGetSession(new MediaSession.ControllerInfo(context.getPackageName()));
        if (session != null) {
            service.addSession(session);
        }
        return session;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (running) {
            running.put(getClass().getName(), this);
        }
    }

    /**
     * Always null here, whereas media3's onBind returns the binder that controllers bind to.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Controllers of this process connect through connect(), not through a binder.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_CUSTOM.equals(intent.getAction())) {
            String action = intent.getStringExtra(EXTRA_CUSTOM_ACTION);
            for (MediaSession session : new ArrayList<>(sessions)) {
                for (CommandButton button : session.getCustomLayout()) {
                    if (button.sessionCommand != null && button.sessionCommand.customAction.equals(action)) {
                        session.callback.onCustomCommand(session, new MediaSession.ControllerInfo(getPackageName()),
                                button.sessionCommand, Bundle.EMPTY);
                    }
                }
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        synchronized (running) {
            running.remove(getClass().getName(), this);
        }
        getSystemService(NotificationManager.class).cancel(NOTIFICATION_ID);
        super.onDestroy();
    }

    public final void addSession(MediaSession session) {
        if (sessions.contains(session)) {
            return;
        }
        sessions.add(session);
        session.host = this;
        session.getPlayer().addListener(new Player.Listener() {
            @Override
            public void onEvents(Player player, Player.Events events) {
                onUpdateNotification(session);
            }
        });
        onUpdateNotification(session);
    }

    public final void removeSession(MediaSession session) {
        sessions.remove(session);
        session.host = null;
    }

    /** Shows the session's current item, or takes the notification down when it has none. */
    public void onUpdateNotification(MediaSession session) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        MediaItem item = session.getPlayer().getCurrentMediaItem();
        if (item == null) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Now playing", NotificationManager.IMPORTANCE_LOW));
        MediaMetadata metadata = item.mediaMetadata;
        Notification.Builder builder = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(metadata.title)
                .setContentText(metadata.artist)
                .setOngoing(session.getPlayer().isPlaying());
        if (metadata.artworkData != null) {
            builder.setLargeIcon(BitmapFactory.decodeByteArray(metadata.artworkData, 0, metadata.artworkData.length));
        }
        int requestCode = 0;
        for (CommandButton button : session.getCustomLayout()) {
            Intent intent = new Intent(this, getClass())
                    .setAction(ACTION_CUSTOM)
                    .putExtra(EXTRA_CUSTOM_ACTION, button.sessionCommand.customAction);
            PendingIntent pending = PendingIntent.getService(this, requestCode++, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            builder.addAction(new Notification.Action.Builder(Icon.createWithResource(this, button.iconResId),
                    button.displayName, pending).build());
        }
        // This stub only posts the notification; media3 also starts the service in the foreground
        // while the player plays.
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
