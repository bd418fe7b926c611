/*
 * Packs many small two-argument callbacks into one Function2. The constructor stores a captured
 * object and a case number. invoke switches on that number, casts the captured object and both
 * arguments to the types that case expects, and runs its body. The cases cover finding delimiters
 * in text, tracking remembered values, reacting to sets of changed snapshot state, checking that
 * flow emissions come from the collector's task, rendering composable content, validating saved
 * lists, launching scrolls and building string keys. A wrong argument type for the chosen case
 * fails with ClassCastException.
 */
package app.dispatch2;

import androidx.compose.runtime.Composer;
import ui.RecomposeDriver;
import androidx.compose.runtime.MutableState;
import ui.RememberedValue;
import androidx.compose.runtime.State;
import ui.ScopeHandle;
import ui.DriverState;

import coroutines.Task;
import coroutines.TaskSupport;
import coroutines.TaskKeys;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import collections.HashedSet;

import flow.CheckedCollector;

import widgets.ComposableContent;

import gestures.ScrollJob;

import snapshot.StateObserver;
import snapshot.TrackedState;

import stream.cliamp.mobile.data.CliampStats;
import stream.cliamp.mobile.data.Station;

import app.station.ui.PlaylistTab;

public final class LambdaSwitch implements Function2 {
    /**
     * Fixed at construction, so each instance always runs the same branch of invoke; captured is
     * the single value that branch closes over.
     */
    public final int caseIndex;
    public final Object captured;

