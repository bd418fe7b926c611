/*
 * Player listener that feeds ReconnectController: an error while the player is meant to be playing
 * requests a reconnect unless its code is one of the excluded parsing, decoder or missing-file
 * codes, and playback-state changes maintain the controller's buffering start time and attempt
 * counter. Reaching the ready state cancels any pending reconnect and reports reconnecting as off.
 */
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
      // Errors while playWhenReady is false are ignored and trigger no reconnect.
      if (this.owner.player.getPlayWhenReady()) {
         int code = error.errorCode;
         boolean retry;
         // these error codes are not retried
         switch (code) {
            case PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED:
            case PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED:
            case PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED:
            case PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED:
            case PlaybackException.ERROR_CODE_DECODER_INIT_FAILED:
            case PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED:
               retry = false;
               break;
            default:
               retry = false;
               // A missing file is also excluded; every other code schedules a reconnect.
               if (code != PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND) {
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
      // buffering starts the buffering timer, ready resets the reconnect attempts
      if (state == Player.STATE_BUFFERING) {
         // Only the first buffering report sets the time, so repeated buffering callbacks keep the
         // start of the stall.
         if (this.owner.bufferingSince == 0L) {
            this.owner.bufferingSince = System.currentTimeMillis();
         }
      } else if (state == Player.STATE_READY) {
         // With the count at 0, the next reconnect again starts from the first delay of 1000 ms.
         this.owner.attempt = 0;
         this.owner.bufferingSince = 0L;
         Job job = this.owner.reconnectJob;
         if (job != null) {
            job.cancel(null);
         }

         // Reports reconnecting as off with attempt number 0.
         this.owner.onReconnecting.invoke(Boolean.FALSE, 0);
      } else {
         // Any other state, such as idle or ended, clears the buffering start time.
         this.owner.bufferingSince = 0L;
      }

   }
}
