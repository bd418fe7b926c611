package app.artwork;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import stream.cliamp.mobile.data.Station;
import stream.cliamp.mobile.playback.PlaybackService;

public final class PlaybackServiceContinuation extends ContinuationImpl {
   public int savedIndex;
   public int savedCount;
   public Station savedStation;
   public Object result;
   public int label;
   public final PlaybackService service;

   public PlaybackServiceContinuation(PlaybackService service, Continuation completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label is set before re-entering playStationAt with this same
      // continuation, which carries the saved index, count and station.
      this.label |= Integer.MIN_VALUE;
      return PlaybackService.playStationAt(this.service, 0, this);
   }
}
