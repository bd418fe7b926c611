/* Stand-in for Compose foundation's BoxWithConstraintsScopeImpl: the scope and the constraints its content sees. */
package androidx.compose.foundation.layout

class BoxWithConstraintsScopeImpl(@JvmField val scope: r1.v0_2, @JvmField val constraints: Long) : BoxScope
