package app.punycode;

import loading.LazyTable;

public abstract class PairCodec {
  public static final LazyTable pool = new LazyTable(24);

  // Combines two consecutive chars into one 14-bit value, the first char holding the high bits.
  public static final int pairValue(int index1, String str) {
    // Example: chars 1 and 2 give 1*128+2 = 130.
    return (str.charAt(index1) << 7) + str.charAt(index1 + 1);
  }
}
