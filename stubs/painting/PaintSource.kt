/* Stand-in for what imaging.ImageViews.draw shows (painting.PaintSource): a modifier. */
package painting

interface PaintSource : androidx.compose.ui.Modifier
