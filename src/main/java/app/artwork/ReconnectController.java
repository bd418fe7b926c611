package app.artwork;

import android.net.ConnectivityManager;
import android.util.Log;

import app.pipeline.DelayedReconnect;

import callbacks.ReconnectStateCallback;

import media.MediaPlayer;

import jobs.Cancellable;
import jobs.Launcher;
import jobs.Scope;
import jobs.TaskHandle;

import scopes.ContextScope;

import stream.cliamp.mobile.playback.PlaybackService;

public final class ReconnectController {
   private static final ReconnectCompanion Companion = new ReconnectCompanion();
   public int attempt;
   public TaskHandle reconnectJob;
   public TaskHandle watchdogJob;
   public long lastBufferingStart;
   public ConnectivityManager connectivityManager;
   public NetworkRecoveryCallback networkCallback;
   public final MediaPlayer player;
   public final Scope scope;
   public final ReconnectStateCallback onReconnecting;
   /**
    * Backoff from 1 s up to 30 s, indexed by attempt.
    */
   public final long[] backoffDelays;

   public ReconnectController(PlaybackService service, MediaPlayer player, ContextScope scope, ReconnectStateCallback onReconnecting) {
      player.getClass();
      scope.getClass();
      this.player = player;
      this.scope = scope;
      this.onReconnecting = onReconnecting;
      this.backoffDelays = new long[]{1000L, 2000L, 4000L, 8000L, 15000L, 30000L};
   }

   public final void scheduleReconnect(String reason) {
      Cancellable job = this.reconnectJob;
      // Only one reconnect may be pending; extra calls are dropped and do not advance the attempt
      // count.
      if (job != null && job.isActive()) {
         return;
      }

      int attempt = this.attempt;
      long[] delays = this.backoffDelays;
      int last = delays.length - 1;
      // the last delay is reused once the attempts run past the table
      long delay = delays[attempt <= last ? attempt : last];
      // Attempt 0 waits 1000 ms and reports #1; attempt 7 waits 30000 ms.
      int nextAttempt = this.attempt = attempt + 1;
      Boolean reconnecting = Boolean.TRUE;
      Integer attemptNumber = nextAttempt;
      // The callback gets the 1-based attempt number.
      this.onReconnecting.invoke(reconnecting, attemptNumber);
      Log.i("cliamp/reconnect", "reconnect #" + this.attempt + " in " + delay + "ms (" + reason + ")");
      DelayedReconnect task = new DelayedReconnect(delay, this, null);
      this.reconnectJob = Launcher.launch(this.scope, null, task, 3);
   }
}
