/* Stand-in for Compose foundation's scrolling: the state is remembered; nothing is measured, so nothing scrolls. */
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ScrollState(val initial: Int)

@Composable
fun rememberScrollState(initial: Int = 0) = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState): Modifier = this

fun Modifier.horizontalScroll(state: ScrollState): Modifier = this
