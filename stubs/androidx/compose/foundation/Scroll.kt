/* Stand-in for Compose foundation's scrolling: the state keeps its position; nothing is measured, so nothing scrolls. */
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ScrollState(var value: Int)

@Composable
fun rememberScrollState(initial: Int = 0) = remember { ScrollState(initial) }

fun Modifier.horizontalScroll(state: ScrollState): Modifier = this

fun Modifier.verticalScroll(state: ScrollState): Modifier = this
