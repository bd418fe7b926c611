/* Stand-in for kotlinx.coroutines' Dispatchers under the compiled code's name j8.l0_2. */
package j8

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object l0_2 {
    /** Dispatchers.Default. */
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}
