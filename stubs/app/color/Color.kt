/*
 * Stand-in for the names the compiled widget code gives Compose's boxed Color and Glance's
 * Dimension.Expand (ColorConstants: a size that takes the room left).
 */
package app.color

class Color(val value: Long)

object ColorConstants
