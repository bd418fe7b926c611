/* Stand-in for Glance's WidthModifier (v3.x_2 in the compiled code): with Dimension.Expand it is defaultWeight(); layout only, so it keeps nothing. */
package v3

open class x_2(val width: Any?) : app.glance.UpdateAction, androidx.compose.ui.Modifier.Element
