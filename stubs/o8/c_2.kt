/* Stand-in for kotlinx.coroutines' ContextScope (o8.c_2 in the compiled code): a scope over a context, given a job where it has none. */
package o8

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class c_2(context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext = if (context[Job] != null) context else context + Job()
}
