/*
 * Provides shared Compose building blocks for the app's screens: a top panel, a bottom segment
 * bar, list rows, cards, chips, labels, tiles and dividers. Each one takes its colours from the
 * palette read from PaletteDefaults.LocalPalette during composition. segmentedRow reads the
 * navigation-bar inset once, converts it to dp and hands it to every statusItem, which turns it
 * into bottom padding. collapsibleSection does the same with the status-bar inset at the top.
 * divider is reused by segmentedRow, sheetContent and collapsibleSection, so their separators
 * share one 1dp height and the same two colour strengths.
 */
@file:JvmName("ComponentsKt")

package app.slider.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import app.theme.PaletteDefaults
import app.theme.ThemedText
import app.theme.Typography
import java.util.Locale

/**
 * Horizontal inset shared by sheetContent rows, titledRow and the indent of sheetContent's
 * divider, so row text and divider lines start at the same 22dp.
 */
val DefaultPadding: Dp = 22.dp

/**
 * Only the bottom side is set; the other three sides are zero.
 */
val ContentPadding: PaddingValues = PaddingValues(bottom = 24.dp)

// Bottom bar: one item per segment, padded above the navigation bar inset.
@Composable
fun segmentedRow(
    kind: SegmentKind,
    onSelect: (SegmentKind) -> Unit,
    modifier: Modifier = Modifier,
) {
    val palette = PaletteDefaults.LocalPalette.current
    val navigationBars = WindowInsets.navigationBars
    val density = LocalDensity.current
    // The inset is read in pixels for the current density and converted to dp. For example, 144px
    // at density 3 becomes 48dp, which statusItem turns into bottom padding.
    val bottomInset = with(density) { navigationBars.getBottom(this).toDp() }
    Column(modifier = Modifier.fillMaxWidth().background(palette.panel)) {
        // The strong divider sits above the items and separates the bar from the content above it.
        divider(strong = true)
        Row(modifier = Modifier.fillMaxWidth()) {
            // Items follow the declaration order of SegmentKind.entries and each gets weight 1f,
            // so four entries take a quarter of the width each. Because kind is itself an entry,
            // exactly one item is marked selected.
            SegmentKind.entries.forEach { entry ->
                val selected = entry == kind
                // The remember is keyed on entry and onSelect, so each item keeps its own click
                // lambda across recompositions until the callback changes.
                val clickAction = remember(entry, onSelect) { { onSelect(entry) } }
                // Every item gets the same bottomInset, so the whole bar clears the navigation bar
                // evenly.
                statusItem(entry, selected, bottomInset, clickAction, Modifier.weight(1f))
            }
        }
    }
}

/**
 * Builds a list row with an optional leading slot, a content column that fills the remaining width
 * and an optional trailing slot. An optional indented divider follows underneath.
 */
@Composable
fun sheetContent(
    modifier: Modifier = Modifier,
    action: (() -> Unit)?,
    leading: (@Composable () -> Unit)?,
    trailing: (@Composable RowScope.() -> Unit)?,
    showDivider: Boolean = true,
    verticalPadding: Dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (action != null) Modifier.clickable(onClick = action) else Modifier)
                .padding(horizontal = DefaultPadding, vertical = verticalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 12dp spacer appears only together with leading; without it, content starts
            // directly at DefaultPadding.
            if (leading != null) {
                leading()
                Spacer(modifier = Modifier.width(12.dp))
            }
            // weight(1f) gives the content whatever width remains after leading and trailing are
            // measured, which pushes trailing to the end edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp),
            ) {
                content()
            }
            // trailing is invoked with this RowScope, so it can use Row-only modifiers such as
            // align or weight.
            trailing?.invoke(this)
        }
        if (showDivider) {
            // The start padding indents the divider by DefaultPadding so the line begins under the
            // text rather than at the screen edge.
            Box(modifier = Modifier.padding(start = DefaultPadding)) {
                divider()
            }
        }
    }
}

/**
 * Card container whose corner radius defaults to 12dp. The caller's modifier is applied first, so
 * any size or padding it carries wraps outside the clip, fill and border.
 */
@Composable
fun contentRow(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 12.dp,
    borderColor: Color? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val palette = PaletteDefaults.LocalPalette.current
    // Clipping before the background makes the fill follow the rounded corners. The border uses
    // the same shape, and borderColor, when given, replaces the default border colour.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(cornerRadius))
            .background(palette.panelRaised)
            .border(1.dp, borderColor ?: palette.hairlineRegion, RoundedCornerShape(cornerRadius)),
    ) {
        content()
    }
}

// Top panel, padded below the status bar inset.
@Composable
fun collapsibleSection(
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    val palette = PaletteDefaults.LocalPalette.current
    val statusBars = WindowInsets.statusBars
    val density = LocalDensity.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(palette.panel)
            .padding(top = with(density) { statusBars.getTop(this).toDp() }),
    ) {
        content()
        // The closing divider is drawn only when expanded; a collapsed section ends with no line.
        if (expanded) {
            divider(strong = true)
        }
    }
}

@Composable
fun titledRow(title: String, modifier: Modifier = Modifier, content: (@Composable () -> Unit)? = null) {
    val palette = PaletteDefaults.LocalPalette.current
    // SpaceBetween pins the title to the start and pushes the optional content to the end edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DefaultPadding, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Locale.ROOT keeps the upper-casing independent of the device language, for example for
        // the Turkish dotted i.
        ThemedText(title.uppercase(Locale.ROOT), Typography.labelMedium, palette.inkSecondary)
        content?.invoke()
    }
}

