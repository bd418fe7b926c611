/* Stand-in for Compose ui-graphics' Color, boxed, under the name graphics.ColorValue. */
package graphics

import androidx.compose.ui.graphics.Color

class ColorValue(val value: Color)
