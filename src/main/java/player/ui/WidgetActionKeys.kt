package player.ui

/** The parameters the widget's buttons and station rows hand to their actions. */
object WidgetActionKeys {
    /** "prev", "toggle" or "next", read by TransportAction. */
    @JvmField
    val TRANSPORT_COMMAND = p3.c_2("command")

    /** The station to tune, as JSON, read by TuneAction. */
    @JvmField
    val STATION_JSON = p3.c_2("station")
}
