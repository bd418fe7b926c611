/* Stand-in for Glance's SizeMode.Responsive (q3.w1 in the compiled code): the sizes the content is laid out for. */
package q3

import androidx.compose.ui.unit.DpSize

class w1(val sizes: Set<DpSize>)
