/* Stand-in for a class of Kotlin helpers the compiled code names d7.a_2: until. */
package d7

object a_2 {
    @JvmStatic
    fun d0(from: Int, to: Int) = d8.d_2(from, to - 1, 1)
}
