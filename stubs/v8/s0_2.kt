/* Stand-in for the helper DispatchingTask kind 17 calls (v8.s0_2.d): it hands back the node's value; unclear in the compiled code. */
package v8

object s0_2 {
    @JvmStatic
    fun d(owner: Any, value: Any?) = value
}
