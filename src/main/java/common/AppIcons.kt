/*
 * Builds each icon once, on first use of the object, as an empty 12dp vector with a 12-by-12
 * viewport. The icons differ only by the name they carry.
 */
package common

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** Placeholder art: named icons. */
object AppIcons {
    private fun icon(name: String) = ImageVector.Builder(name, 12.dp, 12.dp, 12f, 12f).build()

    val checked = icon("checked")
    val unchecked = icon("unchecked")
    val widget = icon("widget")
    val website = icon("website")
    val logoArt = icon("cliamp")
    val star = icon("star")
    val starOutline = icon("star outline")
}
