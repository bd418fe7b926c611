/* Stand-in for kotlinx.coroutines' main dispatcher under the minified name o8.n_2.a (MainDispatcherLoader.dispatcher). */
package o8

object n_2 {
    @JvmField
    val a = kotlinx.coroutines.Dispatchers.Main
}
