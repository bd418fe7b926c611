/* Stand-in for kotlinx.coroutines' flow helpers under the minified name m8.c0_2: a is MutableStateFlow, i is first { predicate }. */
package m8

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

object c0_2 {
    @JvmStatic
    fun a(value: Any?) = MutableStateFlow(value)

    @JvmStatic
    suspend fun i(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean) = flow.first(predicate)
}
