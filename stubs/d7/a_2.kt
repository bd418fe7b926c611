/* Stand-in for a class of Compose helpers the compiled code names d7.a_2: rememberScrollState, horizontalScroll. */
package d7

object a_2 {
    /** rememberScrollState: nothing scrolls here, so there is no state to keep. */
    @JvmStatic
    fun X(composer: Any?): Any = 0

    /** horizontalScroll: layout, not modelled. */
    @JvmStatic
    fun Z(modifier: androidx.compose.ui.Modifier, state: Any, reverse: Boolean) = modifier
}
