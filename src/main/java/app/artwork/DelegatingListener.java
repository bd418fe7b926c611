/*
 * Forwards every batch of player events to the owning PlaybackController to republish its state;
 * which events arrived is not inspected.
 */
package app.artwork;

import androidx.media3.common.Player;

public final class DelegatingListener implements Player.Listener {
   public final PlaybackController owner;

   public DelegatingListener(PlaybackController owner) {
      this.owner = owner;
   }

   @Override
   public final void onEvents(Player player, Player.Events events) {
      player.getClass();
      this.owner.publishState();
   }
}
