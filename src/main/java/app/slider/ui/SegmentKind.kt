/*
 * Each segment carries its lowercase label.
 */
package app.slider.ui

/** The bottom bar's four segments, in the order of their icons. */
enum class SegmentKind(val label: String) {
    Stations("stations"),
    Search("search"),
    Queue("queue"),
    Settings("settings"),
}
