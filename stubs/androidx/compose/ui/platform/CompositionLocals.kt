/* Stand-in for Compose ui's platform composition locals; the host (ComposeView) provides them. */
package androidx.compose.ui.platform

import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density

val LocalDensity = staticCompositionLocalOf<Density> { error("no density provided") }

val LocalView = staticCompositionLocalOf<View> { error("no view provided") }
