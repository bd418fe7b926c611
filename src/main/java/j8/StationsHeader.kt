/*
 * Draws the stations header as a titled row whose text is the station count after a dash, so a
 * list of 12 stations gives "stations — 12".
 */
package j8

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.slider.ui.titledRow

/** The search results' stations header with their count (kind 3); R8 put this lambda of the app in the coroutines package. */
class StationsHeader(private val stations: List<*>, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = titledRow("stations \u2014 " + stations.size)
}
