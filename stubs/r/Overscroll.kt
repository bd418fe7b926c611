/*
 * Stand-ins for Compose foundation's overscroll pieces as DispatchingTask kind 12 makes them: the
 * node (r.y0_2) keeping its configuration H and effect I, the factory's local (r.t0_2.a), the
 * configuration (r.k_2) and the edge effect built from it (r.j_2).
 */
package r

import androidx.compose.runtime.staticCompositionLocalOf

class y0_2 {
    @JvmField var H: Any? = null
    @JvmField var I: Any? = null
}

object t0_2 {
    @JvmField
    val a = staticCompositionLocalOf<k_2?> { null }
}

class k_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)

class j_2(@JvmField val context: Any?, @JvmField val density: Any?, @JvmField val glowColor: Any?, @JvmField val padding: Any?)
