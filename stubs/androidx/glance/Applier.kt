/* Stand-in for Glance's Applier: the widget content's applier, over its root (RemoteViewsRoot). Glance's own nodes check their composition is the widget's by it. */
package androidx.glance

import androidx.glance.appwidget.RemoteViewsRoot

class Applier(val root: RemoteViewsRoot)
