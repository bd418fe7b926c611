/*
 * Four search-panel tabs, each shown as a chip labelled with its name.
 */
package app.station.ui

import java.util.Locale

/** The search panel's tabs, a chip each. */
enum class SearchTab {
    All, Cmds, Tags, Stations;

    /**
     * Locale.ROOT gives the same label on every device locale; for example, Cmds gives "cmds".
     */
    val label: String
        get() = name.lowercase(Locale.ROOT)
}
