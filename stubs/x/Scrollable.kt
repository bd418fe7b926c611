/* Stand-ins for Compose foundation's scrolling defaults under minified names CompatUtils.ProvideDefaults reads: a fling behaviour (x.r_2), ScrollableDefaults.flingBehavior() (x.t_2.a), and the restart lambda kept for the lazy list call (x.b_2). */
package x

class r_2

object t_2 {
    @JvmStatic
    fun a(composer: Any?) = r_2()
}

class b_2(vararg val arguments: Any?)
