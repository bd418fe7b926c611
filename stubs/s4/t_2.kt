/* Stand-in for the exception helper R8 outlined (s4.t_2.a): the error of a required value that is null. */
package s4

object t_2 {
    @JvmStatic fun a(message: String) = IllegalStateException(message)
}
