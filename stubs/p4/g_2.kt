/* An R8-merged lambda class the compiled code names p4.g_2; kind 9 is MainActivity's answer to its permission request, whose body isn't in the tree: the app reads the grants where it needs them. */
package p4

class g_2(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) = Unit
}
