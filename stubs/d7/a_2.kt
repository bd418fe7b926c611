/* Stand-in for a class of Kotlin and Compose helpers the compiled code names d7.a_2: until, rememberScrollState, horizontalScroll. */
package d7

object a_2 {
    @JvmStatic
    fun d0(from: Int, to: Int) = d8.d_2(from, to - 1, 1)

    /** rememberScrollState: nothing scrolls here, so there is no state to keep. */
    @JvmStatic
    fun X(composer: Any?): Any = 0

    /** horizontalScroll: layout, not modelled. */
    @JvmStatic
    fun Z(modifier: androidx.compose.ui.Modifier, state: Any, reverse: Boolean) = modifier
}
