package app.artwork;

import android.util.Log;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import kotlinx.coroutines.Job;

public final class ReconnectListener implements Player.Listener {
   public final ReconnectController owner;

   public ReconnectListener(ReconnectController owner) {
      this.owner = owner;
   }

   @Override
   public final void onPlayerError(PlaybackException error) {
      error.getClass();
      // Errors are acted on only while playback is requested, so a paused or stopped player is not
      // reconnected.
      if (this.owner.player.getPlayWhenReady()) {
         int code = error.errorCode;
         boolean retry;
         // these error codes are not retried
         switch (code) {
            case 3001:
            case 3002:
            case 3003:
            case 3004:
            case 4001:
            case 4005:
               retry = false;
               break;
            default:
               retry = false;
               // Code 2005 is also excluded; every other code schedules a reconnect.
               if (code != 2005) {
                  retry = true;
               }
         }

         if (!retry) {
            Log.w("cliamp/reconnect", "not retrying: ".concat(error.getErrorCodeName()));
            return;
         }

         // A call while a reconnect is pending is dropped by reconnect.
         this.owner.reconnect("error ".concat(error.getErrorCodeName()));
      }

   }

   @Override
   public final void onPlaybackStateChanged(int state) {
      // state 2 starts the buffering timer, state 3 resets the reconnect attempts
      if (state == 2) {
         // Keeps the first buffering start, so repeated buffering reports never reset it.
         if (this.owner.bufferingSince == 0L) {
            this.owner.bufferingSince = System.currentTimeMillis();
         }
      } else if (state == 3) {
         // Ready state resets the backoff to its first delay, cancels any pending reconnect and
         // reports not reconnecting.
         this.owner.attempt = 0;
         this.owner.bufferingSince = 0L;
         Job job = this.owner.reconnectJob;
         if (job != null) {
            job.cancel(null);
         }

         this.owner.onReconnecting.invoke(Boolean.FALSE, 0);
      } else {
         // Any other state clears the buffering start.
         this.owner.bufferingSince = 0L;
      }

   }
}
