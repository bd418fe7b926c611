/*
 * Holds eleven bodies behind one two-argument function object: `kind` picks the body, and `first`
 * and `second` are the captured values that body casts to its own types. Most branches are
 * composable bodies that run only when `shouldExecute` allows and otherwise call `skipToGroupEnd`.
 * They read values through the composer and emit the root theme, the now-playing screen, station
 * cards, caption text or a layout node. Kind 2 forwards a station tap to playback and favorites,
 * and kind 3 measures a box that exposes its constraints to its content. Any other kind runs a
 * vertical list measure pass that measures only the items the viewport needs, then places them and
 * stores the result in the list state. Because of the unchecked casts, a kind paired with captured
 * values of the wrong types fails with a `ClassCastException` when invoked.
 */
package ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.internal.RememberEventDispatcher
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.ComposerImpl
import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.State
import content.AppContent
import effects.ThemeEffect
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nowplaying.NowPlaying
import app.artwork.PlaybackController
import screens.StationCards
import repository.DefaultStations
import app.favicon.DirectoryState
import state.PlayerViewModel
import app.favicon.StationViewModel
import stream.cliamp.mobile.CliampApp
import stream.cliamp.mobile.MainActivity
import stream.cliamp.mobile.data.CliampStats
import stream.cliamp.mobile.data.Station
import app.theme.ColorPalette
import app.theme.ThemedText
import theme.ThemeComponents
import app.theme.Typography

/** Composable and measure lambdas sharing one class; [kind] selects the body. */
class UiLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {

    // The third argument is not used.
    constructor(first: Any?, second: Any?, flags: Int, kind: Int) : this(kind, first, second)

