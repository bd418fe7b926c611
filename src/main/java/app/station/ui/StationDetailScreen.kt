/*
 * Renders a station's detail card by driving the Compose composer directly. invoke receives the
 * scope, the composer and the change mask. Unless the composer lets it skip, it emits a tree of
 * layout nodes: header, totals, an optional daily chart, optional country and city sections, then
 * the action buttons. Every node uses the same sequence: start a reusable node, create or reuse
 * it, set measure policy, locals, key hash and modifier, emit children, then end it. Starts and
 * ends must stay paired in this order. A null stats gives dashes or empty groups instead of
 * failing.
 */
package app.station.ui

import androidx.compose.runtime.ComposerImpl
import androidx.compose.foundation.layout.LayoutWeightElement
import app.chart.BarChart
import app.slider.ui.AppIcons
import app.slider.ui.coloredLabel
import app.slider.ui.iconWithLabel
import app.theme.ColorPalette
import app.theme.ThemedText
import app.theme.Typography
import stream.cliamp.mobile.data.StationStats
import screens.StationCards
import java.util.Locale

/**
 * Body of the station detail card: header with status, totals, daily chart,
 * optional top countries and cities, and the action buttons.
 */
class StationDetailScreen(
    val onClick: () -> Unit,
    val stats: StationStats?,
    val expanded: Boolean,
    val live: Boolean,
    val colors: ColorPalette,
    val stationName: String,
    val slug: String,
    val onTuneIn: () -> Unit,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Casts the untyped composer and change-mask arguments to ComposerImpl and Int, so a value of
     * another type throws ClassCastException; the scope argument is never read, and every path
     * returns Unit.
     */
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val composer = composerArg as ComposerImpl
        val changed = changedArg as Int
        val start = u0.c_2.u
        val top = u0.c_2.r
        // The first argument is true unless bits 0x10 and 0x01 of changed read exactly 16, and bit
        // 0x01 is passed along; when the composer declines, the else branch calls skipToGroupEnd
        // and the previous output is kept.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val base = u0.l_2.a
            val padded = androidx.compose.foundation.layout.c_2.f(base, 14f)
            val outerPolicy = v.q_2.a(v.h_2.g(11f), start, composer, 6)
            val outerHash = composer.compoundKeyHash.hashCode()
            val outerLocals = composer.currentCompositionLocalMap
            val outerModifier = h4.c_2.D(composer, padded)
            val constructor = t1.f_2.b
            // createNode runs only while the composer is inserting new content; on recomposition
            // useNode reuses the existing node, so the node and its state survive. This outer node
            // stays open until the final endNode of this branch.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = t1.f_2.e
            i0.c_2.v(composer, outerPolicy, setMeasurePolicy)
            val setLocals = t1.f_2.d
            i0.c_2.v(composer, outerLocals, setLocals)
            val setHash = t1.f_2.f
            // The compound key hash is written only on first insertion or when it differs from the
            // remembered value, so an unchanged hash costs no update; every node below repeats
            // this check.
            if (composer.inserting || composer.rememberedValue() != outerHash) {
                i0.c_2.v(composer, outerHash, setHash)
            }
            val setModifier = t1.f_2.c
            i0.c_2.v(composer, outerModifier, setModifier)

            // Header row: name and host on the left, status on the right.
            val headerBase = androidx.compose.foundation.layout.c_2.b(base, 1f)
            // The whole header row calls onClick, the same callback used by the detail/less toggle
            // in the action row, so both places flip the expanded state the caller tracks.
            val headerClickable = androidx.compose.foundation.a_2.c(headerBase, onClick)
            val headerPolicy = v.k0_2.a(v.h_2.c, u0.c_2.s, composer, 54)
            val headerHash = composer.compoundKeyHash.hashCode()
            val headerLocals = composer.currentCompositionLocalMap
            val headerModifier = h4.c_2.D(composer, headerClickable)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            i0.c_2.v(composer, headerPolicy, setMeasurePolicy)
            i0.c_2.v(composer, headerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != headerHash) {
                i0.c_2.v(composer, headerHash, setHash)
            }
            i0.c_2.v(composer, headerModifier, setModifier)
            if (!(1.0f > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill true gives the title column the width left in the header row
            // after the status label.
            val element = LayoutWeightElement(1.0f, true)
            val titlePolicy = v.q_2.a(v.h_2.g(4f), start, composer, 6)
            val titleHash = composer.compoundKeyHash.hashCode()
            val titleLocals = composer.currentCompositionLocalMap
            val titleModifier = h4.c_2.D(composer, element)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            i0.c_2.v(composer, titlePolicy, setMeasurePolicy)
            i0.c_2.v(composer, titleLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != titleHash) {
                i0.c_2.v(composer, titleHash, setHash)
            }
            i0.c_2.v(composer, titleModifier, setModifier)
            // Name and slug are stacked in the title column, both drawn with the same trailing
            // arguments, the slug in the tertiary ink color.
            ThemedText(stationName, Typography.titleMedium, colors.ink, null, 1, 0, composer, 24624, 40)
            ThemedText(
                "radio.example/$slug", Typography.bodyMedium,
                colors.inkTertiary, null, 1, 0, composer, 24624, 40,
            )
            // Closes the title column, so the status label that follows is its sibling inside the
            // header row.
            composer.endNode()
            // With live true and 12 listeners the label reads "12 live" in the accent color; live
            // with null stats reads "- live"; not live always reads "idle" in the faint color,
            // whatever stats holds.
            coloredLabel(
                if (live) "${stats?.listeners ?: "-"} live" else "idle",
                if (live) colors.accent else colors.inkFaint,
            )
            // Closes the header row.
            composer.endNode()

            // Totals row.
            val totalsPolicy = v.k0_2.a(v.h_2.g(18f), top, composer, 6)
            val totalsHash = composer.compoundKeyHash.hashCode()
            val totalsLocals = composer.currentCompositionLocalMap
            val totalsModifier = h4.c_2.D(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            i0.c_2.v(composer, totalsPolicy, setMeasurePolicy)
            i0.c_2.v(composer, totalsLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != totalsHash) {
                i0.c_2.v(composer, totalsHash, setHash)
            }
            i0.c_2.v(composer, totalsModifier, setModifier)
            // Each total falls back to "-" on its own when stats is null; hours is converted to
            // Long before formatCount, while peak is printed with plain toString and gets no count
            // formatting.
            val sessionsText = if (stats == null) "-" else formatCount(stats.sessions)
            StationCards.LabelValue("sessions", sessionsText, composer, 6)
            val hoursText = if (stats == null) "-" else formatCount(stats.hours.toLong())
            StationCards.LabelValue("hours", hoursText, composer, 6)
            val peakText = if (stats == null) "-" else stats.peak.toString()
            StationCards.LabelValue("peak", peakText, composer, 6)
            // Closes the totals row.
            composer.endNode()

            // Daily chart, scaled to the busiest day.
            val daily = stats?.daily?.takeIf { it.isNotEmpty() }
            if (daily == null) {
                // The no-data branch still opens and closes a group, with a key one below the
                // chart branch's key. When data appears or disappears, the composer therefore
                // replaces the group instead of reading the other branch's slots.
                composer.startReplaceGroup(1499216600)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1499216601)
                // A linear scan seeded with the first entry finds the largest count; the takeIf
                // above guarantees at least one entry reaches this point.
                val iterator = daily.iterator()
                if (!iterator.hasNext()) {
                    throw NoSuchElementException("List is empty.")
                }
                var maxCount = iterator.next().count
                while (iterator.hasNext()) {
                    val count = iterator.next().count
                    if (maxCount < count) {
                        maxCount = count
                    }
                }
                // A busiest day of zero is raised to 1, so the division below gives 0 for every
                // bar. Without the clamp, all-zero days would divide 0 by 0 and produce NaN
                // fractions.
                if (maxCount < 1L) {
                    maxCount = 1L
                }
                val dailyPolicy = v.q_2.a(v.h_2.g(6f), start, composer, 6)
                val dailyHash = composer.compoundKeyHash.hashCode()
                val dailyLocals = composer.currentCompositionLocalMap
                val dailyModifier = h4.c_2.D(composer, base)
                val dailyConstructor = t1.f_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(dailyConstructor)
                } else {
                    composer.useNode()
                }
                i0.c_2.v(composer, dailyPolicy, t1.f_2.e)
                i0.c_2.v(composer, dailyLocals, t1.f_2.d)
                val dailySetHash = t1.f_2.f
                if (composer.inserting || composer.rememberedValue() != dailyHash) {
                    i0.c_2.v(composer, dailyHash, dailySetHash)
                }
                i0.c_2.v(composer, dailyModifier, t1.f_2.c)
                // One fraction per day, in list order: counts 3, 8 and 5 give maxCount 8 and
                // fractions 0.375, 1.0 and 0.625, so the busiest day always reaches 1.0.
                val fractions = ArrayList<Float>(daily.size)
                for (day in daily) {
                    fractions.add(day.count.toFloat() / maxCount)
                }
                val chartModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.b(base, 1f),
                    44f,
                )
                val barGap = 2f
                // The same 2f barGap value is passed in two argument positions, and the bars keep
                // the order of the daily list.
                BarChart(fractions, chartModifier, 3, barGap, barGap, colors.accent, 0L, composer, 28080)
                val labelsBase = androidx.compose.foundation.layout.c_2.b(base, 1f)
                val labelsPolicy = v.k0_2.a(v.h_2.c, top, composer, 6)
                val labelsHash = composer.compoundKeyHash.hashCode()
                val labelsLocals = composer.currentCompositionLocalMap
                val labelsModifier = h4.c_2.D(composer, labelsBase)
                val labelsConstructor = t1.f_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(labelsConstructor)
                } else {
                    composer.useNode()
                }
                i0.c_2.v(composer, labelsPolicy, t1.f_2.e)
                i0.c_2.v(composer, labelsLocals, t1.f_2.d)
                val labelsSetHash = t1.f_2.f
                if (composer.inserting || composer.rememberedValue() != labelsHash) {
                    i0.c_2.v(composer, labelsHash, labelsSetHash)
                }
                i0.c_2.v(composer, labelsModifier, t1.f_2.c)
                // The captions show the first date, a summary and the last date, each trimmed.
                // Seven days peaking at 8 give "7 days · peak 8", and a single-day list shows the
                // same date at both ends.
                val firstLabel = daily.first().date.trim()
                val captionStyle = Typography.captionText
                ThemedText(firstLabel, captionStyle, colors.inkFaint, null, 0, 0, composer, 48, 56)
                ThemedText(
                    "${daily.size} days \u00b7 peak ${formatCount(maxCount)}", captionStyle,
                    colors.inkFaint, null, 0, 0, composer, 48, 56,
                )
                ThemedText(
                    daily.last().date.trim(), captionStyle,
                    colors.inkFaint, null, 0, 0, composer, 48, 56,
                )
                // Closes the caption row, then the chart column; endReplaceGroup then closes the
                // chart's replace group.
                composer.endNode()
                composer.endNode()
                composer.endReplaceGroup()
            }

            // The expanded sections sit in their own replace group, and the collapsed branch opens
            // an empty group with a different key, so toggling expanded swaps whole groups.
            if (expanded) {
                composer.startReplaceGroup(1500235509)
                // Like the chart, countries shows nothing when stats or its list is null or empty,
                // and it decides this independently of the cities section below.
                val countries = stats?.countries?.takeIf { it.isNotEmpty() }
                if (countries == null) {
                    composer.startReplaceGroup(1500275157)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1500275158)
                    val sectionPolicy = v.q_2.a(v.h_2.g(6f), start, composer, 6)
                    val sectionHash = composer.compoundKeyHash.hashCode()
                    val sectionLocals = composer.currentCompositionLocalMap
                    val sectionModifier = h4.c_2.D(composer, base)
                    val sectionConstructor = t1.f_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(sectionConstructor)
                    } else {
                        composer.useNode()
                    }
                    i0.c_2.v(composer, sectionPolicy, t1.f_2.e)
                    i0.c_2.v(composer, sectionLocals, t1.f_2.d)
                    val sectionSetHash = t1.f_2.f
                    if (composer.inserting || composer.rememberedValue() != sectionHash) {
                        i0.c_2.v(composer, sectionHash, sectionSetHash)
                    }
                    i0.c_2.v(composer, sectionModifier, t1.f_2.c)
                    ThemedText("TOP COUNTRIES", Typography.overlineText, colors.inkTertiary, null, 0, 0, composer, 54, 56)
                    // The row loop sits inside its own replace group, so a change in the number of
                    // rows stays contained there and does not shift the groups that follow.
                    composer.startReplaceGroup(241850916)
                    // At most five entries are shown, in the order the list already has; nothing
                    // is sorted here, and a shorter list shows every entry.
                    for (stat in countries.take(5)) {
                        val rowBase = androidx.compose.foundation.layout.c_2.b(base, 1f)
                        val rowPolicy = v.k0_2.a(v.h_2.c, top, composer, 6)
                        val rowHash = composer.compoundKeyHash.hashCode()
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowModifier = h4.c_2.D(composer, rowBase)
                        val rowConstructor = t1.f_2.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowConstructor)
                        } else {
                            composer.useNode()
                        }
                        i0.c_2.v(composer, rowPolicy, t1.f_2.e)
                        i0.c_2.v(composer, rowLocals, t1.f_2.d)
                        val rowSetHash = t1.f_2.f
                        if (composer.inserting || composer.rememberedValue() != rowHash) {
                            i0.c_2.v(composer, rowHash, rowSetHash)
                        }
                        i0.c_2.v(composer, rowModifier, t1.f_2.c)
                        // Lowercasing with Locale.ROOT gives the same result on any device locale,
                        // for example "DE" becomes "de".
                        val code = stat.code.lowercase(Locale.ROOT)
                        val bodyStyle = Typography.bodyMedium
                        ThemedText(code, bodyStyle, colors.inkSecondary, null, 1, 0, composer, 24624, 40)
                        ThemedText(formatCount(stat.count), bodyStyle, colors.inkTertiary, null, 0, 0, composer, 48, 56)
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    // Closes the countries column and then its replace group.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                // Cities follow the same pattern as countries; either section can appear without
                // the other.
                val cities = stats?.cities?.takeIf { it.isNotEmpty() }
                if (cities == null) {
                    composer.startReplaceGroup(1501028736)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1501028737)
                    val sectionPolicy = v.q_2.a(v.h_2.g(6f), start, composer, 6)
                    val sectionHash = composer.compoundKeyHash.hashCode()
                    val sectionLocals = composer.currentCompositionLocalMap
                    val sectionModifier = h4.c_2.D(composer, base)
                    val sectionConstructor = t1.f_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(sectionConstructor)
                    } else {
                        composer.useNode()
                    }
                    i0.c_2.v(composer, sectionPolicy, t1.f_2.e)
                    i0.c_2.v(composer, sectionLocals, t1.f_2.d)
                    val sectionSetHash = t1.f_2.f
                    if (composer.inserting || composer.rememberedValue() != sectionHash) {
                        i0.c_2.v(composer, sectionHash, sectionSetHash)
                    }
                    i0.c_2.v(composer, sectionModifier, t1.f_2.c)
                    ThemedText("TOP CITIES", Typography.overlineText, colors.inkTertiary, null, 0, 0, composer, 54, 56)
                    composer.startReplaceGroup(503231365)
                    for (stat in cities.take(5)) {
                        val rowBase = androidx.compose.foundation.layout.c_2.b(base, 1f)
                        val rowPolicy = v.k0_2.a(v.h_2.c, top, composer, 6)
                        val rowHash = composer.compoundKeyHash.hashCode()
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowModifier = h4.c_2.D(composer, rowBase)
                        val rowConstructor = t1.f_2.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowConstructor)
                        } else {
                            composer.useNode()
                        }
                        i0.c_2.v(composer, rowPolicy, t1.f_2.e)
                        i0.c_2.v(composer, rowLocals, t1.f_2.d)
                        val rowSetHash = t1.f_2.f
                        if (composer.inserting || composer.rememberedValue() != rowHash) {
                            i0.c_2.v(composer, rowHash, rowSetHash)
                        }
                        i0.c_2.v(composer, rowModifier, t1.f_2.c)
                        val locale = Locale.ROOT
                        // Name and country are lowercased and joined with a middle dot, so
                        // "Berlin" and "DE" become "berlin · de".
                        val cityName = stat.name.lowercase(locale)
                        val countryName = stat.country.lowercase(locale)
                        val cityLabel = "$cityName \u00b7 $countryName"
                        val bodyStyle = Typography.bodyMedium
                        ThemedText(cityLabel, bodyStyle, colors.inkSecondary, null, 1, 0, composer, 24624, 40)
                        ThemedText(formatCount(stat.count), bodyStyle, colors.inkTertiary, null, 0, 0, composer, 48, 56)
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1501850950)
                composer.endReplaceGroup()
            }

            // Action buttons.
            val actionsPolicy = v.k0_2.a(v.h_2.g(8f), top, composer, 6)
            val actionsHash = composer.compoundKeyHash.hashCode()
            val actionsLocals = composer.currentCompositionLocalMap
            val actionsModifier = h4.c_2.D(composer, base)
            val actionsConstructor = t1.f_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(actionsConstructor)
            } else {
                composer.useNode()
            }
            i0.c_2.v(composer, actionsPolicy, t1.f_2.e)
            i0.c_2.v(composer, actionsLocals, t1.f_2.d)
            val actionsSetHash = t1.f_2.f
            if (composer.inserting || composer.rememberedValue() != actionsHash) {
                i0.c_2.v(composer, actionsHash, actionsSetHash)
            }
            i0.c_2.v(composer, actionsModifier, t1.f_2.c)
            // Tune in calls onTuneIn only; it does not touch the expanded state.
            iconWithLabel(AppIcons.tuneIn, "tune in", onTuneIn)
            // When expanded, the toggle shows the collapse icon labelled "less"; otherwise it
            // shows the expand icon labelled "detail". Both call the same onClick as the header
            // row.
            val toggleIcon = if (expanded) AppIcons.collapse else AppIcons.expand
            val toggleLabel = if (expanded) "less" else "detail"
            val tint = colors.inkSecondary
            iconWithLabel(toggleIcon, toggleLabel, onClick, tint = tint)
            // Closes the action row, then the outer node opened at the top of this branch, which
            // keeps every start matched by an end.
            composer.endNode()
            composer.endNode()
        } else {
            // Skipping leaves the nodes emitted last time in place, so the card keeps showing its
            // previous content.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
