/* Stand-in for a library group of elements (values.ElementGroup) that kotlin.jvm.internal.b_2 iterates. */
package values

class ElementGroup(@JvmField val elements: Array<Any?>)
