/* Stand-in for Compose's bring-into-view request (app.layout.ViewRequests): it asks the target to show the area. */
package app.layout

import app.ui.FocusTarget

object ViewRequests {
    suspend fun request(target: FocusTarget, area: Any?) = target.bringIntoView(area)
}
