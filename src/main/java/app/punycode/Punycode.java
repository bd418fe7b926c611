/*
 * Holds Punycode helpers: the "xn--" prefix as UTF-8 bytes, the mapping from a digit to its ASCII
 * code, and the recomputation of the bias after each delta.
 */
package app.punycode;

import okio.ByteString;

public abstract class Punycode {
  /** ASCII Compatible Encoding (ACE) prefix, "xn--". */
  public static final ByteString acePrefix;

  static {
    acePrefix = ByteString.Companion.encodeUtf8("xn--");
  }

  /**
   * Digits 0 to 25 map to 'a' to 'z' (codes 97 onward) and 26 to 35 map to '0' to '9' (codes 48
   * onward); 36 and above throw.
   */
  public static int digitToBasic(int digit) {
    if (digit < 26) {
      return digit + 97;
    } else if (digit < 36) {
      return digit + 22;
    } else {
      throw new IllegalStateException(("unexpected digit: " + digit).toString());
    }
  }

  public static int adaptBias(int delta, int numPoints, boolean firstTime) {
    int delta_ = firstTime ? delta / 700 : delta / 2;
    delta_ = delta_ + (delta_ / numPoints);
    int divisions;
    for (divisions = 0; delta_ > 455; divisions += 36) {
      delta_ /= 35;
    }
    delta_ = (36 * delta_ / (delta_ + 38));
    return divisions + delta_;
  }
}
