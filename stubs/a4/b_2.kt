/* Stand-in for Glance's Dimension.Expand under the minified name a4.b_2.a; the widget code also names it app.color.ColorConstants. */
package a4

object b_2 {
    @JvmField
    val a = app.color.ColorConstants
}
