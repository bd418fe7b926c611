/* Stand-in for the node factory Glance wraps a node constructor in (k3.d_2): it makes the node. */
package k3

class d_2(private val factory: () -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke() = factory()
}
