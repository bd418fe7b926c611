/* Stand-in for a Compose helper (util.MathUtils): a round rect with one radius everywhere. */
package util

import geometry.RoundRect

object MathUtils {
    @JvmStatic
    fun isSimple(rect: RoundRect) = rect.topLeftRadius.let {
        Float.fromBits((it shr 32).toInt()) == Float.fromBits(it.toInt()) &&
            it == rect.topRightRadius && it == rect.bottomRightRadius && it == rect.bottomLeftRadius
    }
}
