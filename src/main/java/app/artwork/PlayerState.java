/*
 * Immutable snapshot of the player: playing, buffering and idle flags, position and buffered
 * length in milliseconds, volume, and whether previous and next items exist. Two snapshots are
 * equal only when every field matches, and hashCode combines the same fields in the same order
 * through the HashSteps helpers with multiplier 31.
 */
package app.artwork;

import app.compat.HashSteps;

public final class PlayerState {
   public final boolean playing;
   public final boolean buffering;
   public final boolean idle;
   public final long positionMs;
   public final long bufferedMs;
   public final float volume;
   public final boolean hasPrev;
   public final boolean hasNext;

   public PlayerState(boolean playing, boolean buffering, boolean idle, long positionMs, long bufferedMs, float volume, boolean hasPrev, boolean hasNext) {
      this.playing = playing;
      this.buffering = buffering;
      this.idle = idle;
      this.positionMs = positionMs;
      this.bufferedMs = bufferedMs;
      this.volume = volume;
      this.hasPrev = hasPrev;
      this.hasNext = hasNext;
   }

   @Override
   public final String toString() {
      return "PlayerState(playing=" + this.playing + ", buffering=" + this.buffering + ", idle=" + this.idle + ", positionMs=" + this.positionMs + ", bufferedMs=" + this.bufferedMs + ", volume=" + this.volume + ", hasPrev=" + this.hasPrev + ", hasNext=" + this.hasNext + ")";
   }

   @Override
   public final int hashCode() {
      // Fields are folded in declaration order with 31 passed at each step; the hash of hasNext is
      // added last without a further multiply.
      int flagsHash = HashSteps.booleanStep(HashSteps.booleanStep(Boolean.hashCode(this.playing)
            * 31, 31, this.buffering), 31, this.idle);
      int positionHash = HashSteps.longStep(this.positionMs, flagsHash, 31);
      int bufferedHash = HashSteps.longStep(this.bufferedMs, positionHash, 31);
      int prevHash = HashSteps.booleanStep(HashSteps.floatStep(this.volume, bufferedHash, 31), 31, this.hasPrev);
      return Boolean.hashCode(this.hasNext) + prevHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlayerState)) {
         return false;
      } else {
         PlayerState state = (PlayerState) other;
         if (this.playing != state.playing) {
            return false;
         } else if (this.buffering != state.buffering) {
            return false;
         } else if (this.idle != state.idle) {
            return false;
         } else if (this.positionMs != state.positionMs) {
            return false;
         } else if (this.bufferedMs != state.bufferedMs) {
            return false;
         } else if (Float.compare(this.volume, state.volume) != 0) {
            return false;
         } else if (this.hasPrev != state.hasPrev) {
            return false;
         } else {
            return this.hasNext == state.hasNext;
         }
      }
   }
}