    /**
     * Body for kind 8. It opens a reusable node, either creates it with the node factory or reuses
     * the existing one, and writes the measure policy, local map, key hash and materialized
     * modifier through `i0.c_2.v`. It then runs `content` so its output lands inside the node, and
     * closes the node. `first` must be a `ColorPalette` and `second` the content lambda.
     */
    private fun boxContent(p1: Any?, p2: Any?): Any {
        val palette = first as ColorPalette
        val content = second as ComposableLambdaImpl
        val composer = p1 as ComposerImpl
        val changed = p2 as Int
        // `shouldExecute` gets false as its first argument only when the two low bits of `changed`
        // equal 2. For example, changed 6 gives 6 and 3 = 2, so false, while changed 1 gives true.
        // When it returns false the group is skipped.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The modifier is built from the palette's ground colour, so a palette change alters
            // what is materialized below.
            val modifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, palette.ground)
            val measurePolicy = v.k_2.d(u0.c_2.i)
            // The hash is taken from `compoundKeyHash.hashCode()` and compared against the
            // composer's remembered value before it is written.
            val compositeKeyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            // The modifier is materialized against this composer before the node starts, and that
            // result is the one written into the node.
            val materialized = h4.c_2.D(composer, modifier)
            val nodeFactory = t1.f_2.b
            // `startReusableNode` must come before `createNode`/`useNode`, and `endNode` must come
            // after `content` runs. Otherwise the content's children would not be attached to this
            // node and the composer's node stack would be unbalanced.
            composer.startReusableNode()
            // A new node is built from `nodeFactory` only while inserting. On recomposition the
            // existing node is reused, and the setters below update it.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The measure policy and local map are written on every execution that is not skipped,
            // not just on insertion.
            i0.c_2.v(composer, measurePolicy, t1.f_2.e)
            i0.c_2.v(composer, localMap, t1.f_2.d)
            val setCompositeKeyHash = t1.f_2.f
            // The key hash is written only when inserting or when the remembered value differs. An
            // unchanged hash on recomposition costs no write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                i0.c_2.v(composer, compositeKeyHash, setCompositeKeyHash)
            }
            // The materialized modifier is written last, after the key hash, and before the
            // content runs.
            i0.c_2.v(composer, materialized, t1.f_2.c)
            // The content is invoked with changed 0 inside the open node, so it is treated as
            // having no known-stable arguments.
            content.invoke(composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 9. It reads station, playing flag, title, items and theme key from the view
     * model through `i0.c_2.j`, with initial values null, false, "", an empty list and "dark". It
     * resolves dark mode and hands everything to `NowPlaying.Content`. `first` must be a
     * `PlayerViewModel` and `second` a `Context`.
     */
    private fun stationScreen(p1: Any?, p2: Any?): Any {
        val viewModel = first as PlayerViewModel
        val context = second as Context
        val composer = p1 as ComposerImpl
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // These five calls each take the composer, so their count and order are part of this
            // group's structure. Adding one conditionally would shift the composer's remembered
            // positions.
            val stationState = i0.c_2.j(viewModel.station, null, null, composer, 48, 2)
            val playingState = i0.c_2.j(viewModel.playing, false, null, composer, 48, 2)
            val titleState = i0.c_2.j(viewModel.title, "", null, composer, 48, 2)
            val itemsState = i0.c_2.j(viewModel.items, emptyList<Any?>(), null, composer, 48, 2)
            // Only the theme key's value is kept. Until the source yields a value, the initial
            // "dark" is what decides the theme.
            val themeKey = i0.c_2.j(viewModel.themeMode, "dark", null, composer, 48, 2).value as String
            // "light" is always light, and "system" follows the night bits of uiMode. Any other key,
            // including "dark" or an unknown one, is dark.
            // Example: uiMode 0x21 masks to 0x20, night, so the theme is dark.
            val useDark = themeKey != "light" && (themeKey != "system"
                || (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
            // The unchecked cast to `List<*>` accepts any list. The elements are passed on without
            // further checks.
            val itemsValue = itemsState.value as List<*>
            // An empty item list is replaced by DefaultStations.all, so NowPlaying.Content
            // never receives an empty list.
            val list = if (itemsValue.isEmpty()) DefaultStations.all else itemsValue
            // The station may be null here because its initial value above is null. The final 0 is
            // passed as the changed flags.
            NowPlaying.Content(
                stationState.value as Station?,
                titleState.value as String,
                playingState.value as Boolean,
                list,
                useDark,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on `kind` to one of the bodies. `p1` and `p2` mean different things per kind: a
     * composer and changed flags for composable bodies, a station and list for kind 2, an index
     * and item for kind 0, a scope and constraints for the measure bodies. The return value is
     * `Unit` for all branches except kind 3 and the list measure pass, which return their measure
     * result or null.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Kind 0 receives an index and an item and acts according to the item's runtime type.
            // Any item that matches none of the three types is ignored, and the branch still
            // returns `Unit`.
            0 -> {
                val holder = first as RememberEventDispatcher
                val tracker = second as i0.k2_2
                val index = p1 as Int
                when (p2) {
                    is i0.k_2 -> holder.f.b(p2)
                    is i0.d2_2 -> {
                        // Items whose `a` is an `i0.q_2` are skipped entirely. All others pass
                        // through `i0.v_2.f` with the tracker and index before `holder.e` receives
                        // them.
                        if (p2.a !is i0.q_2) {
                            i0.v_2.f(tracker, index, p2)
                            holder.e(p2)
                        }
                    }
                    is i0.x1_2 -> {
                        // This type gets the same `i0.v_2.f` call first and then its own `c()`. It
                        // does not go through the holder.
                        i0.v_2.f(tracker, index, p2)
                        p2.c()
                    }
                }
                Unit
            }
            // Kind 1 is the root theme body. It resolves dark mode from the repository palette
            // key, remembers a `ThemeEffect` for the activity, and wraps `AppContent` in
            // `ThemeComponents.AppTheme`. `first` must be a `CliampApp` and `second` a
            // `MainActivity`.
            1 -> {
                val app = first as CliampApp
                val activity = second as MainActivity
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The default "dark" applies until the repository's palette source yields a
                    // value.
                    val themeKey = i0.c_2.j(app.repository.palette, "dark", null, composer, 48, 2).value as String
                    // This uses the same rule as the now-playing body: "light" gives false,
                    // "system" follows the night bits of `uiMode`, and any other key gives true.
                    // For example, a `uiMode` whose night bits equal `UI_MODE_NIGHT_NO` with key
                    // "system" gives false.
                    val useDark = when { themeKey == "light" -> false; themeKey == "system" -> (activity.resources!!.configuration!!.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES; else -> true }
                    // `keepScreen` defaults to true, so before the repository yields a value the
                    // flag passed to `AppTheme` is true.
                    val keepScreen = i0.c_2.j(app.repository.keepScreen, true, null, composer, 48, 2)
                    // Boolean `or` evaluates both sides, so `changedInstance` and `changed` are
                    // always both called. Replacing it with `||` would skip the second call
                    // whenever the activity changed, and alter what the composer records.
                    val invalid = composer.changedInstance(activity) or composer.changed(useDark)
                    // A stored effect is reused unless the activity instance or `useDark` changed,
                    // or the remembered value is `i0.o_2.a`. In those cases a new `ThemeEffect` is
                    // created and stored in the same slot.
                    var effect: Any? = composer.rememberedValue()
                    if (invalid || effect == i0.o_2.a) {
                        effect = ThemeEffect(activity, useDark)
                        composer.updateRememberedValue(effect)
                    }
                    // The effect is passed together with `useDark`, and the cast assumes
                    // `ThemeEffect` is a suspending function of a `CoroutineScope`.
                    i0.c_2.e(composer, useDark, effect as Function2<CoroutineScope, Continuation<Unit>, Any?>)
                    // The content lambda is wrapped by `q0.j_2.d` with a fixed integer key and
                    // this composer, so it keeps the same key across recompositions.
                    ThemeComponents.AppTheme(
                        useDark,
                        keepScreen.value as Boolean,
                        q0.j_2.d(352249980, AppContent(app, useDark), composer),
                        composer,
                        384,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 2 handles a station action: `p1` is the station and `p2` the list it came from.
            // Playback is started with the whole list before the favorite toggle runs on the
            // station view model.
            2 -> {
                val controller = first as PlaybackController
                val stations = second as StationViewModel
                val station = p1 as Station
                val list = p2 as List<Station>
                controller.playStation(station, list)
                stations.toggleFavorite(station)
                Unit
            }
            // Kind 3 measures a box that exposes its constraints. It builds a
            // `BoxWithConstraintsScopeImpl` from the scope and the constraint value and binds it
            // into the slot content through `v.p_2`. It wraps that in a `ComposableLambdaImpl`
            // with a fixed key, passes it to `scope.M` under the key `Unit`, and returns whatever
            // `measurePolicy.f` produces for that output and the same constraints.
            3 -> {
                val measurePolicy = first as r1.c0_2
                val content = second as ComposableLambdaImpl
                val scope = p1 as r1.v0_2
                val constraints = p2 as o2.a_2
                val constraintsValue = constraints.a
                // The scope is built from the incoming constraints before the content is produced,
                // so the content sees the constraints of this measure pass.
                val boxScope = BoxWithConstraintsScopeImpl(scope, constraintsValue)
                val slotContent = v.p_2(0, content, boxScope)
                measurePolicy.f(scope, scope.M(Unit, ComposableLambdaImpl(-431986394, true, slotContent)), constraints.a)
            }
            // Kind 4 draws one station card. The incoming changed flags in `p2` are cast but not
            // forwarded, and `i0.c_2.x(1)` is passed in their place.
            4 -> {
                val station = first as Station
                val modifier = second as u0.o_2
                val composer = p1 as ComposerImpl
                p2 as Int
                StationCards.StationCard(station, modifier, composer, i0.c_2.x(1))
                Unit
            }
            // Kind 5 shows the directory query's label as caption text in the palette's secondary
            // ink. `second` must be a `SnapshotMutableStateImpl` holding a `DirectoryState`.
            5 -> {
                val palette = first as ColorPalette
                val directoryState = second as SnapshotMutableStateImpl
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The state's value is read inside the body, so this text depends on whatever
                    // the state holds at each execution.
                    val directory = directoryState.value as DirectoryState
                    ThemedText(directory.query.label, Typography.captionText, palette.inkSecondary, null, 0, 0, composer, 48, 56)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 6 shows a listener total in the accent wash colour. While the stats value is
            // null it shows "…".
            6 -> {
                val palette = first as ColorPalette
                val stats = second as State<*>
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The total sums `listeners` over every station in the map. For example,
                    // stations with 3 and 4 listeners give "7 listening", and an empty map gives
                    // "0 listening".
                    val cliampStats = stats.value as CliampStats?
                    ThemedText(
                        if (cliampStats != null) "${cliampStats.stations.values.sumOf { it.listeners }} listening" else "…",
                        Typography.captionText,
                        palette.accentWash,
                        null,
                        0,
                        0,
                        composer,
                        48,
                        56,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 7 shows a label and value pair. As with kind 4, `p2` is cast and then replaced
            // by `i0.c_2.x(7)`.
            7 -> {
                val label = first as String
                val value = second as String
                val composer = p1 as ComposerImpl
                p2 as Int
                StationCards.LabelValue(label, value, composer, i0.c_2.x(7))
                Unit
            }
            // Kinds 8 and 9 are delegated to the two private bodies above so that this `when`
            // stays readable.
            8 -> boxContent(p1, p2)
            9 -> stationScreen(p1, p2)
            else -> {
                // Any kind other than 0 to 9 runs the vertical list measure pass. `first` is cast
                // to `y.q_2`, `second` to `x.k_2`, `p1` to the measure scope and `p2` to the
                // constraints. It computes paddings and inner constraints and resolves the first
                // visible index and offset. It collects pinned and beyond-bounds indices, then
                // measures backward and forward from the first item until the viewport is filled.
                // Finally it positions items and sticky headers, builds the measure result and
                // stores it in `listState` before returning it.
                val itemProvider = first as y.q_2
                val params = second as x.k_2
                val scope = p1 as r1.v0_2
                val constraints = p2 as o2.a_2
                val measureScope = y.s_2(itemProvider, scope)
                val constraintsValue = constraints.a
                val verticalArrangement = params.d
                val contentPadding = params.b
                val listState = params.a
                val remeasureTrigger = listState.s
                val scrollPosition = listState.e
                // Read so that a change triggers remeasurement.
                remeasureTrigger.value
                // True when `listState.b` is set or the scope's `F()` is true. Together with
                // `scope.F()` this decides which scroll delta is used and what is passed to the
                // placement animator.
                val isLookingAhead = listState.b || scope.F()
                val orientation = Orientation.Vertical
                a.a_2.t(constraintsValue, orientation)
                // The horizontal paddings depend on `layoutDirection`, while the vertical pair
                // does not. All four are converted with `scope.O` before any arithmetic.
                val startPadding = scope.O(contentPadding.b(scope.layoutDirection))
                val endPadding = scope.O(contentPadding.c(scope.layoutDirection))
                val beforePadding = scope.O(contentPadding.d())
                // `verticalPadding` is the sum of both vertical paddings, and `afterPadding` is
                // recovered by subtracting the before part. For example, before 8 and after 16
                // give verticalPadding 24 and afterPadding 24 - 8 = 16.
                val verticalPadding = scope.O(contentPadding.a()) + beforePadding
                val horizontalPadding = endPadding + startPadding
                val afterPadding = verticalPadding - beforePadding
                // The inner constraints shrink the outer ones by the total paddings. For example,
                // with horizontal 20 and vertical 24, a 400-wide outer bound becomes 380 and the
                // height bound drops by 24.
                val contentConstraints = o2.b_2.h(constraintsValue, -horizontalPadding, -verticalPadding)
                // The item source is fetched on every measure pass, so a new item set takes effect
                // the next time this runs.
                val items = params.c.invoke() as x.h_2
                val sizeHolder = items.c
                val maxWidth = o2.a_2.h(contentConstraints)
                val maxHeight = o2.a_2.g(contentConstraints)
                // The inner width and height bounds are stored before any item is measured.
                sizeHolder.a.i(maxWidth)
                sizeHolder.b.i(maxHeight)
                // The whole measure pass is inside this check. A null arrangement skips to the
                // null return at the end of the branch.
                if (verticalArrangement != null) {
                    val spacing = scope.O(verticalArrangement.a())
                    val itemsCount = items.c()
                    // The available main-axis space is the outer constraints' `g` reading (the
                    // same call used for `maxHeight`) minus all vertical padding. For example, 800
                    // - 24 = 776.
                    val mainAxisAvailable = o2.a_2.g(constraintsValue) - verticalPadding
                    val horizontalAlignment = params.g
                    val stateForItems = params.a
                    // The packed offset holds `startPadding` in the high 32 bits and
                    // `beforePadding` in the low 32. For example, start 4 and before 8 pack to
                    // 0x0000000400000008. The mask keeps a negative before value from spilling
                    // into the high half.
                    val measuredItemProvider = x.j_2(
                        contentConstraints,
                        items,
                        measureScope,
                        itemsCount,
                        spacing,
                        horizontalAlignment,
                        beforePadding,
                        afterPadding,
                        (startPadding.toLong() shl 32) or (beforePadding.toLong() and 0xffffffffL),
                        stateForItems,
                    )
                    // The reads of the scroll position run after `s0.q_2.h` switches away from the
                    // current snapshot. The `finally` block restores the snapshot and observer
                    // through `s0.q_2.k` even if a read throws.
                    val snapshot = s0.q_2.e()
                    val readObserver = snapshot?.e()
                    val previousSnapshot = s0.q_2.h(snapshot)
                    var firstVisibleIndex: Int
                    var firstVisibleOffset: Int
                    try {
                        val lastKnownIndex = (scrollPosition.b as i0.i1_2).h()
                        // The stored index is re-resolved against the current items using the key
                        // in `scrollPosition.d`. If the item moved, the index changes and is
                        // written back before the offset is read.
                        firstVisibleIndex = y.t_2.f(lastKnownIndex, scrollPosition.d, items)
                        if (lastKnownIndex != firstVisibleIndex) {
                            (scrollPosition.b as i0.i1_2).i(firstVisibleIndex)
                            val nearestRange = scrollPosition.e as y.u_2
                            // The range is recomputed only when `lastKnownIndex` differs from the
                            // value cached in `j`, so repeated passes at the same index skip the
                            // write.
                            if (lastKnownIndex != nearestRange.j) {
                                nearestRange.j = lastKnownIndex
                                // Range of indices around the first visible one, aligned to slots of 30.
                                val slotStart = lastKnownIndex / 30 * 30
                                // The range is computed from `lastKnownIndex`. For example, 75
                                // gives slotStart 60 and a range of max(-40, 0) = 0 until 190. For
                                // 250 it gives slotStart 240 and a range of 140 until 370.
                                val range = Math.max(slotStart - 100, 0) until slotStart + 130
                                nearestRange.i.value = range
                            }
                        }
                        // The offset is read inside the same `try`, so both index and offset come
                        // from the same switched snapshot.
                        firstVisibleOffset = (scrollPosition.c as i0.i1_2).h()
                    } finally {
                        s0.q_2.k(snapshot, previousSnapshot, readObserver)
                    }
                    val pinnedItems = listState.r
                    val beyondBounds = listState.o
                    val beyondBoundsVector = beyondBounds.a
                    val hasBeyondBounds = beyondBoundsVector.k != 0
                    var resultItems: List<x.m_2> = emptyList()
                    val pinnedIndices: List<Int>
                    // With no beyond-bounds entries and no pinned items, the pinned index list
                    // stays empty and the loops below do no extra measuring for it.
                    if (!hasBeyondBounds && pinnedItems.i.isEmpty()) {
                        pinnedIndices = emptyList()
                    } else {
                        val indices = ArrayList<Int>()
                        pinnedIndices = indices
                        val range: IntRange
                        // The range spans from the smallest `a` to the largest `b` over all
                        // beyond-bounds entries, clamped to the last item. For example, entries
                        // (3,7) and (5,12) with 10 items give 3..9.
                        if (beyondBounds.a.k != 0) {
                            val count = beyondBoundsVector.k
                            if (count == 0) {
                                throw NoSuchElementException("MutableVector is empty.")
                            }
                            val starts = beyondBoundsVector.i
                            var minIndex = (starts[0] as y.j_2).a
                            for (idx in 0 until count) {
                                val start = (starts[idx] as y.j_2).a
                                if (start < minIndex) {
                                    minIndex = start
                                }
                            }
                            // A negative smallest start is reported through `u.a_2.a` before the
                            // range is built.
                            if (minIndex < 0) {
                                u.a_2.a("negative minIndex")
                            }
                            val count2 = beyondBoundsVector.k
                            if (count2 == 0) {
                                throw NoSuchElementException("MutableVector is empty.")
                            }
                            val ends = beyondBoundsVector.i
                            var maxIndex = (ends[0] as y.j_2).b
                            for (idx in 0 until count2) {
                                val end = (ends[idx] as y.j_2).b
                                if (end > maxIndex) {
                                    maxIndex = end
                                }
                            }
                            val lastInRange = Math.min(maxIndex, items.c() - 1)
                            range = minIndex..lastInRange
                        } else {
                            range = IntRange.EMPTY
                        }
                        val pinnedCount = pinnedItems.i.size
                        // A pinned item is listed only when its re-resolved index lies outside the
                        // beyond-bounds range and within 0 until the item count. Indices inside
                        // the range are added by the loop below instead.
                        for (idx in 0 until pinnedCount) {
                            val pinned = pinnedItems.get(idx) as y.v_2
                            val key = pinned.a
                            val index = y.t_2.f(pinned.c, key, items)
                            val rangeFirst = range.first
                            if ((index > range.last || rangeFirst > index) && index >= 0 && index < items.c()) {
                                indices.add(index)
                            }
                        }
                        // Every index of the range is appended in ascending order after the pinned
                        // ones. An empty range adds nothing, and the break before incrementing
                        // stops exactly at `rangeLast`.
                        var next = range.first
                        val rangeLast = range.last
                        if (next <= rangeLast) {
                            while (true) {
                                indices.add(next)
                                if (next == rangeLast) {
                                    break
                                }
                                next++
                            }
                        }
                    }
                    // When the scope's `F()` is false but `isLookingAhead` is true, the delta is
                    // read as a `Number` from `listState.w.j`. In every other case `listState.h`
                    // is used.
                    val scrollDelta = if (!scope.F() && isLookingAhead) {
                        ((listState.w.j as p.j_2).j.value as Number).toFloat()
                    } else {
                        listState.h
                    }
                    val placementAnimator = listState.n
                    val isInLookahead = scope.F()
                    val lastResult = listState.c
                    val coroutineScope = params.e
                    val placementInvalidator = listState.v
                    val headerPlacement = params.f
                    // Negative paddings are reported through `u.a_2.a`, since the offset
                    // arithmetic below assumes both are non-negative.
                    if (beforePadding < 0) {
                        u.a_2.a("invalid beforeContentPadding")
                    }
                    if (afterPadding < 0) {
                        u.a_2.a("invalid afterContentPadding")
                    }
                    val alignmentLines = emptyMap<Any?, Any?>()
                    val providerItems = measuredItemProvider.b
                    val result: x.l_2
                    if (itemsCount > 0) {
                        // A stored index past the end is pulled back to the last item with offset
                        // 0. For example, 5 items and a stored index 8 give index 4 and offset 0.
                        if (firstVisibleIndex >= itemsCount) {
                            firstVisibleIndex = itemsCount - 1
                            firstVisibleOffset = 0
                        }
                        // The rounded delta is subtracted from the offset. At index 0 a negative
                        // result is absorbed into the delta. For example, offset 10 and delta 25
                        // give -15, so the delta becomes 10 and the offset 0, consuming only 10.
                        var scrollDeltaInt = Math.round(scrollDelta)
                        var currentOffset = firstVisibleOffset - scrollDeltaInt
                        if (firstVisibleIndex == 0 && currentOffset < 0) {
                            scrollDeltaInt += currentOffset
                            currentOffset = 0
                        }
                        val visibleItems = ArrayDeque<x.m_2>()
                        // The viewport starts at minus the before padding. `minOffset` also takes
                        // any negative spacing into account, so the first item may start that far
                        // above the viewport start.
                        var viewportStartOffset = -beforePadding
                        val minOffset = viewportStartOffset + (if (spacing < 0) spacing else 0)
                        var currentFirstItemOffset = currentOffset + minOffset
                        var maxCrossAxis = 0
                        var childConstraints = measuredItemProvider.d
                        // While the first item would start above `minOffset` and earlier items
                        // exist, earlier items are measured and prepended, each adding its `l` to
                        // the offset. For example, with minOffset 0, an offset of -50 and a
                        // previous item of size 60, one item is prepended and the offset becomes
                        // 10.
                        while (true) {
                            childConstraints = measuredItemProvider.d
                            if (currentFirstItemOffset >= 0 || firstVisibleIndex <= 0) {
                                break
                            }
                            firstVisibleIndex--
                            val item = measuredItemProvider.a(firstVisibleIndex, childConstraints)
                            visibleItems.add(0, item)
                            maxCrossAxis = Math.max(maxCrossAxis, item.m)
                            currentFirstItemOffset += item.l
                        }
                        // If index 0 was reached and the offset is still below `minOffset`, the
                        // shortfall is taken out of the delta so it is not reported as consumed.
                        if (currentFirstItemOffset < minOffset) {
                            scrollDeltaInt -= minOffset - currentFirstItemOffset
                            currentFirstItemOffset = minOffset
                        }
                        var currentFirstItemScrollOffset = currentFirstItemOffset - minOffset
                        // `maxOffset` adds the after padding to the available space and is clamped
                        // at 0 for the fill limit. The unclamped value goes into the result.
                        val maxOffset = mainAxisAvailable + afterPadding
                        val maxMainAxis = if (maxOffset < 0) 0 else maxOffset
                        var currentMainAxisOffset = -currentFirstItemScrollOffset
                        var index = firstVisibleIndex
                        var position = 0
                        var remeasureNeeded = false
                        // Already-measured items that would start at or past the fill limit are
                        // dropped, and a remeasure is flagged. Kept items advance `index` and the
                        // running offset, so forward filling resumes after them.
                        while (position < visibleItems.size) {
                            if (currentMainAxisOffset >= maxMainAxis) {
                                visibleItems.removeAt(position)
                                remeasureNeeded = true
                                continue
                            }
                            index++
                            currentMainAxisOffset += visibleItems[position].l
                            position++
                        }
                        // Items are measured forward until the offset reaches the fill limit. The
                        // loop also continues while the offset is at or below 0 or nothing is
                        // visible, so at least one item is kept when any exist.
                        while (index < itemsCount && (currentMainAxisOffset < maxMainAxis || currentMainAxisOffset <= 0 || visibleItems.isEmpty())) {
                            val item = measuredItemProvider.a(index, childConstraints)
                            val itemSize = item.l
                            currentMainAxisOffset += itemSize
                            // An item that ends at or before `minOffset` is dropped from the front
                            // unless it is the last item. `firstVisibleIndex` then moves past it
                            // and its size comes off the scroll offset.
                            if (currentMainAxisOffset <= minOffset && index != itemsCount - 1) {
                                currentFirstItemScrollOffset -= itemSize
                                firstVisibleIndex = index + 1
                                remeasureNeeded = true
                            } else {
                                maxCrossAxis = Math.max(maxCrossAxis, item.m)
                                visibleItems.addLast(item)
                            }
                            index++
                        }
                        var consumedScroll: Int
                        // When the items do not fill the available space, the list is scrolled
                        // back by the gap and earlier items are prepended until the before padding
                        // is covered. For example, available 500 and filled 400 give a scroll back
                        // of 100.
                        if (currentMainAxisOffset < mainAxisAvailable) {
                            val toScrollBack = mainAxisAvailable - currentMainAxisOffset
                            currentMainAxisOffset += toScrollBack
                            currentFirstItemScrollOffset -= toScrollBack
                            while (currentFirstItemScrollOffset < beforePadding && firstVisibleIndex > 0) {
                                firstVisibleIndex--
                                val item = measuredItemProvider.a(firstVisibleIndex, childConstraints)
                                visibleItems.add(0, item)
                                maxCrossAxis = Math.max(maxCrossAxis, item.m)
                                currentFirstItemScrollOffset += item.l
                            }
                            // The consumed amount includes the scroll back. If too few earlier
                            // items exist, the negative scroll offset is taken back out of both
                            // consumed and filled amounts.
                            consumedScroll = scrollDeltaInt + toScrollBack
                            if (currentFirstItemScrollOffset < 0) {
                                consumedScroll += currentFirstItemScrollOffset
                                currentMainAxisOffset += currentFirstItemScrollOffset
                                currentFirstItemScrollOffset = 0
                            }
                        } else {
                            consumedScroll = scrollDeltaInt
                        }
                        // The integer consumed value is reported only when it has the same sign as
                        // the rounded delta and is no larger. For example, delta 30.4 with
                        // consumed 20 reports 20.0, while consumed 40 reports the raw 30.4.
                        val consumedFloat: Float = if (Integer.signum(Math.round(scrollDelta)) == Integer.signum(consumedScroll)
                            && Math.abs(Math.round(scrollDelta)) >= Math.abs(consumedScroll)
                        ) {
                            consumedScroll.toFloat()
                        } else {
                            scrollDelta
                        }
                        val unconsumed = scrollDelta - consumedFloat
                        // A scroll-back amount is reported only when the scope's `F()` is true,
                        // more was consumed than requested, and nothing is left unconsumed.
                        // Otherwise it is 0.
                        val scrollBackAmount = if (isInLookahead && consumedScroll > scrollDeltaInt && unconsumed <= 0.0f) {
                            consumedScroll - scrollDeltaInt + unconsumed
                        } else {
                            0.0f
                        }
                        // The checks above should leave the scroll offset non-negative. A negative
                        // value is reported through `u.a_2.a`.
                        if (currentFirstItemScrollOffset < 0) {
                            u.a_2.a("negative currentFirstItemScrollOffset")
                        }
                        // The placement offset is fixed here, before `firstItem` selection below
                        // changes `currentFirstItemScrollOffset`, so item positions do not depend
                        // on that selection.
                        var visibleItemsScrollOffset = -currentFirstItemScrollOffset
                        var firstItem = visibleItems.first()
                        // With a positive before padding or negative spacing, `firstItem` moves
                        // past items that lie entirely inside the scroll offset, but never past
                        // the last visible item. For example, sizes 30 and 40 with offset 50 skip
                        // the first, leaving offset 20 and the second item.
                        if (beforePadding > 0 || spacing < 0) {
                            val count = visibleItems.size
                            var idx = 0
                            while (idx < count) {
                                val itemSize = visibleItems[idx].l
                                if (currentFirstItemScrollOffset == 0 || itemSize > currentFirstItemScrollOffset || idx == visibleItems.size - 1) {
                                    break
                                }
                                currentFirstItemScrollOffset -= itemSize
                                idx++
                                firstItem = visibleItems[idx]
                            }
                        }
                        val minIndex = Math.max(0, firstVisibleIndex)
                        var beforeItems: MutableList<x.m_2>? = null
                        firstVisibleIndex--
                        if (minIndex <= firstVisibleIndex) {
                            while (true) {
                                if (beforeItems == null) {
                                    beforeItems = ArrayList()
                                }
                                beforeItems.add(measuredItemProvider.a(firstVisibleIndex, childConstraints))
                                if (firstVisibleIndex == minIndex) {
                                    break
                                }
                                firstVisibleIndex--
                            }
                        }
                        // Pinned indices below the first visible index are measured and added to
                        // the before list. The walk runs from the end of `pinnedIndices` to the
                        // start, so they are added in reverse of that list's order.
                        var pinnedPosition = pinnedIndices.size - 1
                        if (pinnedPosition >= 0) {
                            while (true) {
                                val nextPosition = pinnedPosition - 1
                                val pinnedIndex = pinnedIndices[pinnedPosition]
                                if (pinnedIndex < minIndex) {
                                    if (beforeItems == null) {
                                        beforeItems = ArrayList()
                                    }
                                    beforeItems.add(measuredItemProvider.a(pinnedIndex, childConstraints))
                                }
                                if (nextPosition < 0) {
                                    break
                                }
                                pinnedPosition = nextPosition
                            }
                        }
                        val extraItemsBefore: List<x.m_2> = beforeItems ?: emptyList()
                        // Extra items widen the cross-axis size as well, so the layout width
                        // covers them.
                        for (idx in 0 until extraItemsBefore.size) {
                            maxCrossAxis = Math.max(maxCrossAxis, extraItemsBefore[idx].m)
                        }
                        // `endIndex` starts as the last visible item's index, clamped to the last
                        // valid index. Later steps extend it when extra items go further.
                        val lastVisibleIndex = visibleItems.last().a
                        val lastIndex = itemsCount - 1
                        var endIndex = Math.min(lastVisibleIndex, lastIndex)
                        var afterIndex = visibleItems.last().a + 1
                        var afterItems: MutableList<x.m_2>? = null
                        if (afterIndex <= endIndex) {
                            while (true) {
                                if (afterItems == null) {
                                    afterItems = ArrayList()
                                }
                                afterItems.add(measuredItemProvider.a(afterIndex, childConstraints))
                                if (afterIndex == endIndex) {
                                    break
                                }
                                afterIndex++
                            }
                        }
                        var extraAfter: MutableList<x.m_2>?
                        if (isInLookahead && lastResult != null && !(lastResult.k as Collection<*>).isEmpty()) {
                            val previousItems = lastResult.k as List<*>
                            var searchPosition = previousItems.size - 1
                            var firstNotVisible: x.m_2?
                            while (true) {
                                if (-1 >= searchPosition) {
                                    firstNotVisible = null
                                    break
                                }
                                if ((previousItems[searchPosition] as x.m_2).a > endIndex
                                    && (searchPosition == 0 || (previousItems[searchPosition - 1] as x.m_2).a <= endIndex)
                                ) {
                                    firstNotVisible = previousItems[searchPosition] as x.m_2
                                    break
                                }
                                searchPosition--
                            }
                            val lastPrevious = previousItems.last() as x.m_2
                            extraAfter = afterItems
                            if (firstNotVisible != null) {
                                var itemIndex = firstNotVisible.a
                                val upTo = Math.min(lastPrevious.a, lastIndex)
                                if (itemIndex <= upTo) {
                                    while (true) {
                                        val existing = extraAfter?.firstOrNull { it.a == itemIndex }
                                        if (existing == null) {
                                            if (extraAfter == null) {
                                                extraAfter = ArrayList()
                                            }
                                            extraAfter.add(measuredItemProvider.a(itemIndex, childConstraints))
                                        }
                                        if (itemIndex == upTo) {
                                            break
                                        }
                                        itemIndex++
                                    }
                                }
                            }
                            // This takes the previous result's `m`, subtracts the last previous
                            // item's `j` and `k`, then subtracts the consumed scroll. For example,
                            // 600 - 450 - 100 - 20 = 30.
                            val viewportExtra = lastResult.m - lastPrevious.j - lastPrevious.k - consumedFloat
                            // When positive, items after the previous last item are added until
                            // their sizes reach that amount. Already-visible or already-extra
                            // items are reused instead of being measured again.
                            if (viewportExtra > 0.0f) {
                                var itemIndex = lastPrevious.a + 1
                                var measured = 0
                                while (itemIndex < itemsCount && measured < viewportExtra) {
                                    val existing: x.m_2? = if (itemIndex <= endIndex) {
                                        visibleItems.firstOrNull { it.a == itemIndex }
                                    } else {
                                        extraAfter?.firstOrNull { it.a == itemIndex }
                                    }
                                    val itemSize: Int
                                    if (existing != null) {
                                        itemIndex++
                                        itemSize = existing.l
                                    } else {
                                        if (extraAfter == null) {
                                            extraAfter = ArrayList()
                                        }
                                        extraAfter.add(measuredItemProvider.a(itemIndex, childConstraints))
                                        itemIndex++
                                        itemSize = extraAfter.last().l
                                    }
                                    measured += itemSize
                                }
                            }
                        } else {
                            extraAfter = afterItems
                        }
                        // `endIndex` grows to the last extra item, so pinned items up to that
                        // index are not added twice below.
                        if (extraAfter != null && extraAfter.last().a > endIndex) {
                            endIndex = extraAfter.last().a
                        }
                        // Pinned indices past `endIndex` are measured and appended to the after
                        // list in `pinnedIndices` order.
                        val pinnedCount = pinnedIndices.size
                        for (idx in 0 until pinnedCount) {
                            val pinnedIndex = pinnedIndices[idx]
                            if (pinnedIndex > endIndex) {
                                if (extraAfter == null) {
                                    extraAfter = ArrayList()
                                }
                                extraAfter.add(measuredItemProvider.a(pinnedIndex, childConstraints))
                            }
                        }
                        val extraItemsAfter: List<x.m_2> = extraAfter ?: emptyList()
                        for (idx in 0 until extraItemsAfter.size) {
                            maxCrossAxis = Math.max(maxCrossAxis, extraItemsAfter[idx].m)
                        }
                        // This is true only when no leading item was skipped for `firstItem` and
                        // neither extra list has entries. It decides whether the index range below
                        // comes from positioned or visible items.
                        val noExtraItems = firstItem == visibleItems.first() && extraItemsBefore.isEmpty() && extraItemsAfter.isEmpty()
                        // Width follows the widest measured item and height follows the filled
                        // main-axis length, each passed through `o2.b_2` with the inner
                        // constraints.
                        var layoutWidth = o2.b_2.f(maxCrossAxis, contentConstraints)
                        var layoutHeight = o2.b_2.e(currentMainAxisOffset, contentConstraints)
                        // The list fills less than the viewport when the filled length is below
                        // both the layout height and the available space. In that case the scroll
                        // offset must be zero and extra items must not exist, and both are
                        // reported otherwise.
                        val fillsLess = currentMainAxisOffset < Math.min(layoutHeight, mainAxisAvailable)
                        if (fillsLess && visibleItemsScrollOffset != 0) {
                            u.a_2.c("non-zero itemsScrollOffset")
                        }
                        val visibleCount = visibleItems.size
                        val capacityBefore = extraItemsBefore.size + visibleCount
                        val afterCount = extraItemsAfter.size
                        val positionedItems = ArrayList<x.m_2>(afterCount + capacityBefore)
                        if (fillsLess) {
                            if (!extraItemsBefore.isEmpty() || !extraItemsAfter.isEmpty()) {
                                u.a_2.a("no extra items")
                            }
                            val count = visibleItems.size
                            val sizes = IntArray(count)
                            for (idx in 0 until count) {
                                sizes[idx] = visibleItems[idx].k
                            }
                            val offsets = IntArray(count)
                            if (verticalArrangement == null) {
                                u.a_2.b("null verticalArrangement when isVertical == true")
                                q6.q2_2.c()
                                return null
                            }
                            // In the short-list case the arrangement computes each item's offset
                            // from the layout height and the item sizes, and items are placed at
                            // those offsets instead of being stacked.
                            verticalArrangement.b(layoutHeight, measureScope, sizes, offsets)
                            // The progression has step 1, so the loop places items 0 through count
                            // - 1 in order and does nothing when count is 0.
                            val range: IntProgression = 0..count - 1
                            val rangeLast = range.last
                            val step = range.step
                            if (step > 0 && rangeLast >= 0 || step < 0 && rangeLast <= 0) {
                                var idx = 0
                                while (true) {
                                    val offset = offsets[idx]
                                    val item = visibleItems[idx]
                                    item.c(offset, layoutWidth, layoutHeight)
                                    positionedItems.add(item)
                                    if (idx == rangeLast) {
                                        break
                                    }
                                    idx += step
                                }
                            }
                        } else {
                            // Otherwise items are stacked. Before items go upward from the scroll
                            // offset, each subtracting its own size first, and visible then after
                            // items go downward. For example, offset -10, a before item of 30 and
                            // visible sizes 50 and 60 give -40, -10 and 40.
                            val beforeCount = extraItemsBefore.size
                            var offset = visibleItemsScrollOffset
                            for (idx in 0 until beforeCount) {
                                val item = extraItemsBefore[idx]
                                offset -= item.l
                                item.c(offset, layoutWidth, layoutHeight)
                                positionedItems.add(item)
                            }
                            val count = visibleItems.size
                            for (idx in 0 until count) {
                                val item = visibleItems[idx]
                                item.c(visibleItemsScrollOffset, layoutWidth, layoutHeight)
                                positionedItems.add(item)
                                visibleItemsScrollOffset += item.l
                            }
                            val extraCount = extraItemsAfter.size
                            for (idx in 0 until extraCount) {
                                val item = extraItemsAfter[idx]
                                item.c(visibleItemsScrollOffset, layoutWidth, layoutHeight)
                                positionedItems.add(item)
                                visibleItemsScrollOffset += item.l
                            }
                        }
                        // The animator receives the final sizes and positioned items before sticky
                        // headers are taken out of that list.
                        placementAnimator.b(
                            layoutWidth,
                            layoutHeight,
                            positionedItems,
                            providerItems.d,
                            measuredItemProvider,
                            isInLookahead,
                            isLookingAhead,
                            currentFirstItemScrollOffset,
                            currentMainAxisOffset,
                        )
                        if (!isInLookahead) {
                            val disappearingSize = placementAnimator.a()
                            if (!o2.l_2.a(disappearingSize, 0L)) {
                                // Outside lookahead the size grows to fit disappearing items, clamped
                                // to contentConstraints. When the height changes, every positioned
                                // item's o is set to the new height.
                                layoutWidth = o2.b_2.f(Math.max(layoutWidth, (disappearingSize ushr 32).toInt()), contentConstraints)
                                val height = o2.b_2.e(Math.max(layoutHeight, disappearingSize.toInt()), contentConstraints)
                                if (height != layoutHeight) {
                                    val count = positionedItems.size
                                    for (idx in 0 until count) {
                                        positionedItems[idx].o = height
                                    }
                                }
                                layoutHeight = height
                            }
                        }
                        // Both indices fall back to 0 when nothing is visible. They are used only
                        // for choosing sticky headers.
                        val firstIndex = visibleItems.firstOrNull()?.a ?: 0
                        val lastIndexVisible = visibleItems.lastOrNull()?.a ?: 0
                        val stickyIndices = m.i_2.a
                        val stickyCount = stickyIndices.b
                        val stickyItems: List<x.m_2>
                        // Sticky headers are computed only with a non-null header placement, at
                        // least one positioned item, and a non-empty `m.i_2.a`. Otherwise the
                        // sticky list is empty.
                        if (headerPlacement != null && !positionedItems.isEmpty() && stickyCount != 0) {
                            val headerIndices: m.u_2
                            if (lastIndexVisible - firstIndex >= 0 && stickyCount != 0) {
                                val range = 0 until stickyCount
                                var idx = range.first
                                val rangeLast = range.last
                                var headerIndex: Int
                                if (idx <= rangeLast) {
                                    headerIndex = -1
                                    // This walks sticky indices from the start while each is at
                                    // most `firstIndex`, keeping the last such one. For example,
                                    // [0, 5, 12] with firstIndex 7 gives 5. When the first index
                                    // is already larger, `m.i_2.a` itself is used.
                                    while (stickyIndices.b(idx) <= firstIndex) {
                                        headerIndex = stickyIndices.b(idx)
                                        if (idx == rangeLast) {
                                            break
                                        }
                                        idx++
                                    }
                                } else {
                                    headerIndex = -1
                                }
                                if (headerIndex == -1) {
                                    headerIndices = m.i_2.a
                                } else {
                                    val single = m.u_2(1)
                                    single.a(headerIndex)
                                    headerIndices = single
                                }
                            } else {
                                headerIndices = stickyIndices
                            }
                            val stickyHeaders = ArrayList<x.m_2>()
                            val stickyVisible = ArrayList<x.m_2>(positionedItems.size)
                            val positionedCount = positionedItems.size
                            // Collects, in positioned order, every positioned item whose index is
                            // one of the sticky indices. These are the candidates that can push a
                            // header upward.
                            for (idx in 0 until positionedCount) {
                                val item = positionedItems[idx]
                                val itemIndex = item.a
                                val stickyContent = stickyIndices.a
                                val count = stickyIndices.b
                                for (stickyIdx in 0 until count) {
                                    if (stickyContent[stickyIdx] == itemIndex) {
                                        stickyVisible.add(item)
                                        break
                                    }
                                }
                            }
                            val headerContent = headerIndices.a
                            val headerCount = headerIndices.b
                            var idx = 0
                            while (idx < headerCount) {
                                val headerIndex = headerContent[idx]
                                val size = positionedItems.size
                                var searchIdx = 0
                                var foundAt = 0
                                // Finds the header among positioned items. A found header is
                                // removed from that list and its current offset is read from the
                                // low 32 bits of `a(0)`. A header that is not found is measured
                                // fresh and gets `Int.MIN_VALUE` as its offset.
                                while (true) {
                                    if (searchIdx >= size) {
                                        foundAt = -1
                                        break
                                    }
                                    val candidate = positionedItems[searchIdx]
                                    searchIdx++
                                    if (candidate.a == headerIndex) {
                                        break
                                    }
                                    foundAt++
                                }
                                val header = if (foundAt == -1) {
                                    measuredItemProvider.a(headerIndex, childConstraints)
                                } else {
                                    positionedItems.removeAt(foundAt)
                                }
                                val headerSize = header.l
                                val currentHeaderOffset = if (foundAt == -1) {
                                    Int.MIN_VALUE
                                } else {
                                    (header.a(0) and 0xffffffffL).toInt()
                                }
                                val visibleStickyCount = stickyVisible.size
                                var nextIdx = 0
                                var next: x.m_2?
                                while (true) {
                                    if (nextIdx >= visibleStickyCount) {
                                        next = null
                                        break
                                    }
                                    next = stickyVisible[nextIdx]
                                    if (next.a != headerIndex) {
                                        break
                                    }
                                    nextIdx++
                                }
                                val nextOffset = if (next != null) {
                                    (next.a(0) and 0xffffffffL).toInt()
                                } else {
                                    Int.MIN_VALUE
                                }
                                val savedOffset: Int
                                // The header sits at the later of the viewport start and its own
                                // offset, but no lower than the next sticky item minus the header
                                // size. For example, start -8, own -40, next at 20 and size 30
                                // give min(-8, -10) = -10.
                                if (currentHeaderOffset == Int.MIN_VALUE) {
                                    savedOffset = viewportStartOffset
                                } else {
                                    savedOffset = viewportStartOffset
                                    viewportStartOffset = Math.max(savedOffset, currentHeaderOffset)
                                }
                                if (nextOffset != Int.MIN_VALUE) {
                                    viewportStartOffset = Math.min(viewportStartOffset, nextOffset - headerSize)
                                }
                                // After placing the header, the saved start is restored, so each
                                // header is computed from the same viewport start.
                                header.n = true
                                header.c(viewportStartOffset, layoutWidth, layoutHeight)
                                stickyHeaders.add(header)
                                idx++
                                viewportStartOffset = savedOffset
                            }
                            stickyItems = stickyHeaders
                        } else {
                            stickyItems = emptyList()
                        }
                        // The reported first and last indices come from the positioned items only
                        // when no extra items exist. Otherwise they come from the visible items.
                        val firstItemIndex: Int? = if (noExtraItems) {
                            positionedItems.firstOrNull()?.a
                        } else {
                            visibleItems.firstOrNull()?.a
                        }
                        val lastItemIndex: Int? = if (noExtraItems) {
                            positionedItems.lastOrNull()?.a
                        } else {
                            visibleItems.lastOrNull()?.a
                        }
                        // Scrolling forward is possible when unmeasured items remain past `index`
                        // or the filled length exceeds the available space.
                        val canScrollForward = index < itemsCount || currentMainAxisOffset > mainAxisAvailable
                        val placement = app.state.StateLambda(placementInvalidator, positionedItems, stickyItems, isInLookahead)
                        // Padding is added back and the total is clamped to the outer constraints.
                        // For example, layout height 700 plus vertical padding 24 gives 724 before
                        // clamping.
                        val measureResult = scope.X(
                            o2.b_2.f(layoutWidth + horizontalPadding, constraintsValue),
                            o2.b_2.e(layoutHeight + verticalPadding, constraintsValue),
                            alignmentLines,
                            placement,
                        )
                        val rangeStart = firstItemIndex ?: 0
                        val rangeEnd = lastItemIndex ?: 0
                        // The result's item list holds the sticky headers plus the positioned
                        // items within the reported index range, sorted with `y.t_2.a`. With no
                        // positioned items it stays empty.
                        if (!positionedItems.isEmpty()) {
                            val sorted = ArrayList<x.m_2>(stickyItems)
                            val count = positionedItems.size
                            for (idx in 0 until count) {
                                val item = positionedItems[idx]
                                val itemIndex = item.a
                                if (rangeStart <= itemIndex && itemIndex <= rangeEnd) {
                                    sorted.add(item)
                                }
                            }
                            sorted.sortWith(y.t_2.a)
                            resultItems = sorted
                        }
                        val resultConstraints = measuredItemProvider.d
                        // The argument order matters here: first item, scroll offset, forward
                        // flag, consumed and measure result come first, then scroll back,
                        // remeasure flag, scope, constraints, items, viewport bounds, count,
                        // orientation, after padding and spacing.
                        result = x.l_2(
                            firstItem,
                            currentFirstItemScrollOffset,
                            canScrollForward,
                            consumedFloat,
                            measureResult,
                            scrollBackAmount,
                            remeasureNeeded,
                            coroutineScope,
                            measureScope,
                            resultConstraints,
                            resultItems,
                            viewportStartOffset,
                            maxOffset,
                            itemsCount,
                            orientation,
                            afterPadding,
                            spacing,
                        )
                    } else {
                        // With no items, the layout takes the inner constraints' `j` and `i`
                        // readings and the animator gets an empty list. A non-zero disappearing
                        // size replaces those readings instead of being combined with a max.
                        var layoutWidth = o2.a_2.j(contentConstraints)
                        var layoutHeight = o2.a_2.i(contentConstraints)
                        placementAnimator.b(
                            layoutWidth,
                            layoutHeight,
                            ArrayList<x.m_2>(),
                            providerItems.d,
                            measuredItemProvider,
                            isInLookahead,
                            isLookingAhead,
                            0,
                            0,
                        )
                        if (!isInLookahead) {
                            val disappearingSize = placementAnimator.a()
                            if (!o2.l_2.a(disappearingSize, 0L)) {
                                layoutWidth = o2.b_2.f((disappearingSize ushr 32).toInt(), contentConstraints)
                                layoutHeight = o2.b_2.e(disappearingSize.toInt(), contentConstraints)
                            }
                        }
                        val placement = q3.l1_2(10)
                        val measureResult = scope.X(
                            o2.b_2.f(layoutWidth + horizontalPadding, constraintsValue),
                            o2.b_2.e(layoutHeight + verticalPadding, constraintsValue),
                            alignmentLines,
                            placement,
                        )
                        val resultConstraints = measuredItemProvider.d
                        // The empty result keeps the same viewport bounds as a filled one, minus
                        // the before padding and available space plus the after padding, with a
                        // null first item and zeros for offsets, consumed scroll and count.
                        result = x.l_2(
                            null,
                            0,
                            false,
                            0.0f,
                            measureResult,
                            0.0f,
                            false,
                            coroutineScope,
                            measureScope,
                            resultConstraints,
                            resultItems,
                            -beforePadding,
                            mainAxisAvailable + afterPadding,
                            0,
                            orientation,
                            afterPadding,
                            spacing,
                        )
                    }
                    // The result is stored in the list state before it is returned, on both the
                    // filled and the empty paths.
                    listState.f(result, scope.F(), false)
                    return result
                }
                // Reached only when the arrangement is null. It calls `u.a_2.b` with the message
                // and then `q6.q2_2.c()`, and returns null if control comes back.
                u.a_2.b("null verticalArrangement when isVertical == true")
                q6.q2_2.c()
                null
            }
        }
    }
}
