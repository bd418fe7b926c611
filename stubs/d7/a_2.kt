/* Stand-in for a class of helpers the compiled code names d7.a_2: Kotlin's until, Compose's rememberScrollState and horizontalScroll. */
package d7

import androidx.compose.foundation.horizontalScroll

object a_2 {
    @JvmStatic
    fun d0(from: Int, to: Int) = d8.d_2(from, to - 1, 1)

    @JvmStatic
    fun X(composer: androidx.compose.runtime.Composer) = androidx.compose.foundation.rememberScrollState()

    @JvmStatic
    fun Z(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState, reverse: Boolean) = modifier.horizontalScroll(state)
}
