package app.artwork;

import media.MediaPlayer;
import media.PlayerEvents;
import media.PlayerListener;

public final class DelegatingListener implements PlayerListener {
   public final PlayerStatePublisher owner;

   public DelegatingListener(PlayerStatePublisher owner) {
      this.owner = owner;
   }

   @Override
   public final void onEvents(MediaPlayer player, PlayerEvents events) {
      player.getClass();
      // Any batch of events republishes the full state; the event set is ignored.
      this.owner.publishState();
   }
}
