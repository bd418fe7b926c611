package app.dispatch2;

import ui.RecomposeDriver;
import ui.MutableValueHolder;
import ui.RememberedValue;
import ui.ComposeContext;
import ui.ValueHolder;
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

import base.UnitResult;

import collections.HashedSet;
import collections.EmptySets;

import flow.CheckedCollector;

import widgets.ComposableContent;

import errors.Unreachable;

import gestures.ScrollJob;

import snapshot.StateObserver;
import snapshot.TrackedState;

import stream.cliamp.mobile.data.CliampStats;
import stream.cliamp.mobile.data.Station;

import app.station.ui.PlaylistTab;

/**
 * Runs one of several two-argument bodies chosen by caseIndex; captured is cast to a different
 * type in each case, so it must match the case it was built for. Any index above 12 runs the
 * default case.
 */
public final class LambdaSwitch implements functions.ComposeLambda2 {
    public final int caseIndex;
    public final Object captured;

    public LambdaSwitch(Object captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;

        Object result = null;
        switch (caseIndex) {
            case 0: {
                char[] p1Local = (char[]) this.captured;
                CharSequence p1L = (CharSequence) p1;
                int p2Local = (Integer) p2;

                // getClass() here serves as a null check and throws NullPointerException on a null
                // sequence.
                p1L.getClass();
                int indexOf = ListUtils.indexOf(p1L, p1Local, p2Local, false);
                // Returns a pair of the match index and 1 on a hit, and null when nothing is
                // found.
                if (indexOf >= 0) {
                    Integer first = indexOf;
                    Integer second = 1;
                    result = new kotlin.Pair(first, second);
                }
                return result;
            }
            case 1: {
                tracking.RememberTracker p1Local = (tracking.RememberTracker) this.captured;
                ((Integer) p1).getClass();
                // These type checks are independent ifs, so an object matching several types gets
                // every matching action.
                if (p2 instanceof ui.SlotNode) {
                    ui.SlotNode observation = (ui.SlotNode) p2;
                    HashedSet set = p1Local.remembering;
                    // The set is created on first use and kept on the tracker for later calls.
                    if (set == null) {
                        HashedSet emptySet = EmptySets.EMPTY;
                        set = new HashedSet();
                        p1Local.remembering = set;
                    }
                    set.put(observation);
                    p1Local.observers.add(observation);
                }
                if (p2 instanceof RememberedValue) {
                    RememberedValue record = (RememberedValue) p2;
                    p1Local.handleRemembered(record);
                }
                if (p2 instanceof ScopeHandle) {
                    ScopeHandle composerImpl = (ScopeHandle) p2;
                    composerImpl.release();
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                RecomposeDriver p1Local = (RecomposeDriver) this.captured;
                Set p1L = (Set) p1;
                snapshot.StateSnapshot p2L = (snapshot.StateSnapshot) p2;

                // The invalidations are collected and the continuation derived together under the
                // driver lock.
                synchronized (p1Local.lock) {
                    DriverState state = (DriverState) p1Local.stateFlow.getValue();
                    // Changes are recorded only when the driver state is Idle or later in
                    // DriverState order; otherwise nothing is added and nothing is resumed.
                    if (state.compareTo(DriverState.Idle) >= 0) {
                        HashedSet set = p1Local.invalidations;
                        if (p1L instanceof setviews.SetView) {
                            HashedSet h = ((setviews.SetView) p1L).backing;
                            Object[] objArr = h.elements;
                            long[] specials = h.metadata;
                            // The last metadata word is never read as a group, so fewer than two
                            // words means there is nothing to visit.
                            int lastIndex = specials.length - 2;
                            if (lastIndex >= 0) {
                                // Walk the control bytes eight slots at a time, visiting only occupied slots.
                                int numSlots = 0;
                                while (true) {
                                    long special = specials[numSlots];
                                    // Skips a whole group of eight slots when no control byte in
                                    // it marks a used slot.
                                    if ((~special << 7 & special & 0x8080808080808080L) != 0x8080808080808080L) {
                                        int offset = numSlots - lastIndex;
                                        // This gives 8 for every group before lastIndex and 7 for
                                        // the group at lastIndex. With lastIndex 1, group 0 visits
                                        // 8 slots and group 1 visits 7.
                                        int unrollFactor = 8 - (~(offset) >>> 31);

                                        int i = 0;
                                        while (i < unrollFactor) {
                                            long shiftAmount = special & 0xFFL;
                                            // A control byte below 128 marks an occupied slot.
                                            if (shiftAmount < 128) {
                                                // Slot index is group * 8 + position in the group.
                                                Object obj = objArr[(numSlots << 3) + i];
                                                // Non-tracked objects are always added; tracked
                                                // states only when isReadBy(1) holds.
                                                boolean isTargetType = (!(obj instanceof TrackedState)) ||
                                                    ((TrackedState) obj).isReadBy(1);
                                                if (isTargetType) set.add(obj);
                                            }
                                            special >>= 8;
                                            i++;
                                        }

                                        // A short group is always the last one, so the walk ends
                                        // here.
                                        if (unrollFactor != 8) {
                                            break;
                                        }
                                    }

                                    if (numSlots == lastIndex) {
                                        break;
                                    }
                                    numSlots++;
                                }
                            }
                        }
                        else {
                            for (Object obj : p1L) {
                                boolean isTargetType = (!(obj instanceof TrackedState)) ||
                                    ((TrackedState) obj).isReadBy(1);
                                if (isTargetType) set.add(obj);
                            }
                        }

                        result = p1Local.deriveContinuation();
                    }
                }

                // Resumed after the synchronized block, so the resumed code never runs while
                // holding the driver lock.
                if (result != null) {
                    ((coroutines.Resumable) result).resumeWith(UnitResult.INSTANCE);
                }
                return UnitResult.INSTANCE;
            }
            case 3: {
                channels.Sink p1Local = (channels.BufferedSink) this.captured;
                Set p1L = (Set) p1;
                snapshot.StateSnapshot p2L = (snapshot.StateSnapshot) p2;

                if (p1L instanceof setviews.SetView) {
                    HashedSet h = ((setviews.SetView) p1L).backing;
                    Object[] objArr = h.elements;
                    long[] specials = h.metadata;
                    int lastIndex = specials.length - 2;
                    if (lastIndex >= 0) {
                        // Walk the control bytes eight slots at a time, visiting only occupied slots.
                        int numSlots = 0;
                        while (true) {
                            long special = specials[numSlots];
                            // Same slot walk as above, but it stops at the first match.
                            if ((~special << 7 & special & 0x8080808080808080L) != 0x8080808080808080L) {
                                int offset = numSlots - lastIndex;
                                int unrollFactor = 8 - (~(offset) >>> 31);

                                int i = 0;
                                while (i < unrollFactor) {
                                    long shiftAmount = special & 0xFFL;
                                    if (shiftAmount < 128) {
                                        Object obj = objArr[(numSlots << 3) + i];
                                        boolean isTargetType = (!(obj instanceof TrackedState)) ||
                                            ((TrackedState) obj).isReadBy(4);
                                        if (isTargetType) {
                                            // The whole set is offered once, at the first matching
                                            // element, and never per element.
                                            p1Local.offer(p1L);
                                            return UnitResult.INSTANCE;
                                        }
                                    }
                                    special >>= 8;
                                    i++;
                                }

                                if (unrollFactor != 8) {
                                    break;
                                }
                            }

                            if (numSlots == lastIndex) {
                                break;
                            }
                            numSlots++;
                        }
                    }
                }
                else {
                    Iterable iterable = (Iterable) p1L;
                    // Only a Collection can be checked for emptiness up front; an empty plain
                    // Iterable ends through the hasNext branch.
                    boolean isEmpty = iterable instanceof Collection && ((Collection) iterable).isEmpty();
                    if (!isEmpty) {
                        Iterator iterator = iterable.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                Object next = iterator.next();
                                boolean isTargetType = (!(next instanceof TrackedState)) ||
                                    ((TrackedState) next).isReadBy(4);
                                if (isTargetType) break;
                            }
                            else {
                                return UnitResult.INSTANCE;
                            }
                        }

                        p1Local.offer(p1L);
                        return UnitResult.INSTANCE;
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 4: {
                CheckedCollector p1Local = (CheckedCollector) this.captured;
                int p1L = (Integer) p1;
                context.ContextElement p2L = (context.ContextElement) p2;

                context.ContextKey key = p2L.getKey();
                context.ContextElement element = p1Local.collectContext.get(key);

                // Only the task element gets the ancestry check; any other element must be the
                // same instance the collector saw.
                if (key == TaskKeys.KEY) {
                    Task b1 = (Task) element;
                    Task b2 = (Task) p2L;
                    // Climb from the emitting task through scoped tasks until the collector's task or a non-scoped one.
                    while (true) {
                        if (b2 != null) {
                            if (b2 != b1 && b2 instanceof scoping.ScopedTask) {
                                scoping.ScopedTask q = (scoping.ScopedTask) b2;
                                coroutines.ParentLink existing = (coroutines.ParentLink) TaskSupport.PARENT_HANDLE.get(q);
                                if (existing != null) {
                                    b2 = existing.getParent();
                                    continue;
                                }
                                // A scoped task with no parent link ends the climb with null.
                                b2 = null;
                            }
                        }
                        break;
                    }
                    // After the climb b2 is null, the collector's task, or the first non-scoped
                    // task, and it must equal the collector's task.
                    if (b2 != b1) {
                        throw new IllegalStateException(("Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of " + b2 + ", expected child of " + b1 + ".\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The task element counts only when the collector itself has a task.
                    if (b1 != null) {
                        return p1L + 1;
                    }
                    return p1L;
                }
                if (p2L != element) {
                    // Integer.MIN_VALUE marks a mismatch for the caller.
                    return Integer.MIN_VALUE;
                }
                return p1L + 1;
            }
            case 5: {
                ComposableContent p1Local = (ComposableContent) this.captured;
                ComposeContext p1L = (ComposeContext) p1;

                ((Integer) p2).getClass();
                p1Local.render(p1L, ui.ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            }
            case 6: {
                y7.ComposeLambda2 p1Local = (y7.ComposeLambda2) this.captured;
                saving.SaverScope p1L = (saving.SaverScope) p1;
                Object p2L = p2;

                List invoke = (List) p1Local.invoke(p1L, p2L);
                int index = 0;
                int size = invoke.size();
                while (index < size) {
                    Object item = invoke.get(index);
                    // Null items are never checked. Others are rejected only when a registry
                    // exists and refuses them.
                    if (item != null) {
                        saving.SaveRegistry validator = p1L.registry;
                        if (validator != null && !validator.canBeSaved(item)) {
                            throw new IllegalArgumentException(("item at index " + index + " can't be saved: " + item).toString());
                        }
                    }
                    index++;
                }
                // An empty list yields null; otherwise a new ArrayList copy of the items is
                // returned.
                if (!invoke.isEmpty()) return new ArrayList(invoke);
                return result;
            }
            case 7: {
                gestures.ScrollNode p1Local = (gestures.ScrollNode) this.captured;
                float f1 = (Float) p1;
                float f2 = (Float) p2;

                coroutines.CoroutineStarter.start(p1Local.scope(), null, new ScrollJob(p1Local, f1, f2, null), 3);
                // Always returns TRUE; the scroll itself runs in the started job.
                return Boolean.TRUE;
            }
            case 8: {
                StateObserver p1Local = (StateObserver) this.captured;
                Set p1L = (Set) p1;
                snapshot.StateSnapshot p2L = (snapshot.StateSnapshot) p2;

                AtomicReference ref = p1Local.pending;

                Object prev = null;
                retry:
                while(true) {
                    prev = ref.get();
                    Collection newList;
                    if (prev == null) newList = (Collection) p1L;
                    else if (prev instanceof Set) {
                        Set set = (Set) prev;
                        newList = util.Lists.ofAll(new Set[]{ set, p1L });
                    }
                    else if (prev instanceof List) {
                        Collection collection = (Collection) prev;
                        newList = listops.Joins.concat(collection, util.Lists.of(p1L));
                    }
                    else {
                        // Any other pending type is reported and stops here before a swap.
                        ui.RuntimeErrors.report("Unexpected notification");
                        Unreachable.fail();
                        return result;
                    }
                    // If ref moved, the merge is rebuilt from its new value; if not, the same swap
                    // is tried again.
                    while (!ref.compareAndSet(prev, newList)) {
                        if (ref.get() != prev) {
                            continue retry;
                        }
                    }
                    break;
                }
                // Dispatching is scheduled only when drainChanges returns true.
                if (p1Local.drainChanges()) {
                    p1Local.executor.execute(new app.text.DispatchingTask(p1Local, 16));
                }
                return UnitResult.INSTANCE;
            }
            case 9: {
                layout.ModifierChain p1Local = (layout.ModifierChain) this.captured;
                ComposeContext p1L = (ComposeContext) p1;

                ((Integer) p2).getClass();
                containers.Containers.show(p1Local, p1L, ui.ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            }
            case 10: {
                painting.PaintSource p1Local = (painting.PaintSource) this.captured;
                ComposeContext p1L = (ComposeContext) p1;

                ((Integer) p2).getClass();
                imaging.ImageViews.draw(p1Local, p1L, ui.ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            }
            case 11: {
                layout.ModifierRoot p1L = layout.ModifierRoot.INSTANCE;
                ValueHolder state = (ValueHolder) this.captured;
                ComposeContext composer = (ComposeContext) p1;
                int mask = (Integer) p2;

                // When the composer says not to run, the rest of this group is skipped instead.
                if (composer.shouldRun(mask & 1, (mask & 3) != 2)) {
                    boolean isPlaying = ((app.artwork.PlayerState) state.getValue()).playing;
                    if (!isPlaying) {
                        // Each branch opens its own group key, so the two icons are recorded as
                        // different groups.
                        composer.beginGroup(-1751557180);
                        icons.IconViews.icon(glyphs.PlayerIcons.play, "play", androidx.compose.foundation.layout.c_2.k(p1L, 22), 0L, composer, 438, 8);
                        composer.finishGroup(false);
                    }
                    else {
                        composer.beginGroup(-1751695347);
                        icons.IconViews.icon(glyphs.PlayerIcons.pause, "pause", androidx.compose.foundation.layout.c_2.l(p1L, 20, 22), 0L, composer, 438, 8);
                        composer.finishGroup(false);
                    }
                }
                else {
                    composer.skipRest();
                }
                return UnitResult.INSTANCE;
            }
            case 12: {
                MutableValueHolder state = (MutableValueHolder) this.captured;
                ((Integer) p1).getClass();
                Station station = (Station) p2;

                station.getClass();
                PlaylistTab uiState = (PlaylistTab) state.getValue();
                // The key is the current mode's name, a colon, then the station id, so the same
                // station gets a different key in each mode.
                return uiState.name() + ":" + station.id;
            }
            default: {
                CliampStats p3 = (CliampStats) this.captured;
                ComposeContext composer = (ComposeContext) p1;

                ((Integer) p2).getClass();
                app.station.ui.AppScreens.statsScreen(p3, composer, ui.ChangedFlags.update(1));
                return UnitResult.INSTANCE;
            }
        }
    }

    // The middle argument is ignored.
    public LambdaSwitch(Object captured, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }
}
