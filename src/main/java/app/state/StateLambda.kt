/*
 * StateLambda stores three values and an integer kind in one function object. Each call casts the
 * values back to the types that kind needs and runs one of nine behaviours. These behaviours
 * register a toggle with a dispatcher, clamp an animation frame, claim a saved-state key,
 * serialize an action callback, cancel a scroll animation, finish a drag, collect layout
 * contributors, extend and start a timer, or send a station stream to a player. The secondary
 * constructors fix the kind at 6, 4 or 7. A value of the wrong type for the kind fails at its
 * first cast.
 */
package app.state

import actions.ActionSource
import actions.ActionTrigger
import android.content.Context
import android.os.Parcel
import androidx.compose.runtime.MutableState
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver
import androidx.glance.appwidget.protobuf.ByteString
import androidx.lifecycle.n_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import animation.AnimatedValue
import animation.AnimationSync
import animation.AnimationValueState
import animation.AnimationVector
import animation.FrameScope
import bundles.Bundles
import checks.Checks
import coroutines.CancellableTask
import kotlinx.coroutines.launch
import dispatch.CallbackDispatcher
import dispatch.StateEntry
import drawing.ScopeContributor
import geometry.Packing
import gestures.DragEvents
import gestures.DragNode
import gestures.DragStopped
import gestures.ScrollNode
import gestures.ScrollTarget
import gestures.ScrollingScope
import layout.LayoutScope
import logging.Logger
import nodes.Nodes
import params.ParameterSet
import pointer.InputNode
import pointer.InputNodeImpl
import pointer.PointerChange
import proto.CallbackListBuilder
import proto.CallbackMessage
import saveable.ChildRegistry
import saveable.KeyedStateHolder
import saveable.RegistryRelease
import session.Errors
import session.PlayerController
import app.artwork.StationMediaSources
import stream.cliamp.mobile.data.Station
import timing.LoadEventData
import timing.TimerConfig
import timing.TimerListener
import timing.TimerTask
import tracking.VelocityTracking
import units.PackedVelocity
import velocity.PointerVelocityTracker
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * One-argument function whose behaviour is picked by [kind]; the values it
 * works on are held in [first], [second] and [third].
 */
class StateLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Builds a kind 6 lambda from the state and the two contributor lists that kind 6 walks.
     */
    constructor(
        first: MutableState<*>,
        second: ArrayList<*>,
        third: List<*>,
        flag: Boolean,
    ) : this(first, second, third, 6)

    /**
     * Builds a kind 4 lambda, with the scroll node, the bounce task and the scrolling scope as
     * first, second and third.
     */
    constructor(
        first: ScrollNode,
        target: ScrollTarget,
        second: CancellableTask,
        third: ScrollingScope,
    ) : this(first, second, third, 4)

    /**
     * Builds a kind 7 lambda from the load data, the timer config and the listener.
     */
    constructor(
        first: LoadEventData,
        second: TimerConfig,
        trigger: ActionTrigger,
        third: TimerListener,
    ) : this(first, second, third, 7)

    @Suppress("CyclomaticComplexMethod", "LongMethod", "UNCHECKED_CAST")
    override fun invoke(arg1: Any?): Any? {
        // Kind 0 returns a ToggleCleanup and kind 2 returns a RegistryRelease or null; every other
        // kind returns Unit.
        return when (kind) {
            0 -> {
                // Registers the toggle while the lifecycle is not destroyed.
                val dispatcher = first as CallbackDispatcher
                val lifecycleOwner = second as LifecycleOwner
                val toggle = third as ToggleState
                val lifecycle: LifecycleRegistry = lifecycleOwner.f()
                // The entry and the hook are added only when the value read from the registry
                // differs from n_2.DESTROYED; a ToggleCleanup is returned in both cases.
                if (lifecycle.c != n_2.DESTROYED) {
                    val entry = StateEntry(dispatcher, lifecycle, toggle)
                    toggle.registrations.add(entry)
                    // Calling updateEnabledCallbacks right after the add lets the dispatcher see
                    // the new toggle at once. Storing it in onChanged then makes every later kind
                    // 0 FlagUpdateAction write run it again.
                    dispatcher.updateEnabledCallbacks()
                    toggle.onChanged = dispatcher::updateEnabledCallbacks
                }
                ToggleCleanup(toggle, 0)
            }
            1 -> {
                // Clamps the frame value to the animation bounds and publishes it when it changed.
                val v = first as AnimatedValue
                val markDirty = second as AnimationValueState
                val recheck = third as Ref.BooleanRef
                val lc = arg1 as FrameScope
                // The sync runs first, so the value read next is the one after the update.
                AnimationSync.update(lc, v.state)
                val value0 = lc.valueState.value
                val v2 = v.converter
                val lo0 = v.defaultLowerBound
                val hi0 = v.defaultUpperBound
                val lo1 = v.lowerBound
                val hi1 = v.upperBound
                // Clamping is tried only when either bound differs from its default; with default
                // bounds the frame value passes through unchanged.
                val needClamp = lo1 != lo0 || hi1 != hi0
                val newValue =
                    if (!needClamp) {
                        value0
                    } else {
                        val vec = (v2.toVector as (Any?) -> Any?)(value0) as AnimationVector
                        val n = vec.size()
                        var clamped = false
                        for (i in 0 until n) {
                            val x = vec.get(i)
                            // Example: with bounds 0 and 1 in one dimension, a component of 1.5
                            // becomes 1 and marks the vector clamped, while 0.4 is left as it is.
                            if (x < lo1.get(i) || x > hi1.get(i)) {
                                vec.set(i, vec.get(i).coerceIn(lo1.get(i), hi1.get(i)))
                                clamped = true
                            }
                        }
                        // The vector is converted back only if a component moved, so an unclamped
                        // value stays the same object and the check below sees no change.
                        if (clamped) (v2.fromVector as (Any?) -> Any?)(vec) else value0
                    }
                // On a change the new value goes into both states, the frame is marked not
                // running, its cancel callback runs and recheck.element is set to true.
                if (newValue != lc.valueState.value) {
                    v.state.valueState.value = newValue
                    markDirty.valueState.value = newValue
                    lc.runningState.value = false
                    lc.onCancel.invoke()
                    recheck.element = true
                }
                Unit
            }
            2 -> {
                val state = first as KeyedStateHolder
                val scope = third as ChildRegistry
                val key = second
                val onceRef = state.registries
                // A new key first drops any saved state stored under it and then stores the child
                // registry. A key used a second time is reported and yields null, and the registry
                // already stored is kept.
                if (!onceRef.contains(key)) {
                    state.savedStates.remove(key)
                    onceRef.set(key, scope)
                    RegistryRelease(state, key, scope)
                } else {
                    Errors.report("Key ", key, " was used multiple times ")
                    null
                }
            }
            3 -> {
                // Serializes the action name, source and parameters into the callback message.
                val actionName = first as String
                val source = second as ActionSource
                val actionParameters = third as ParameterSet
                val callbacks = arg1 as CallbackListBuilder
                ActionCallbackBroadcastReceiver.a
                val builder = CallbackMessage.newBuilder()
                builder.setName(actionName)
                builder.setSourceKey(source.key)
                // Parameter keys are replaced by their names, so the inner bundle is keyed by
                // strings; an empty parameter set gives an empty inner bundle.
                val pairs =
                    Collections.unmodifiableMap(actionParameters.values)
                        .map { (key, value) -> key.name to value }
                        .toTypedArray()
                val bundle = Bundles.of("ActionCallbackBroadcastReceiver:parameters" to Bundles.of(*pairs))
                // The parcel is recycled only after marshall has produced the byte array, so the
                // bytes that are copied stay valid.
                val parcel = Parcel.obtain()
                bundle.writeToParcel(parcel, 0)
                val bytes = parcel.marshall()
                parcel.recycle()
                builder.setParameters(ByteString.copyFrom(bytes))
                callbacks.add(builder.build())
                Unit
            }
            4 -> {
                // Cancels the animation when less than the requested scroll was consumed.
                val draggableState = first as ScrollNode
                val runBounceAnimation = second as CancellableTask
                val flingBehavior = third as ScrollingScope
                val velocityLimit = arg1 as Float
                // Example: with reverseDirection false the sign is -1, so a limit of 100 is
                // dispatched as an offset of -100.
                val sign = if (draggableState.reverseDirection) 1f else -1f
                val scaledVelocity =
                    draggableState.scrollLogic.reverseIfNeeded(draggableState.scrollLogic.toOffset(sign * velocityLimit))
                val initialDelta =
                    flingBehavior.logic.dispatchScroll(flingBehavior.logic.nestedScope, scaledVelocity, 1)
                // The consumed delta is multiplied by the same sign, which puts it back on the
                // scale of velocityLimit.
                val remaining =
                    draggableState.scrollLogic.toFloat(draggableState.scrollLogic.reverseIfNeeded(initialDelta)) * sign
                // Example: with a limit of 100 and 40 consumed, 40 < 100, so the bounce task is
                // cancelled with both numbers in the message; consuming all 100 leaves it running.
                if (abs(remaining) < abs(velocityLimit)) {
                    val cause =
                        CancellationException(
                            "Scroll animation cancelled because scroll was not consumed (" + remaining + " < " + velocityLimit + ")",
                        )
                    cause.initCause(null)
                    runBounceAnimation.cancel(cause)
                }
                Unit
            }
            5 -> {
                // Computes the release velocity, resets the tracker and reports the drag stop.
                val v = first as PointerVelocityTracker
                val yTracker = v.yTracker
                val xTracker = v.xTracker
                val v1 = second as InputNode
                val scope = third as DragNode
                // The final pointer change is added before velocity is computed, so the release
                // sample is counted.
                VelocityTracking.addChange(v, arg1 as PointerChange, 0L)
                val maximum = Nodes.requireLayoutNode(v1 as InputNodeImpl).configuration.maximumVelocity()
                val limit = Packing.packFloats(maximum, maximum)
                // The negated comparisons also reject NaN, so a maximum of 0, below 0 or NaN
                // reaches Checks.illegalArgument.
                if (!(PackedVelocity.x(limit) > 0f) || !(PackedVelocity.y(limit) > 0f)) {
                    Checks.illegalArgument(
                        "maximumVelocity should be a positive value. You specified=" + PackedVelocity.format(limit),
                    )
                }
                // Each axis tracker caps its velocity with its own part of the limit; for example,
                // a maximum of 8000 caps both axes at 8000.
                val velocity =
                    Packing.packFloats(
                        xTracker.calculateVelocity(PackedVelocity.x(limit)),
                        yTracker.calculateVelocity(PackedVelocity.y(limit)),
                    )
                // Clearing both sample buffers, resetting the indices and zeroing lastEventTime
                // means the next gesture starts with no history.
                xTracker.samples.fill(null)
                xTracker.index = 0
                yTracker.samples.fill(null)
                yTracker.index = 0
                v.lastEventTime = 0L
                val channel = scope.channel
                if (channel != null) {
                    DragEvents.typeId
                    // A NaN component becomes 0 on its axis: for example, (NaN, 300) is offered as
                    // (0, 300). No event is sent when the node has no channel.
                    val settled =
                        Packing.packFloats(
                            if (PackedVelocity.x(velocity).isNaN()) 0f else PackedVelocity.x(velocity),
                            if (!PackedVelocity.y(velocity).isNaN()) PackedVelocity.y(velocity) else 0f,
                        )
                    channel.offer(DragStopped(settled))
                }
                Unit
            }
            6 -> {
                val state = first as MutableState<*>
                val sizes = second as ArrayList<*>
                val pair = arg1 as LayoutScope
                pair.collecting = true
                val sCount = sizes.size
                // Contributors in second run first, then those in third, each in list order, while
                // collecting is true.
                for (i in 0 until sCount) {
                    (sizes[i] as ScopeContributor).contribute(pair)
                }
                val bCount = (third as Collection<*>).size
                for (i in 0 until bCount) {
                    ((third as List<*>)[i] as ScopeContributor).contribute(pair)
                }
                pair.collecting = false
                state.value
                Unit
            }
            7 -> {
                // Extends the running timer up to the configured duration, then starts the timer task.
                val session = first as LoadEventData
                val config = second as TimerConfig
                val listener = third as TimerListener
                // The start time is extended only while the elapsed time is below the configured
                // duration. The timer task is launched in both cases.
                if (session.elapsed() < config.duration) {
                    val additional = config.duration
                    val startTime = session.startTime
                    // A compare-and-set keeps concurrent changes from being lost. A failed set
                    // retries while the stored value is still the one read; a changed value sends
                    // the loop back to read it again.
                    l1@ while (true) {
                        val current = startTime.get()
                        val currentMillis = current as Long?
                        if (currentMillis != null) {
                            // A duration of 0 or less throws IllegalArgumentException, and a null
                            // start time throws IllegalStateException.
                            if (additional > 0L) {
                                // The duration in millis is added to the start time, e.g. a start
                                // of 1000 and a duration of 5000 give 6000.
                                val extended = additional + currentMillis
                                do {
                                    if (startTime.compareAndSet(current, extended)) break@l1
                                } while (startTime.get() === current)
                                continue
                            }
                            throw IllegalArgumentException("Cannot call addTime with a negative duration")
                        }
                        throw IllegalStateException("Start the timer with startTimer before calling addTime")
                    }
                }
                session.launch(block = TimerTask(listener, null, 1))
                Unit
            }
            else -> {
                // Any kind outside 0 to 7 plays a station. first, second, third and arg1 must be a
                // Context, a Station, a stream URL String and a PlayerController.
                val context = first as Context
                val station = second as Station
                val streamUrl = third as String
                val controller = arg1 as PlayerController
                val source = StationMediaSources.buildMediaSource(context, station, streamUrl)
                controller.checkThread()
                val impl = controller.impl
                // An unconnected controller skips the media item with a warning, but prepare and
                // play are still called.
                if (!impl.isConnected()) {
                    Logger.warn("MediaController", "The controller is not connected. Ignoring setMediaItem().")
                } else {
                    impl.setMediaItem(source)
                }
                controller.prepare()
                controller.play()
                Unit
            }
        }
    }
}
