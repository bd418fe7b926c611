/*
 * Stand-in for Compose foundation's internal LazyList (v4.n_2.a), which the defaults entry
 * CompatUtils.ProvideDefaults hands on to. Nothing calls ProvideDefaults, and lazy lists are not
 * built through it here, so this composes nothing.
 */
package v4

object n_2 {
    @JvmStatic
    fun a(vararg arguments: Any?) = Unit
}
