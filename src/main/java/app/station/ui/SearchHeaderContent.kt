/*
 * Draws the search header as two stacked rows, followed by a strong divider. The first row shows
 * the accent colon prompt, the query text with a leading colon removed, a caret, a weighted
 * spacer, and then either a hint or the hit count. The second row holds one chip per SearchTab
 * entry, marked when it matches tabState, and each chip has a remembered click handler. Both rows
 * use the same node-emission sequence and share the constructor and setter values read for the
 * first row. The whole body is skipped when the change flags allow it.
 */
package app.station.ui

import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.ComposerImpl
import androidx.compose.foundation.layout.LayoutWeightElement

import app.slider.ui.DefaultPadding
import app.slider.ui.divider
import app.theme.ThemedText
import components.Chips
import handlers.ClickHandler
import androidx.compose.runtime.State
import app.theme.ColorPalette
import app.theme.Typography

/** Search header: the `:` prompt with the query and hit count, then the scrollable tab chips. */
class SearchHeaderContent(
    val colors: ColorPalette,
    val hitCount: Int,
    val query: SnapshotMutableStateImpl,
    val tabState: SnapshotMutableStateImpl,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * o is the row scope, o1 the ComposerImpl and o2 the change flags.
     */
    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?,
    ): Any? {
        o as v.t_2
        val composer = o1 as ComposerImpl
        val changed = o2 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val empty = u0.l_2.a
            val fill = androidx.compose.foundation.layout.c_2.b(empty, 1.0f)
            val padding = DefaultPadding
            val wrapped = androidx.compose.foundation.layout.c_2.h(fill)
            // end is reused as an argument to the tab row's modifier further down.
            val end = 12f
            val rowModifier = androidx.compose.foundation.layout.c_2.j(wrapped, 0.0f, 10f, end, 5)
            val alignment = u0.c_2.s
            val measurePolicy = v.k0_2.a(v.h_2.a, alignment, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val modifier = h4.c_2.D(composer, rowModifier)
            val constructor = t1.f_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The setters are held in locals because the tab row below applies its values through
            // the same ones.
            val setMeasurePolicy = t1.f_2.e
            i0.c_2.v(composer, measurePolicy, setMeasurePolicy)
            val setLocals = t1.f_2.d
            i0.c_2.v(composer, locals, setLocals)
            val setKeyHash = t1.f_2.f
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                i0.c_2.v(composer, keyHash, setKeyHash)
            }
            val setModifier = t1.f_2.c
            i0.c_2.v(composer, modifier, setModifier)
            val promptStyle = Typography.titleLarge
            ThemedText(":", promptStyle, colors.accent, null, 0, 0, composer, 54, 56)
            v.s0_2.b(composer, androidx.compose.foundation.layout.c_2.m(empty, 6f))
            val queryState: State<*> = query
            // removePrefix strips a single leading colon, since the prompt already shows one.
            // ":jazz" displays as jazz, and a query with no colon shows unchanged.
            ThemedText(
                (queryState.value as String).removePrefix(":"),
                promptStyle,
                colors.ink,
                null,
                1,
                0,
                composer,
                24624,
                40,
            )
            Caret.caret(composer, 0)
            if (!(1.0f > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            // The weight element with fill true takes the leftover width, which pushes the hint or
            // count to the end of the row.
            v.s0_2.b(composer, LayoutWeightElement(1.0f, true))
            // Blankness is tested on the raw query before the colon is removed. A query of just
            // ":" therefore shows the hit count, for example "0 hits", while the visible query
            // text is empty.
            ThemedText(
                if ((queryState.value as String).isBlank()) "type to search" else "$hitCount hits",
                Typography.bodyMedium,
                colors.inkTertiary,
                null,
                0,
                0,
                composer,
                48,
                56,
            )
            composer.endNode()

            // Horizontally scrollable row of tab chips.
            val tabRowModifier =
                androidx.compose.foundation.layout.c_2.j(
                    d7.a_2.Z(
                        androidx.compose.foundation.layout.c_2.b(empty, 1.0f),
                        d7.a_2.X(composer),
                        false,
                    ),
                    padding,
                    0.0f,
                    end,
                    2,
                )
            val tabPolicy = v.k0_2.a(v.h_2.g(7f), u0.c_2.r, composer, 6)
            val tabKeyHash = composer.compoundKeyHash.hashCode()
            val tabLocals = composer.currentCompositionLocalMap
            val tabModifier = h4.c_2.D(composer, tabRowModifier)
            // Uses the same emission order as the first row, reusing its constructor and setters.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            i0.c_2.v(composer, tabPolicy, setMeasurePolicy)
            i0.c_2.v(composer, tabLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != tabKeyHash) {
                i0.c_2.v(composer, tabKeyHash, setKeyHash)
            }
            i0.c_2.v(composer, tabModifier, setModifier)
            composer.startReplaceGroup(-157943937)
            // Emits one chip per SearchTab entry, in declaration order.
            for (tab in SearchTab.entries) {
                val label = tab.label
                val selectedTab: State<*> = tabState
                // Identity comparison is exact here because each SearchTab entry is a single instance.
                val selected = (selectedTab.value as SearchTab) === tab
                // Each chip's click handler is remembered and rebuilt only when this tab's ordinal
                // changed or nothing is remembered yet.
                val tabChanged = composer.changed(tab.ordinal)
                var onClick = composer.rememberedValue()
                if (tabChanged || onClick === i0.o_2.a) {
                    onClick = ClickHandler(13, tab, selectedTab)
                    composer.updateRememberedValue(onClick)
                }
                Chips.chip(label, selected, onClick as () -> Any?, null, composer, 0)
            }
            composer.endReplaceGroup()
            composer.endNode()
            // The strong divider separates the header from whatever follows it.
            divider(strong = true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
