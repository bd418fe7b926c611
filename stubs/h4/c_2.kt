/* Stand-in for a class of helpers the compiled code names h4.c_2: a coroutine context's plus and Compose's materializeModifier. */
package h4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.coroutines.CoroutineContext

object c_2 {
    /** a + b. */
    @JvmStatic
    fun H(a: CoroutineContext, b: CoroutineContext) = a + b

    /** The modifier as set on a node; this renderer composes none of its elements. */
    @JvmStatic
    fun D(composer: Composer, modifier: Modifier) = modifier
}
