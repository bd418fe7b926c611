/* Stand-in for kotlinx.coroutines' launch under the name the compiled code calls it from Java (launch$default: scope, context, block, default flags). */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object CoroutineHelpers {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, flags: Int) =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
