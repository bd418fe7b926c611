/* Stand-in for a Compose drag state (app.drag.DragState): its animated offset. */
package app.drag

import androidx.compose.animation.core.Animatable

class DragState(val offset: Animatable)
