/*
 * Runs one of two tap actions chosen by kind: for 13 it writes first into the MutableState held in
 * second, and for any other kind it treats first as the StationViewModel and second as a
 * NameCount, loading the stations of a Tag with that name.
 */
package handlers

import androidx.compose.runtime.MutableState
import app.favicon.StationViewModel
import app.favicon.Tag
import stream.cliamp.mobile.data.NameCount

/**
 * Taps R8 merged into one class; [kind] picks the body. Kind 13, a search tab's chip: the tab state
 * ([second]) shows that tab ([first]). Kind 18, a tag chip: the directory loads that tag's stations.
 */
class ClickHandler(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 13) (second as MutableState<Any?>).value = first else (first as StationViewModel).loadStations(Tag((second as NameCount).name), true)
        return Unit
    }
}
