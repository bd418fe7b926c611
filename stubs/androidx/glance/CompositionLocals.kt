/* Stand-in for Glance's composition locals: the context and the size a widget's content composes with (the session provides them). */
package androidx.glance

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("no context provided") }

val LocalSize = staticCompositionLocalOf<o2.h_2> { error("no size provided") }
