/*
 * Runs one of five bodies chosen by kind, with owner and source holding captured values and p1 to
 * p3 the call arguments. Kind 0 resolves a typeface for a SpanStyle and sets it as a span over a
 * range of a Spannable. Kind 1 starts a drag on a DragNode: it creates the node's channel and
 * event loop when needed, records velocity, then sends a DragStarted event. Kinds 2, 3 and every
 * other value emit one layout node through the Composer and fill it with ThemedText, or skip to
 * the group end when the composer says the body need not run. Every branch returns Unit.
 */
package lambdas

import androidx.compose.runtime.Composer
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.theme.ThemedText
import androidx.lifecycle.s0_2
import channels.Channels
import composition.ModifierMaterializer
import app.slider.ui.DefaultPadding
import app.theme.ColorPalette
import app.theme.Typography
import font.FontFamilyResolver
import font.FontWeight
import font.ImmutableTypefaceResult
import geometry.Offset
import gestures.DragEventLoop
import gestures.DragNode
import gestures.DragStarted
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import app.station.ui.PlaylistTab
import node.NodeOps
import paragraph.TypefaceResolver
import pointer.PointerInputChange
import runtime.Updater
import spans.TypefaceSpan
import stream.cliamp.mobile.data.DirectoryStats
import text.SpanStyle
import tracking.VelocityTrackers
import ui.Alignments
import ui.Modifiers
import velocity.VelocityTracker
import kotlinx.coroutines.launch

/**
 * kind picks the branch in invoke, and the casts of owner and source in that branch must match
 * what was passed at construction, or invoke throws ClassCastException.
 */
