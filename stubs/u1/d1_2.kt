/* Stand-in for Compose ui's platform composition locals under the minified name u1.d1_2 (h is LocalDensity). */
package u1

object d1_2 {
    @JvmField
    val h = androidx.compose.ui.platform.LocalDensity
}
