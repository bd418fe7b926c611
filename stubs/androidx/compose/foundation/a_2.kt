/* Stand-in for Compose foundation's background and clickable under the compiled code's name androidx.compose.foundation.a_2. */
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, color: Color) = modifier.background(color)

    @JvmStatic
    fun c(modifier: Modifier, onClick: () -> Any?) = modifier.clickable { onClick() }
}