class ScreenLambda(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val source: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind outside 0 to 3 falls to the else branch, which draws the directory header.
        when (kind) {
        0 -> {
            val spannable = owner as Spannable
            val cache = source as TypefaceResolver
            val style = p1 as SpanStyle
            val start = p2 as Int
            val end = p3 as Int
            val font = style.fontFamily
            // A missing weight becomes NORMAL and a missing style becomes 0, so the resolver
            // always receives concrete values.
            val fontWeight = style.fontWeight ?: FontWeight.NORMAL
            val fontStyle = style.fontStyle
            val fontStyleValue = if (fontStyle != null) fontStyle.value else 0
            val fontSynthesis = style.fontSynthesis
            // 65535: every kind of font synthesis allowed
            val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.value else 65535
            val intrinsics = cache.intrinsics
            val result = (intrinsics.fontFamilyResolver as FontFamilyResolver).resolve(font, fontWeight, fontStyleValue, fontSynthesisValue)
            val typeface: Typeface
            if (result !is ImmutableTypefaceResult) {
                // Mutable results are chained so later font loads can be tracked
                val previous = intrinsics.resolvedTypefaces
                val head = s0_2(result, previous)
                intrinsics.resolvedTypefaces = head
                typeface = head.l as Typeface
            } else {
                typeface = result.value as Typeface
            }
            // The span runs from start to end and is exclusive at both ends, so text later
            // inserted at either edge does not take this typeface.
            spannable.setSpan(TypefaceSpan(typeface, 1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        1 -> {
            val dragNode = owner as DragNode
            val tracker = source as VelocityTracker
            val down = p1 as PointerInputChange
            val current = p2 as PointerInputChange
            val delta = p3 as Offset
            // The total is reset before the canDrag check, so it is zeroed even when the pointer
            // is rejected.
            dragNode.dragTotal = 0L
            if (dragNode.canDrag.check(down) as Boolean) {
                // isListening stops a second DragEventLoop from being launched while one is marked
                // as running; the channel is made first because trySend below reads it.
                if (!dragNode.isListening) {
                    if (dragNode.channel == null) {
                        // Created only when absent, so a channel kept from earlier listening is
                        // reused rather than replaced.
                        dragNode.channel = Channels.create(Int.MAX_VALUE, 6, null)
                    }
                    dragNode.isListening = true
                    dragNode.coroutineScope().launch(block = DragEventLoop(dragNode, null))
                }
                // The down change goes into the velocity tracker before the start event is sent.
                VelocityTrackers.addPointerInputChange(tracker, down, 0L)
                // The start point is the current position minus the delta. For example, current
                // (50, 80) and delta (10, 0) give a start of (40, 80).
                val dragStart = Offset.minus(current.position, delta.packedValue)
                // trySend does not suspend, and the safe call sends nothing if channel is null.
                dragNode.channel?.trySend(DragStarted(dragStart))
            }
        }
        2 -> {
            val text = owner as String
            val palette = source as ColorPalette
            val composer = p2 as Composer
            val changed = p3 as Int
            // When shouldExecute refuses, skipToGroupEnd leaves the content emitted last time in
            // place.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val modifier = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.b(Modifiers.empty, 1.0f), DefaultPadding, 12f)
                val measurePolicy = BoxLayout.measurePolicy(Alignments.center)
                val hashCode = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeOps.factory
                // While inserting, a new node is built from the factory, otherwise the node
                // already at this position is reused. The Updater calls that follow then set its
                // measure policy, composition locals, key hash and modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
                Updater.set(composer, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written on first insertion, or when the remembered value
                // differs, which avoids a redundant update.
                if (composer.inserting || composer.rememberedValue() != hashCode) {
                    Updater.set(composer, hashCode, setKeyHash)
                }
                Updater.set(composer, materialized, NodeOps.setModifier)
                // The text is drawn in destructiveInk inside a box whose measure policy centres
                // it.
                ThemedText(text, Typography.bodyMedium, palette.destructiveInk, null, 0, 0, composer, 48, 56)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
        }
        3 -> {
            val palette = owner as ColorPalette
            val tabState = source as MutableState<*>
            val composer = p2 as Composer
            val changed = p3 as Int
            // Same node setup as kind 2, with 28 instead of 12 passed to the padding call.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val modifier = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.b(Modifiers.empty, 1.0f), DefaultPadding, 28f)
                val measurePolicy = BoxLayout.measurePolicy(Alignments.center)
                val hashCode = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeOps.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
                Updater.set(composer, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != hashCode) {
                    Updater.set(composer, hashCode, setKeyHash)
                }
                Updater.set(composer, materialized, NodeOps.setModifier)
                // Empty-state message for the selected tab
                val message = when ((tabState.value as PlaylistTab).ordinal) {
                    // Ordinals 0 to 2 each map to a fixed message, and any other ordinal throws
                    // NoWhenBranchMatchedException.
                    0 -> "nothing queued \u2014 play a station and its list follows it here"
                    1 -> "no favourites yet \u2014 star a station from any list"
                    2 -> "no history yet"
                    else -> throw NoWhenBranchMatchedException()
                }
                // The message is read from tabState on each run of this body, so it follows the
                // currently selected tab.
                ThemedText(message, Typography.bodyMedium, palette.inkFaint, null, 0, 0, composer, 48, 56)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
        }
        else -> {
            val palette = owner as ColorPalette
            val statsState = source as State<*>
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val padding = DefaultPadding
                val modifier = androidx.compose.foundation.layout.c_2.g(Modifiers.empty, padding, 16f)
                // Unlike the other branches this is a column, with 12 between children and start
                // alignment, so the title and the description stack vertically.
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(12), Alignments.start, composer, 6)
                val hashCode = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeOps.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
                Updater.set(composer, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != hashCode) {
                    Updater.set(composer, hashCode, setKeyHash)
                }
                Updater.set(composer, materialized, NodeOps.setModifier)
                // The title is a fixed string in titleLarge.
                ThemedText("cliamp radio", Typography.titleLarge, palette.ink, null, 0, 0, composer, 54, 56)
                // statsState may hold null, for example before directory data is present, and the
                // branch below handles that.
                val directoryStats = statsState.value as DirectoryStats?
                val count: String
                if (directoryStats != null) {
                    // The community count is all stations minus broken ones, and a negative
                    // difference is clamped to 0. For example, 1200 stations with 200 broken gives
                    // 1000, and "%,d" adds the default locale's grouping separator, for example
                    // "1,000".
                    val community = directoryStats.stations - directoryStats.stationsBroken
                    count = String.format("%,d", if (community >= 0) community else 0)
                } else {
                    // With no stats a fixed estimate is shown instead of a computed number.
                    count = "50,000+"
                }
                // count is interpolated into the description whether it came from the stats or the
                // fallback.
                ThemedText("twelve channels running on cliamp's own icecast. the directory adds $count community stations on top.", Typography.bodyLarge, palette.inkSecondary, null, 0, 0, composer, 48, 56)
                composer.endNode()
            } else {
                // Skipping here keeps both texts from the previous run unchanged.
                composer.skipToGroupEnd()
            }
        }
        }
        return Unit
    }
}
