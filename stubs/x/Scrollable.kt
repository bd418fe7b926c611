/* Stand-ins for Compose foundation's lazy-list defaults under minified names CompatUtils.ProvideDefaults reads: rememberLazyListState() (x.t_2.a; the state is x.r_2) and the restart lambda kept for the lazy list call (x.b_2). */
package x

object t_2 {
    @JvmStatic
    fun a(composer: Any?) = androidx.compose.foundation.lazy.rememberLazyListState()
}

class b_2(vararg val arguments: Any?)
