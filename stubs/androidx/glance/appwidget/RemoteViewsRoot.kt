/* Stand-in for Glance's RemoteViewsRoot: the root of a widget's content, with the depth it may reach. */
package androidx.glance.appwidget

class RemoteViewsRoot(val maxDepth: Int)
