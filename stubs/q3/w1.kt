/* Stand-in for Glance's SizeMode.Responsive (q3.w1 in the compiled code): the sizes the content is laid out for. */
package q3

class w1(val sizes: Set<o2.h_2>)
