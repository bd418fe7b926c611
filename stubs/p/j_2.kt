/* Stand-in for the holder of a lookahead scroll delta (p.j_2) the list-measure kind reads. */
package p

import androidx.compose.runtime.State

class j_2(@JvmField val j: State<*>)
