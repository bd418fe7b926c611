/*
 * Stand-in for Glance's GlanceModifier (o3.l_2 in the compiled code). Glance content composes on the
 * Compose stand-in, so a Glance modifier is a Compose one: layout and colour keep nothing that
 * matters, and what a node shows or does is kept in semantics elements. app.glance.UpdateAction is
 * the name the widget code uses; it chains into itself.
 */
package o3

interface l_2 : androidx.compose.ui.Modifier
