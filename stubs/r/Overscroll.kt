/* Stand-ins for Compose foundation's overscroll under the minified names CompatUtils.ProvideDefaults (LazyColumn's defaults) reads: the factory's composition local (t0_2.a), its configuration (k_2) and the effect made from it (j_2); DispatchingTask kind 12 keeps them on the node (y0_2: H, I). */
package r

import androidx.compose.runtime.staticCompositionLocalOf

class k_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)

class j_2(val glowColor: Any?, val density: Any?, val padding: Any?, val fill: Any?)

object t0_2 {
    @JvmField
    val a = staticCompositionLocalOf<k_2?> { null }
}

class y0_2 {
    @JvmField var H: Any? = null
    @JvmField var I: Any? = null
}
