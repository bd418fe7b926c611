package handlers

import app.favicon.StationViewModel
import app.favicon.Tag
import stream.cliamp.mobile.data.NameCount

/** Click lambdas R8 merged into one class, [kind] picking the body: 18 loads the stations of a tag chip's tag. */
class ClickHandler(private val kind: Int, private val first: Any?, private val second: Any?) : y7.a_2 {
    override fun invoke(): Any = when (kind) {
        else -> (first as StationViewModel).loadStations(Tag((second as NameCount).name), true)
    }
}
