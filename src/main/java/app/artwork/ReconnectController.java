/*
 * Schedules automatic reconnection of a stream with growing delays. Construction registers a
 * NetworkRecoveryCallback on the default network and launches a watchdog coroutine on the given
 * scope; release unregisters the callback, cancels the watchdog and any pending reconnect.
 * reconnect runs at most one DelayedReconnect at a time, picks its delay from backoffDelays by the
 * attempt count and reports through onReconnecting. ReconnectListener resets attempt and
 * bufferingSince when playback becomes ready.
 */
package app.artwork;

import android.net.ConnectivityManager;
import android.util.Log;

import app.pipeline.DelayedReconnect;
import app.service.ResumableLambda;

import androidx.media3.common.Player;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import stream.cliamp.mobile.playback.PlaybackService;

public final class ReconnectController {
   /**
    * Reconnects since playback was last ready; indexes backoffDelays.
    */
   public int attempt;
   public Job reconnectJob;
   public Job watchdogJob;
   /**
    * Wall-clock milliseconds when buffering began, 0 when not buffering; maintained by
    * ReconnectListener.
    */
   public long bufferingSince;
   public ConnectivityManager connectivityManager;
   public NetworkRecoveryCallback networkCallback;
   public final Player player;
   public final CoroutineScope scope;
   public final Function2 onReconnecting;
   public final long[] backoffDelays;

   public ReconnectController(PlaybackService service, Player player, CoroutineScope scope, Function2 onReconnecting) {
      player.getClass();
      scope.getClass();
      this.player = player;
      this.scope = scope;
      this.onReconnecting = onReconnecting;
      // Delays in milliseconds, doubling up to 8 s and then 15 s and 30 s.
      this.backoffDelays = new long[]{1000L, 2000L, 4000L, 8000L, 15000L, 30000L};
      // The network's return retries at once; the watchdog reconnects a stream stuck buffering.
      this.connectivityManager = service.getSystemService(ConnectivityManager.class);
      this.networkCallback = new NetworkRecoveryCallback(this);
      this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
      this.watchdogJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ResumableLambda(this, 12));
   }

   /** Stops watching the network and the buffering; a pending retry is dropped. */
   public final void release() {
      this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
      this.watchdogJob.cancel(null);
      if (this.reconnectJob != null) {
         this.reconnectJob.cancel(null);
      }
   }

   public final void reconnect(String reason) {
      Job job = this.reconnectJob;
      // While a reconnect is pending, further requests return without raising the attempt count.
      if (job != null && job.isActive()) {
         return;
      }

      int attempt = this.attempt;
      long[] delays = this.backoffDelays;
      int last = delays.length - 1;
      // the last delay is reused once the attempts run past the table
      long delay = delays[attempt <= last ? attempt : last];
      int nextAttempt = this.attempt = attempt + 1;
      // The callback gets true and the 1-based attempt number, so the third reconnect in a row
      // passes 3.
      this.onReconnecting.invoke(Boolean.TRUE, nextAttempt);
      Log.i("cliamp/reconnect", "reconnect #" + this.attempt + " in " + delay + "ms (" + reason + ")");
      DelayedReconnect task = new DelayedReconnect(delay, this, null);
      // The job is stored so the guard above, ReconnectListener and release can see or cancel it.
      this.reconnectJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
   }
}
