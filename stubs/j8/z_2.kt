/* Stand-in for kotlinx.coroutines' CoroutineScope under the compiled code's name j8.z_2. */
package j8

typealias z_2 = kotlinx.coroutines.CoroutineScope
