/*
 * Draws the trailing part of a station row as a horizontal group: a number, then a favourite star
 * wired to onFavouriteClick. The number is the live listener count when one is given. Otherwise it
 * is the station's vote count, abbreviated with k or m, and nothing is shown when votes are zero
 * or below. The star uses star and the accent for favourites, and starOutline with tertiary ink
 * otherwise. The body is skipped when the change flags allow it.
 */
package app.station.ui

import androidx.compose.runtime.ComposerImpl
import common.AppIcons
import stream.cliamp.mobile.data.Station
import app.theme.ColorPalette
import app.theme.Typography
import app.theme.ThemedText

/**
 * Trailing content for a station row: the live listener count, or else the
 * station's votes, followed by the favourite star. [liveListenerCount] (when
 * non-null) takes precedence over the votes.
 */
class StationStatsRow(
    val liveListenerCount: Int?,
    val colors: ColorPalette,
    val station: Station,
    val favourite: Boolean,
    val onFavouriteClick: () -> Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?,
    ): Any? {
        // votes is read on every call, before the skip check.
        val votes = station.votes
        o as v.m0_2
        val composer = o1 as ComposerImpl
        val changed = o2 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val alignment = u0.c_2.s
            val measurePolicy = v.k0_2.a(v.h_2.g(12f), alignment, composer, 54)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val empty = u0.l_2.a
            val modifier = h4.c_2.D(composer, empty)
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
            // A non-null count wins even when it is 0. It is accent-tinted only above zero, so 0
            // or a negative count shows in tertiary ink.
            val count = liveListenerCount
            if (count != null) {
                composer.startReplaceGroup(1288290222)
                ThemedText(
                    count.toString(),
                    Typography.bodyMedium,
                    if (count > 0) colors.accent else colors.inkTertiary,
                    null,
                    0,
                    0,
                    composer,
                    48,
                    56,
                )
                composer.endReplaceGroup()
            } else if (votes > 0) {
                composer.startReplaceGroup(1288444044)
                // Abbreviates with one decimal in the default locale. 2,400,000 gives 2.4m, 1,500
                // gives 1.5k and 999 stays 999. 999,999 gives 1000.0k, because only values of
                // 1,000,000 and up use m.
                val scoreText =
                    if (votes >= 1000000) {
                        String.format("%.1fm", votes / 1E06f)
                    } else if (votes >= 1000) {
                        String.format("%.1fk", votes / 1000.0f)
                    } else {
                        votes.toString()
                    }
                ThemedText(scoreText, Typography.captionText, colors.inkTertiary, null, 0, 0, composer, 48, 56)
                composer.endReplaceGroup()
            } else {
                // With no count and no positive votes only the star is shown. The empty group
                // keeps the group structure consistent across the three cases.
                composer.startReplaceGroup(1288537261)
                composer.endReplaceGroup()
            }
            // Both the icon and its tint follow favourite, and onFavouriteClick is passed in with
            // the modifier argument.
            f0.j_2.b(
                if (favourite) AppIcons.star else AppIcons.starOutline,
                "favourite",
                androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.layout.c_2.k(empty, 15f),
                    onFavouriteClick,
                ),
                if (favourite) colors.accent else colors.inkTertiary,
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
}
