/* Stand-ins for Compose foundation's layout values under minified names CompatUtils.ProvideDefaults reads: a vertical arrangement (v.g_2) and Arrangement.Top (v.h_2.b), PaddingValues (v.h0_2). */
package v

interface g_2

object h_2 {
    @JvmField
    val b: g_2 = object : g_2 {}
}

class h0_2(val start: Float, val top: Float, val end: Float, val bottom: Float)
