/* Stand-in for Glance's WidthModifier (v3.x_2 in the compiled code): layout only, so it keeps nothing but its width. */
package v3

open class x_2(val width: Any?) : androidx.compose.ui.Modifier.Element
