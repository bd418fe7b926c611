/* Stand-in for Glance's composition locals: the context and the size a widget's content composes with (the session provides them). */
package androidx.glance

import androidx.compose.ui.unit.DpSize
import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("no context provided") }

val LocalSize = staticCompositionLocalOf<DpSize> { error("no size provided") }
