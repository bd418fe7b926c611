/* Stand-ins for two classes DispatchingTask kind 15 names (l8.i_2 holding a value d(), l8.l_2.a handing it on); what they were is unclear in the compiled code. */
package l8

class i_2(private val value: Any?) {
    fun d() = value
}

object l_2 {
    @JvmStatic
    fun a(value: Any?) = value
}
