package player.ui

import androidx.glance.action.ActionParameters

/** The parameters the widget's buttons and station rows hand to their actions. */
object WidgetActionKeys {
    /** "prev", "toggle" or "next", read by TransportAction. */
    @JvmField
    val TRANSPORT_COMMAND = ActionParameters.Key("command")

    /** The station to tune, as JSON, read by TuneAction. */
    @JvmField
    val STATION_JSON = ActionParameters.Key("station")
}
