/* Stand-in for Compose foundation's BoxWithConstraintsScopeImpl (androidx.compose.foundation.layout.b_2): the scope and the constraints its content sees. */
package androidx.compose.foundation.layout

class b_2(@JvmField val scope: r1.v0_2, @JvmField val constraints: Long) : BoxScope
