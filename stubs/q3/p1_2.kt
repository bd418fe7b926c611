/* Stand-in for Glance's RemoteViewsRoot (q3.p1_2): the root of a widget's content, with the depth it may reach. */
package q3

class p1_2(val maxDepth: Int)
