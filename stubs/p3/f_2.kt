/* Stand-in for Glance's ActionParameters (p3.f_2 in the compiled code): [a] is its map, which the compiled callbacks read. */
package p3

open class f_2(@JvmField val a: Map<c_2, Any?>)
