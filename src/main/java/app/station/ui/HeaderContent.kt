package app.station.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.slider.ui.titledRow

/** A list section's header with its count: kind 1 the starred stations, kind 0 the tags. */
class HeaderContent(private val kind: Int, private val items: List<*>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        titledRow((if (kind == 1) "starred \u2014 " else "tags \u2014 ") + items.size)
}
