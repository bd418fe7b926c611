/* Stand-in for kotlinx.coroutines' launch under the name j8.Launcher: the same as j8.c0_2.q. */
package j8

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, flags: Int) = c0_2.q(scope, context, block, flags)
}