    /**
     * Nothing checks that caseIndex and the runtime type of captured agree, so a mismatch only
     * shows up as a ClassCastException on the first invoke.
     */
    public LambdaSwitch(Object captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Stays null for cases that can produce nothing: no match in case 0, no continuation in
        // case 2 and an empty saved list in case 6.
        Object result = null;
        switch (this.caseIndex) {
            case 0: {
                // Searches text from startIndex for any captured char, with case significant. For
                // chars {',', ';'} on "a;b" from 0 it returns Pair(1, 1), the match index and a
                // length of one; it returns null when no char occurs.
                char[] chars = (char[]) this.captured;
                CharSequence text = (CharSequence) p1;
                int startIndex = (Integer) p2;

                // Throws NullPointerException for a null text before the search runs.
                text.getClass();
                int index = StringsKt.indexOfAny(text, chars, startIndex, false);
                if (index >= 0) {
                    result = new kotlin.Pair(index, 1);
                }
                return result;
            }
            case 1: {
                // Sorts one reported value by kind; a value that passes several instanceof checks
                // is handled by each of them in turn.
                tracking.RememberTracker tracker = (tracking.RememberTracker) this.captured;
                ((Integer) p1).getClass();
                if (p2 instanceof ui.SlotNode) {
                    ui.SlotNode observation = (ui.SlotNode) p2;
                    HashedSet set = tracker.remembering;
                    // The remembering set is created lazily on the first SlotNode, so it stays
                    // null for trackers that never see one.
                    if (set == null) {
                        set = new HashedSet();
                        tracker.remembering = set;
                    }
                    set.put(observation);
                    tracker.observers.add(observation);
                }
                if (p2 instanceof RememberedValue) {
                    tracker.handleRemembered((RememberedValue) p2);
                }
                if (p2 instanceof ScopeHandle) {
                    ((ScopeHandle) p2).release();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Records changed state objects as invalidations under the recomposer lock, but
                // only while the driver state compares at or above Idle; otherwise the change set
                // is dropped.
                RecomposeDriver recomposer = (RecomposeDriver) this.captured;
                Set changed = (Set) p1;
                snapshot.StateSnapshot snapshot = (snapshot.StateSnapshot) p2;

                synchronized (recomposer.lock) {
                    DriverState state = (DriverState) recomposer.stateFlow.getValue();
                    if (state.compareTo(DriverState.Idle) >= 0) {
                        HashedSet invalidations = recomposer.invalidations;
                        if (changed instanceof setviews.SetView) {
                            HashedSet scatterSet = ((setviews.SetView) changed).backing;
                            Object[] elements = scatterSet.elements;
                            long[] metadata = scatterSet.metadata;
                            // An array shorter than two words gives a negative lastIndex, which
                            // skips the walk; the final metadata word is never used as a group.
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                // Walk the control bytes eight slots at a time, visiting only occupied slots.
                                int groupIndex = 0;
                                while (true) {
                                    long slot = metadata[groupIndex];
                                    if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                                        int offset = groupIndex - lastIndex;
                                        // For the group at lastIndex, offset is 0, ~0 >>> 31 is 1
                                        // and only 7 slots are scanned. For any earlier group
                                        // offset is negative; for example -3 gives ~(-3) = 2,
                                        // which shifts to 0, so all 8 slots are scanned.
                                        int slotCount = 8 - (~(offset) >>> 31);

                                        int slotIndex = 0;
                                        while (slotIndex < slotCount) {
                                            long slotByte = slot & 0xFFL;
                                            // A control byte below 128 has its high bit clear and
                                            // marks an occupied slot, whose element sits at
                                            // groupIndex * 8 + slotIndex.
                                            if (slotByte < 128) {
                                                Object obj = elements[(groupIndex << 3) + slotIndex];
                                                // Objects that are not TrackedState are always
                                                // added; TrackedState objects are added only when
                                                // isReadBy(1) returns true.
                                                boolean isObserved = (!(obj instanceof TrackedState)) ||
                                                    ((TrackedState) obj).isReadBy(1);
                                                if (isObserved) invalidations.add(obj);
                                            }
                                            slot >>= 8;
                                            slotIndex++;
                                        }

                                        // Only the last group is scanned with fewer than 8 slots,
                                        // so the walk stops there.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }

                                    if (groupIndex == lastIndex) {
                                        break;
                                    }
                                    groupIndex++;
                                }
                            }
                        }
                        else {
                            for (Object obj : changed) {
                                boolean isObserved = (!(obj instanceof TrackedState)) ||
                                    ((TrackedState) obj).isReadBy(1);
                                if (isObserved) invalidations.add(obj);
                            }
                        }

                        // Called only when the state check passed, and inside the lock right after
                        // the invalidations were added.
                        result = recomposer.deriveContinuation();
                    }
                }

                // Resumption happens after the synchronized block exits, so the resumed code never
                // runs while recomposer.lock is held.
                if (result != null) {
                    ((coroutines.Resumable) result).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Offers the whole changed set to the sink at most once. It is offered as soon as
                // one element is not a TrackedState or reports isReadBy(4); if no element
                // qualifies, nothing is sent.
                channels.Sink channel = (channels.BufferedSink) this.captured;
                Set changed = (Set) p1;
                snapshot.StateSnapshot snapshot = (snapshot.StateSnapshot) p2;

                if (changed instanceof setviews.SetView) {
                    HashedSet scatterSet = ((setviews.SetView) changed).backing;
                    Object[] elements = scatterSet.elements;
                    long[] metadata = scatterSet.metadata;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        // Walk the control bytes eight slots at a time, visiting only occupied slots.
                        int groupIndex = 0;
                        while (true) {
                            long slot = metadata[groupIndex];
                            if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                                int offset = groupIndex - lastIndex;
                                int slotCount = 8 - (~(offset) >>> 31);

                                int slotIndex = 0;
                                while (slotIndex < slotCount) {
                                    long slotByte = slot & 0xFFL;
                                    if (slotByte < 128) {
                                        Object obj = elements[(groupIndex << 3) + slotIndex];
                                        boolean isObserved = (!(obj instanceof TrackedState)) ||
                                            ((TrackedState) obj).isReadBy(4);
                                        if (isObserved) {
                                            // Returning right after the offer ends both loops, so
                                            // the remaining elements are not examined.
                                            channel.offer(changed);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    slot >>= 8;
                                    slotIndex++;
                                }

                                if (slotCount != 8) {
                                    break;
                                }
                            }

                            if (groupIndex == lastIndex) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                }
                else {
                    Iterable iterable = (Iterable) changed;
                    // An empty Collection returns early without creating an iterator; an iterable
                    // that is not a Collection is iterated even if it is empty.
                    boolean isEmpty = iterable instanceof Collection && ((Collection) iterable).isEmpty();
                    if (!isEmpty) {
                        Iterator iterator = iterable.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                Object next = iterator.next();
                                boolean isObserved = (!(next instanceof TrackedState)) ||
                                    ((TrackedState) next).isReadBy(4);
                                // Breaking out leads to the single offer below; running out of
                                // elements returns without offering.
                                if (isObserved) break;
                            }
                            else {
                                return Unit.INSTANCE;
                            }
                        }

                        channel.offer(changed);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Folds over the emission's context elements: the running count arrives in p1 and
                // the updated count is returned.
                CheckedCollector collector = (CheckedCollector) this.captured;
                int count = (Integer) p1;
                context.ContextElement emitted = (context.ContextElement) p2;

                context.ContextKey key = emitted.getKey();
                context.ContextElement collectElement = collector.collectContext.get(key);

                // For the task key, the emitting task must reach the collector's task by climbing
                // through scoped parents.
                if (key == TaskKeys.KEY) {
                    Task collectJob = (Task) collectElement;
                    Task emissionJob = (Task) emitted;
                    // Climb from the emitting task through scoped tasks until the collector's task or a non-scoped one.
                    while (true) {
                        if (emissionJob != null) {
                            if (emissionJob != collectJob && emissionJob instanceof scoping.ScopedTask) {
                                scoping.ScopedTask scopedTask = (scoping.ScopedTask) emissionJob;
                                coroutines.ParentLink parentLink = (coroutines.ParentLink) TaskSupport.PARENT_HANDLE.get(scopedTask);
                                if (parentLink != null) {
                                    emissionJob = parentLink.getParent();
                                    continue;
                                }
                                // A scoped task with no parent link ends the climb with null,
                                // which passes the check below only when the collector also has no
                                // task.
                                emissionJob = null;
                            }
                        }
                        break;
                    }
                    // After the climb emissionJob is null, the collector's task, or the first
                    // non-scoped task, and it must equal the collector's task.
                    if (emissionJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A matching task adds one to the count only when the collector actually has a
                    // task; with both null, the count is returned unchanged.
                    if (collectJob != null) {
                        return count + 1;
                    }
                    return count;
                }
                // Any other key must map to the very same element in the collector's context; a
                // mismatch returns Integer.MIN_VALUE instead of a count.
                if (emitted != collectElement) {
                    return Integer.MIN_VALUE;
                }
                return count + 1;
            }
            case 5: {
                // The incoming int in p2 is only unboxed, which throws on null; the content is
                // rendered with fresh flags from ChangedFlags.update(1) instead.
                ComposableContent content = (ComposableContent) this.captured;
                Composer composer = (Composer) p1;

                ((Integer) p2).getClass();
                content.render(composer, ui.ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 6: {
                // Runs the captured save function, then checks each non-null item against the
                // scope's registry when the scope has one.
                Function2 save = (Function2) this.captured;
                saving.SaverScope scope = (saving.SaverScope) p1;
                List saved = (List) save.invoke(scope, p2);
                int index = 0;
                int size = saved.size();
                while (index < size) {
                    Object item = saved.get(index);
                    if (item != null) {
                        saving.SaveRegistry registry = scope.registry;
                        if (registry != null && !registry.canBeSaved(item)) {
                            // For items [a, b] where b fails canBeSaved, the message names index
                            // 1. Null items, and scopes without a registry, skip the check.
                            throw new IllegalArgumentException(("item at index " + index + " can't be saved: " + item).toString());
                        }
                    }
                    index++;
                }
                // A non-empty result is copied into a new ArrayList; an empty list yields null.
                if (!saved.isEmpty()) return new ArrayList(saved);
                return result;
            }
            case 7: {
                // Starts a scroll by x and y in the node's coroutine scope and answers true at
                // once; launch does not wait for the ScrollJob to run.
                gestures.ScrollNode node = (gestures.ScrollNode) this.captured;
                float x = (Float) p1;
                float y = (Float) p2;

                BuildersKt.launch(node.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollJob(node, x, y, null));
                return Boolean.TRUE;
            }
            case 8: {
                StateObserver observer = (StateObserver) this.captured;
                Set changed = (Set) p1;
                snapshot.StateSnapshot snapshot = (snapshot.StateSnapshot) p2;

                // pending holds null, a single change set, or a list of sets gathered by earlier
                // calls; each merge keeps them in arrival order.
                AtomicReference pending = observer.pending;

                Object prev = null;
                retry:
                while(true) {
                    prev = pending.get();
                    Collection merged;
                    // A first change is stored as is; a second turns set s into the list [s,
                    // changed]; a third appends to that list, giving [s, changed1, changed2].
                    if (prev == null) merged = (Collection) changed;
                    else if (prev instanceof Set) {
                        Set set = (Set) prev;
                        merged = ArraysKt.toList(new Set[]{ set, changed });
                    }
                    else if (prev instanceof List) {
                        Collection collection = (Collection) prev;
                        merged = CollectionsKt.plus(collection, CollectionsKt.listOf(changed));
                    }
                    else {
                        // Any other pending type is reported and ends the call with an exception,
                        // leaving pending untouched.
                        ui.RuntimeErrors.report("Unexpected notification");
                        throw new KotlinNothingValueException();
                    }
                    // If pending moved, the merge is rebuilt from its new value; if not, the same
                    // swap is tried again.
                    while (!pending.compareAndSet(prev, merged)) {
                        if (pending.get() != prev) {
                            continue retry;
                        }
                    }
                    break;
                }
                // drainChanges runs after every successful swap; a DispatchingTask is queued on
                // the observer's executor only when it returns true.
                if (observer.drainChanges()) {
                    observer.executor.execute(new app.text.DispatchingTask(observer, 16));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                layout.ModifierChain modifier = (layout.ModifierChain) this.captured;
                // Same shape as case 5: p2 is only unboxed, and the captured modifier is shown
                // with flags from ChangedFlags.update(1).
                Composer composer = (Composer) p1;

                ((Integer) p2).getClass();
                containers.Containers.show(modifier, composer, ui.ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 10: {
                // Same shape as case 5, drawing the captured paint source.
                painting.PaintSource modifier = (painting.PaintSource) this.captured;
                Composer composer = (Composer) p1;

                ((Integer) p2).getClass();
                imaging.ImageViews.draw(modifier, composer, ui.ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 11: {
                layout.ModifierRoot modifier = layout.ModifierRoot.INSTANCE;
                // Draws a play icon while the observed player state is not playing and a pause
                // icon while it is; the state is read during composition.
                State state = (State) this.captured;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;

                // When shouldExecute returns false, the body is skipped with skipToGroupEnd and
                // neither icon call runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean isPlaying = ((app.artwork.PlayerState) state.getValue()).playing;
                    if (!isPlaying) {
                        // Each branch opens a replace group with its own key, so switching between
                        // play and pause swaps the group instead of reusing it.
                        composer.startReplaceGroup(-1751557180);
                        icons.IconViews.icon(glyphs.PlayerIcons.play, "play", androidx.compose.foundation.layout.c_2.k(modifier, 22), 0L, composer, 438, 8);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(-1751695347);
                        icons.IconViews.icon(glyphs.PlayerIcons.pause, "pause", androidx.compose.foundation.layout.c_2.l(modifier, 20, 22), 0L, composer, 438, 8);
                        composer.endReplaceGroup();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Builds a key from the current tab's name and the station id; for example, tab X
                // with station id 42 gives "X:42". A null station throws NullPointerException at
                // getClass.
                MutableState state = (MutableState) this.captured;
                ((Integer) p1).getClass();
                Station station = (Station) p2;

                station.getClass();
                PlaylistTab tab = (PlaylistTab) state.getValue();
                return tab.name() + ":" + station.id;
            }
            default: {
                // Every caseIndex not listed above, negative ones included, lands here and renders
                // the stats screen for the captured stats.
                CliampStats stats = (CliampStats) this.captured;
                Composer composer = (Composer) p1;

                ((Integer) p2).getClass();
                app.station.ui.AppScreens.statsScreen(stats, composer, ui.ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
        }
    }

    // The middle argument is ignored.
    public LambdaSwitch(Object captured, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }
}
