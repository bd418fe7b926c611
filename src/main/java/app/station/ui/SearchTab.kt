package app.station.ui

/** The search panel's tabs. */
enum class SearchTab { All, Cmds, Tags, Stations }
