/*
 * Holds three fixed seven-entry gain lists for equalizer presets: all zeros, one raised at both
 * ends with a dip in the middle, and one rising from the middle bands toward the top.
 */
package app.artwork;

import java.util.ArrayList;
import java.util.List;

import java.util.Arrays;

public abstract class EqualizerPresets {
   public static final List<Float> flatGains;
   public static final List<Float> bassBoostGains;
   public static final List<Float> trebleBoostGains;

   static {
      Float zero = 0.0F;
      ArrayList gains = new ArrayList<>(7);
      for (int i = 0; i < 7; i++) {
         gains.add(zero);
      }
      flatGains = gains;
      bassBoostGains = Arrays.asList(new Float[]{0.45F, 0.28F, -0.12F, -0.2F, 0.1F, 0.38F, 0.42F});
      trebleBoostGains = Arrays.asList(new Float[]{0.35F, 0.18F, zero, 0.1F, 0.16F, 0.3F, 0.45F});
   }
}
