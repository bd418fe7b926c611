/* Stand-in for Glance's Applier (o3.b_2): the widget content's applier, over its root (q3.p1_2). Glance's own nodes check their composition is the widget's by it. */
package o3

class b_2(val root: q3.p1_2)
