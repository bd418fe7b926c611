/* Stand-in for the node DispatchingTask kind 17 hands on with its value j (t8.e_2); unclear in the compiled code. */
package t8

class e_2(@JvmField val j: Any?)
