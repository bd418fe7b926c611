package widgets

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** Placeholder art: a named icon. */
object AppIcons {
    /** The check a badge shows for the station playing. */
    val CHECK = ImageVector.Builder("check", 9.dp, 9.dp, 9f, 9f).build()
}
