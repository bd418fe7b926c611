package app.artwork;

import app.coroutines.SuspendContinuation;
import stream.cliamp.mobile.data.Station;
import stream.cliamp.mobile.playback.PlaybackService;

public final class PlaybackServiceContinuation extends SuspendContinuation {
   public int savedIndex;
   public int savedCount;
   public Station savedStation;
   public Object result;
   public int labelBits;
   public final PlaybackService service;

   public PlaybackServiceContinuation(PlaybackService service, SuspendContinuation completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of labelBits is set before re-entering playStationAt with this same
      // continuation, which carries the saved index, count and station.
      this.labelBits |= Integer.MIN_VALUE;
      return PlaybackService.playStationAt(this.service, 0, this);
   }
}
