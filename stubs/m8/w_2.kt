/* Stand-in for the Glance session's background task CompatUtils.executeCall launches (m8.w_2): it waits until the session ends. */
package m8

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

class w_2(val kind: Int, completion: Any?, val flags: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = awaitCancellation()
}
