/* Stand-in for an R8-merged lambda class the compiled code names q3.l1_2; kind 10 is an empty list's placement, which places nothing. */
package q3

class l1_2(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) = Unit
}
