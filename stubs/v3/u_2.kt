/* Stand-in for a class of helpers the compiled code names v3.u_2: b makes an empty map. */
package v3

object u_2 {
    @JvmStatic
    fun b(): MutableMap<Any?, Any?> = LinkedHashMap()
}
