/*
 * Provides two composable bodies in one function object, chosen by variant. Variant 0 draws a box
 * that is filled with the accent when selected and outlined otherwise, and it holds a checked or
 * unchecked icon picked by enabled. Variant 1 hands selected, enabled and the stored composable
 * content to Widgets.optionRow. payload holds a ColorPalette or a ComposableLambdaImpl depending
 * on which constructor ran, and invoke casts it back to match.
 */
package app.station.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.ComposerImpl
import common.AppIcons
import app.theme.ColorPalette
import theme.Widgets

class SelectableItem : (Any?, Any?) -> Any? {
    /**
     * Set to 0 by the palette constructor and 1 by the content constructor. invoke treats any
     * value other than 0 as the option-row body.
     */
    val variant: Int
    val selected: Boolean
    /**
     * A ColorPalette for variant 0 and a ComposableLambdaImpl for variant 1.
     */
    val payload: Any
    val enabled: Boolean

    constructor(
        selected: Boolean,
        colors: ColorPalette,
        enabled: Boolean,
    ) {
        variant = 0
        this.selected = selected
        payload = colors
        this.enabled = enabled
    }

    constructor(
        selected: Boolean,
        enabled: Boolean,
        content: ComposableLambdaImpl,
        marker: Int,
    ) {
        variant = 1
        this.selected = selected
        this.enabled = enabled
        payload = content
    }

    override fun invoke(
        o: Any?,
        o1: Any?,
    ): Any? {
        when (variant) {
            0 -> {
                val colors = payload as ColorPalette
                val composer = o as ComposerImpl
                val changed = o1 as Int
                // The mask 3 is compared against 2 to decide whether this body may be skipped.
                // When shouldExecute is false, skipToGroupEnd skips it.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val empty = u0.l_2.a
                    val sized = androidx.compose.foundation.layout.c_2.k(empty, 28f)
                    val radius = 4f
                    val clipped = v3.p_2.b(sized, a0.c_2.a(radius))
                    // Filled when selected, outlined otherwise.
                    val boxModifier =
                        clipped.c(
                            if (selected) {
                                androidx.compose.foundation.a_2.a(empty, colors.accent)
                            } else {
                                h4.c_2.i(empty, 1f, colors.chipBorder, a0.c_2.a(radius))
                            },
                        )
                    val measurePolicy = v.k_2.d(u0.c_2.m)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val modifier = h4.c_2.D(composer, boxModifier)
                    val constructor = t1.f_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    i0.c_2.v(composer, measurePolicy, t1.f_2.e)
                    i0.c_2.v(composer, locals, t1.f_2.d)
                    val setKeyHash = t1.f_2.f
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        i0.c_2.v(composer, keyHash, setKeyHash)
                    }
                    i0.c_2.v(composer, modifier, t1.f_2.c)
                    // The icon follows enabled while its tint follows selected, so the two flags
                    // combine independently. The numeric argument next to the icon is 9f when
                    // enabled and 11f otherwise.
                    f0.j_2.b(
                        if (enabled) AppIcons.checked else AppIcons.unchecked,
                        null,
                        androidx.compose.foundation.layout.c_2.k(empty, if (enabled) 9f else 11f),
                        if (selected) colors.onAccent else colors.inkTertiary,
                        composer,
                        48,
                        0,
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val content = payload as ComposableLambdaImpl
                val composer = o as ComposerImpl
                o1 as Int
                // The flags passed on are computed from 385, and the incoming change flags in o1
                // are not forwarded.
                val flags = i0.c_2.x(385)
                Widgets.optionRow(selected, enabled, content, composer, flags)
                return Unit
            }
        }
    }
}
