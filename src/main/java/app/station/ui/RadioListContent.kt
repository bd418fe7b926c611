/*
 * Supplies the composable bodies for the radio list screen as one function object whose kind picks
 * the body. The bodies are an empty-search message, a station logo with bundled art as fallback,
 * the cliamp radio and directory section headers, a row of name chips, and the first four station
 * rows. A constructor fixes kind and the three stored values. Each invoke call receives a scope, a
 * ComposerImpl and change flags, casts the stored values to what its branch expects, and emits UI
 * through the composer. Most branches check the change flags first and skip the group when nothing
 * needs redrawing, and every branch returns Unit.
 */
package app.station.ui

import androidx.glance.layout.WidthModifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.ComposerImpl
import common.AppIcons
import app.slider.ui.DefaultPadding
import app.slider.ui.titledRow
import app.theme.ThemedText
import components.Chips
import handlers.ClickHandler
import androidx.compose.runtime.State
import app.favicon.Tag
import app.favicon.StationViewModel
import app.favicon.DirectoryState
import app.favicon.SourceKind
import stations.StationRows
import stream.cliamp.mobile.data.DirectoryStats
import stream.cliamp.mobile.data.NameCount
import stream.cliamp.mobile.data.Station
import app.theme.ColorPalette
import app.theme.Typography

/**
 * One class serving several bodies chosen by kind. The meaning of first, second and third depends
 * on kind, and the casts in each branch assume the matching constructor arguments.
 */
class RadioListContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke: 0 to 4 pick the matching case, and any other value, such as
     * the 5 set by the first constructor, falls through to the station rows.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(
        stations: List<*>,
        current: Station?,
        colors: ColorPalette,
    ) {
        // Kind 5 routes to the station-row branch. The current station goes into third and the
        // palette into second, the same slots that branch casts them back from.
        kind = 5
        first = stations
        third = current
        second = colors
    }

    /**
     * General constructor for kinds 0 to 4; the caller must pass values that match the kind. Kinds
     * 0, 1, 3 and 4 cast third to SnapshotMutableStateImpl, so a State of another class would
     * throw ClassCastException there, while kind 2 only needs a State.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: State<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * o is the layout scope, o1 the ComposerImpl and o2 the change flags; the casts in each branch
     * throw if a caller passes other types.
     */
    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                // Empty-result message while searching or when nothing matched.
                val query = first as String
                val colors = second as ColorPalette
                val directoryState: State<*> = third as SnapshotMutableStateImpl
                o as x.c_2
                val composer = o1 as ComposerImpl
                val changed = o2 as Int
                // When shouldExecute returns false the body is skipped, and skipToGroupEnd keeps
                // the composer's group structure in step.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val boxModifier =
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.b(u0.l_2.a, 1.0f),
                            DefaultPadding,
                            18f,
                        )
                    val measurePolicy = v.k_2.d(u0.c_2.i)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val modifier = h4.c_2.D(composer, boxModifier)
                    val constructor = t1.f_2.b
                    // Node emission follows a fixed order whose calls must stay paired: start a
                    // reusable node, create it when inserting or reuse the existing one, apply
                    // measure policy, locals, key hash and modifier, emit the children, then call
                    // endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    i0.c_2.v(composer, measurePolicy, t1.f_2.e)
                    i0.c_2.v(composer, locals, t1.f_2.d)
                    val setKeyHash = t1.f_2.f
                    // The key hash is applied only on insertion or when it differs from the
                    // remembered value, so a recomposition with the same hash skips that write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        i0.c_2.v(composer, keyHash, setKeyHash)
                    }
                    i0.c_2.v(composer, modifier, t1.f_2.c)
                    // Reads loading from the directory state on each pass. For example, with query
                    // "jazz" and loading false the text is: no hits for "jazz".
                    ThemedText(
                        if ((directoryState.value as DirectoryState).loading) {
                            "searching\u2026"
                        } else {
                            "no hits for \"$query\""
                        },
                        Typography.bodySmall,
                        colors.inkTertiary,
                        null,
                        0,
                        0,
                        composer,
                        48,
                        56,
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                // Station logo, or the bundled art for Cliamp stations without a logo.
                val station = first as Station?
                val colors = second as ColorPalette
                val logoState: State<*> = third as SnapshotMutableStateImpl
                val scope = o as v.o_2
                val composer = o1 as ComposerImpl
                var changed = o2 as Int
                val center = u0.c_2.m
                // If the caller has not already recorded whether scope changed (bits 6 are zero),
                // this asks the composer and sets 4 for changed or 2 for unchanged, so the 0x13
                // mask in the next check sees a settled value.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val logo = logoState.value as b1.g_2?
                    if (logo == null) {
                        // Distinct group keys for the null and non-null logo branches let the
                        // composer tell them apart when a logo arrives or goes away.
                        composer.startReplaceGroup(1424907519)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1424907520)
                        val description = station?.name
                        val inset = 14f
                        val imageModifier =
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.c_2.c,
                                inset,
                            )
                        val logoChanged = composer.changed(logo)
                        // The painter is remembered across recompositions. It is rebuilt only when
                        // the logo object changed or the slot still holds i0.o_2.a, so a logo that
                        // stays the same keeps one BitmapPainter.
                        var painter = composer.rememberedValue()
                        if (logoChanged || painter === i0.o_2.a) {
                            val bitmap = logo.a
                            // Packs width into the upper 32 bits and height into the lower 32. A
                            // 64 by 48 bitmap gives (64 shl 32) or 48 = 274877906992.
                            val size = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
                            val bitmapPainter = BitmapPainter(logo, size)
                            bitmapPainter.g = 1
                            composer.updateRememberedValue(bitmapPainter)
                            painter = bitmapPainter
                        }
                        android.support.v4.media.session.b_2.d(
                            painter as BitmapPainter,
                            description,
                            imageModifier,
                            center,
                            r1.i_2.a,
                            1.0f,
                            composer,
                            24960,
                            0,
                        )
                        composer.endReplaceGroup()
                    }
                    // Rereads the logo state instead of reusing logo. The bundled art shows only
                    // while no logo is loaded and the station's source is Cliamp, and a null
                    // station never gets it.
                    if ((logoState.value as b1.g_2?) == null && station?.source == SourceKind.Cliamp) {
                        composer.startReplaceGroup(1425226882)
                        f0.j_2.b(
                            AppIcons.logoArt,
                            null,
                            androidx.compose.foundation.layout.c_2.l(scope.a(center), 132f, 110f),
                            b1.r_2.a(colors.accent, 0.16f),
                            composer,
                            54,
                            0,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1425497884)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val stationsState = first as State<*>
                val colors = second as ColorPalette
                val cliampStats = third as State<*>
                o as x.c_2
                val composer = o1 as ComposerImpl
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The title counts the whole station list, so 12 stations give "cliamp radio —
                    // 12".
                    titledRow(
                        "cliamp radio \u2014 " + (stationsState.value as List<*>).size,
                        content = q0.j_2.d(1460900189, ui.UiLambda(6, colors, cliampStats), composer),
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val statsState = first as State<*>
                val colors = second as ColorPalette
                val directoryState = third as SnapshotMutableStateImpl
                o as x.c_2
                val composer = o1 as ComposerImpl
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val stats = statsState.value as DirectoryStats?
                    val countText =
                        if (stats != null) {
                            // Broken stations are subtracted and a negative result is clamped to
                            // 0. With an English default locale, 30500 stations with 500 broken
                            // give 30,000; a null stats value shows loading.
                            val visible = stats.stations - stats.stationsBroken
                            String.format("%,d", if (visible >= 0) visible else 0)
                        } else {
                            "loading"
                        }
                    titledRow(
                        "directory \u2014 " + countText,
                        content = q0.j_2.d(801834108, ui.UiLambda(5, colors, directoryState), composer),
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                // Scrollable row of name chips, at most 24.
                val tagsState = first as State<*>
                val viewModel = second as StationViewModel
                val directoryState: State<*> = third as SnapshotMutableStateImpl
                o as x.c_2
                val composer = o1 as ComposerImpl
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val rowModifier =
                        androidx.compose.foundation.layout.c_2.g(
                            d7.a_2.Z(
                                androidx.compose.foundation.layout.c_2.b(u0.l_2.a, 1.0f),
                                d7.a_2.X(composer),
                                false,
                            ),
                            DefaultPadding,
                            4f,
                        )
                    val measurePolicy = v.k0_2.a(v.h_2.g(7f), u0.c_2.r, composer, 6)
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
                    i0.c_2.v(composer, measurePolicy, t1.f_2.e)
                    i0.c_2.v(composer, locals, t1.f_2.d)
                    val setKeyHash = t1.f_2.f
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        i0.c_2.v(composer, keyHash, setKeyHash)
                    }
                    i0.c_2.v(composer, modifier, t1.f_2.c)
                    composer.startReplaceGroup(-1562434844)
                    // take(24) caps the chips at the first 24 names, and an empty list emits an
                    // empty row. The replace group around the loop keeps the varying number of
                    // chips inside one group.
                    for (item in (tagsState.value as List<*>).take(24)) {
                        val tag = item as NameCount
                        // The filter is reread for each chip. A chip is selected only when the
                        // filter is a Tag with an equal name.
                        val filter = (directoryState.value as DirectoryState).query
                        val name = tag.name
                        val selected = filter is Tag && filter.tag == name
                        // The click handler is rebuilt only when the view model instance or this
                        // tag changed, or when nothing is remembered yet. Otherwise the remembered
                        // handler is reused.
                        val argsChanged = composer.changedInstance(viewModel) or composer.changed(tag)
                        var onClick = composer.rememberedValue()
                        if (argsChanged || onClick === i0.o_2.a) {
                            onClick = ClickHandler(18, viewModel, tag)
                            composer.updateRememberedValue(onClick)
                        }
                        Chips.chip(name, selected, onClick as () -> Any?, null, composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // First four stations, separated by 6-unit spacers.
                val stations = first as List<*>
                // These casts mirror the first constructor, which stored current in third and
                // colors in second.
                val current = third as Station?
                val colors = second as ColorPalette
                o as v3.t_2
                val composer = o1 as ComposerImpl
                o2 as Int
                // Unlike the other branches, this one has no skip check, so each call composes up
                // to four rows.
                var position = 0
                for (item in stations.take(4)) {
                    val station = item as Station
                    // Each station after the first gets a spacer before its row. The first station
                    // takes a separate empty group, so both paths keep a group of their own.
                    if (position > 0) {
                        composer.startReplaceGroup(-29279060)
                        app.compat.CompatUtils.Spacer(app.compat.StreamUtils.spacer(6f), composer, 0)
                    } else {
                        composer.startReplaceGroup(-907618184)
                    }
                    composer.endReplaceGroup()
                    // A row is marked current when its id equals the current station's id; with no
                    // current station the comparison is against null.
                    StationRows.stationRow(
                        station,
                        station.id == current?.id,
                        colors,
                        WidthModifier(a4.b_2.a),
                        composer,
                        0,
                    )
                    position++
                }
                return Unit
            }
        }
    }
}
