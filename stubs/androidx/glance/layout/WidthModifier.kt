/* Stand-in for Glance's WidthModifier: with Dimension.Expand it is defaultWeight(); layout only, so it keeps nothing. */
package androidx.glance.layout

import androidx.glance.GlanceModifier

open class WidthModifier(val width: Any?) : GlanceModifier, androidx.compose.ui.Modifier.Element