@Composable
fun iconWithLabel(
    icon: ImageVector,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color? = null,
) {
    val palette = PaletteDefaults.LocalPalette.current
    // A given tint replaces palette.peak for both the icon and the label.
    val color = tint ?: palette.peak
    // Click handling comes after the clip, so the ripple stays inside the rounded chip. The
    // padding comes after click handling, so the whole padded chip responds to taps.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, palette.chipBorder, RoundedCornerShape(6.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 11.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(7.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = color,
        )
        ThemedText(label.uppercase(Locale.ROOT), Typography.labelSmall, color)
    }
}

@Composable
fun coloredLabel(text: String, color: Color, modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(color.copy(alpha = 0.14f))
            .padding(horizontal = 8.dp, vertical = 4.dp),
    ) {
        ThemedText(text.uppercase(Locale.ROOT), Typography.captionText, color)
    }
}

/**
 * Draws a bordered tile with a dot grid, an optional background slot, the title at the bottom
 * start and the subtitle as a small outlined badge at the top end.
 */
@Composable
fun titleSubtitle(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String?,
    cornerRadius: Dp = 5.dp,
    dotSpacing: Dp = 6.dp,
    background: (@Composable BoxScope.() -> Unit)?,
) {
    val palette = PaletteDefaults.LocalPalette.current
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .border(1.dp, palette.frameBorder, RoundedCornerShape(cornerRadius))
            .drawBehind {
                // Dot grid behind the tile content.
                val step = dotSpacing.toPx()
                // The guard stops a zero or negative spacing from looping forever, since the
                // coordinates would never advance.
                if (step > 0f) {
                    // Dots start one step in from the top and left edges and stop before the far
                    // edges. For example, 6dp at density 2 is 12px, which on a 40px-wide tile
                    // places dots at x = 12, 24 and 36.
                    var y = step
                    while (y < size.height) {
                        var x = step
                        while (x < size.width) {
                            drawCircle(palette.hairline, radius = 1f, center = Offset(x, y))
                            x += step
                        }
                        y += step
                    }
                }
            },
    ) {
        // The background slot is emitted first, so the title and badge are drawn over it; the dot
        // grid in drawBehind lies beneath all of them.
        background?.invoke(this)
        if (title != null) {
            ThemedText(
                title,
                Typography.bodyMedium.copy(letterSpacing = 0.1.em),
                palette.inkSecondary,
                Modifier.align(Alignment.BottomStart).padding(14.dp),
            )
        }
        if (subtitle != null) {
            // The outer 12dp padding offsets the badge from the corner. The border is drawn next,
            // and the inner padding leaves space between the border and the text.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(12.dp)
                    .border(1.dp, palette.chipBorder, RoundedCornerShape(3.dp))
                    .padding(horizontal = 7.dp, vertical = 4.dp),
            ) {
                ThemedText(subtitle, Typography.captionText, palette.inkTertiary)
            }
        }
    }
}

@Composable
fun divider(modifier: Modifier = Modifier, strong: Boolean = false) {
    val palette = PaletteDefaults.LocalPalette.current
    // A strong divider uses the stronger hairlineRegion colour, and the default uses the fainter
    // hairline.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(if (strong) palette.hairlineRegion else palette.hairline),
    )
}

@Composable
fun statusItem(
    kind: SegmentKind,
    selected: Boolean,
    bottomInset: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val palette = PaletteDefaults.LocalPalette.current
    val color = if (selected) palette.peak else palette.inkSecondary
    // With indication set to null, tapping shows no ripple; selection is shown only by colour and
    // the top line.
    val interactionSource = remember { MutableInteractionSource() }
    val indicator = if (selected) {
        // The colour is read into a local before the draw lambda, so drawing uses the value
        // captured during composition.
        val indicatorColor = palette.peak
        // Highlight line along the top edge of the selected item.
        Modifier.drawBehind {
            drawLine(indicatorColor, Offset(0f, 0f), Offset(size.width, 0f), strokeWidth = 2.dp.toPx())
        }
    } else {
        Modifier
    }
    // Bottom padding is the larger of 30dp and 8dp plus the inset passed in as bottomInset. With a
    // 48dp navigation bar that gives 56dp; with no inset it stays 30dp.
    Column(
        modifier = modifier
            .clickable(interactionSource = interactionSource, indication = null) { onClick() }
            .then(indicator)
            .padding(top = 13.dp, bottom = maxOf(30.dp, 8.dp + bottomInset)),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val iconSize = 17.dp
        // The fixed 17dp-high box keeps every label on the same baseline, even where the third
        // segment stacks two icons.
        Box(modifier = Modifier.height(iconSize), contentAlignment = Alignment.Center) {
            // One icon per segment; the third segment stacks two vectors.
            when (kind.ordinal) {
                0 -> Icon(
                    imageVector = SegmentIconStations,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = color,
                )
                1 -> Icon(
                    imageVector = SegmentIconSearch,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = color,
                )
                // Both icons sit at the same position in the Box; the back vector is drawn first
                // and the front one on top of it.
                2 -> Box {
                    Icon(
                        imageVector = SegmentIconQueueBack,
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                        tint = color,
                    )
                    Icon(
                        imageVector = SegmentIconQueueFront,
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                        tint = color,
                    )
                }
                3 -> Icon(
                    imageVector = SegmentIconSettings,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = color,
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // The label uses the same colour as the icon, so selection recolours both together.
        ThemedText(kind.label, Typography.captionText, color)
    }
}
