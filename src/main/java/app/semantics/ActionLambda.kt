/*
 * Bundles many different one-argument callbacks into a single class: the constructor stores a
 * captured object and a kind number, and invoke() picks the body by kind, casting both captured
 * and the incoming value to the types that body expects. The bodies cover copying layer settings,
 * clipped drawing, future and cancellation completion, event dispatch, alignment-line collection,
 * transition spec lookup and drag-and-drop tree traversal. Return values differ by kind (Unit,
 * Boolean, TraversalAction, an animation spec, a looked-up object), so callers must know which
 * kind they hold. A captured object or value of the wrong type for its kind fails with a
 * ClassCastException.
 */
package app.semantics

import alignment.LineKey
import androidx.collection.IntObjectMap
import androidx.compose.runtime.MutableState
import android.content.res.Configuration
import android.content.res.Resources
import android.os.CancellationSignal
import animation.TransitionDefaults
import animation.TransitionPhase
import animation.VisibilityTransition
import async.PendingTask
import channels.SignalChannel
import diagnostics.Failures
import dragdrop.DragDropNode
import drawing.DrawingScope
import effects.EffectLambda
import events.DragDropEvent
import graphics.LayerScope
import graphics.LayerSettings
import handlers.ItemHandler
import input.EventHandler
import input.InputEvent
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layer.Layer
import layout.LineCollector
import layout.LineOwner
import layout.TraversalAction
import layout.Traversals
import platform.ChangeNotifier
import platform.LayerView
import platform.NodeDescriptions
import platform.ViewOwner
import state.StateEntry
import store.FinalState
import store.StoreCore
import transition.PhaseSegment
import work.JobFuture

/** Single-argument lambdas sharing one class; [kind] selects which body runs on [captured]. */
class ActionLambda(val captured: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds the kind-17 traversal callback with ref as the captured object; event and node are
     * not kept.
     */
    constructor(event: DragDropEvent, node: DragDropNode, ref: Ref.ObjectRef<Any?>) : this(ref, 17)

    /**
     * Kinds 0 to 18 have their own bodies; every other kind falls through to the
     * cancellation-signal body at the end.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            (value as MutableList<Any?>).add((captured as () -> Any?).invoke() as Float)
            true
        }
        1 -> {
            // Copies the captured settings onto the layer scope. Scale and alpha are assigned
            // outright, while camera distance, shape, clip, shadow colors and compositing strategy
            // are written only when they differ, each also OR-ing its own bit into mutatedFields,
            // so unchanged values leave the mask alone.
            val scope = value as LayerScope
            val settings = captured as LayerSettings
            scope.scaleX = settings.scaleX
            scope.scaleY = settings.scaleY
            scope.alpha = settings.alpha
            val cameraDistance = settings.cameraDistance
            if (scope.cameraDistance != cameraDistance) {
                scope.mutatedFields = scope.mutatedFields or 0x800
                scope.cameraDistance = cameraDistance
            }
            scope.transformOrigin = settings.transformOrigin
            val shape = settings.shape
            if (scope.shape != shape) {
                scope.mutatedFields = scope.mutatedFields or 0x2000
                scope.shape = shape
            }
            val clip = settings.clip
            if (scope.clip != clip) {
                scope.mutatedFields = scope.mutatedFields or 0x4000
                scope.clip = clip
            }
            val ambientShadowColor = settings.ambientShadowColor
            if (scope.ambientShadowColor != ambientShadowColor) {
                scope.mutatedFields = scope.mutatedFields or 0x40
                scope.ambientShadowColor = ambientShadowColor
            }
            val spotShadowColor = settings.spotShadowColor
            if (scope.spotShadowColor != spotShadowColor) {
                scope.mutatedFields = scope.mutatedFields or 0x80
                scope.spotShadowColor = spotShadowColor
            }
            val compositingStrategy = settings.compositingStrategy
            if (scope.compositingStrategy != compositingStrategy) {
                scope.mutatedFields = scope.mutatedFields or 0x80000
                scope.compositingStrategy = compositingStrategy
            }
            Unit
        }
        2 -> {
            val scope = value as DrawingScope
            val layer = captured as Layer
            val clipPath = layer.clipPath
            // Clipping happens only when clipping is enabled, the outline is valid and a clip path
            // exists; otherwise the layer draws straight into the scope.
            if (layer.clipEnabled && layer.outlineValid && clipPath != null) {
                val drawContext = scope.context()
                val savedSize = drawContext.z()
                drawContext.x().save()
                // The value from z() is read before saving, and the finally block restores the
                // canvas and writes that value back through P, even if clipping or drawing throws.
                try {
                    val clipContext = (drawContext.j as ContextHolder).context as drawscope.DrawContext
                    clipContext.x().clip(clipPath)
                    layer.draw(scope)
                } finally {
                    drawContext.x().restore()
                    drawContext.P(savedSize)
                }
            } else {
                layer.draw(scope)
            }
            Unit
        }
        3 -> {
            val cause = value as Throwable?
            val cont = (captured as JobFuture).future
            // With no cause, the future is required to be finished already; an unfinished one
            // throws IllegalArgumentException.
            if (cause == null) {
                if (!cont.isDone) {
                    throw IllegalArgumentException("Failed requirement.")
                } else {
                    Unit
                }
            } else {
                // Cancellation cancels the future with interruption; any other failure is
                // unwrapped one level, so a wrapper whose cause is X completes the future with X.
                if (cause is CancellationException) {
                    cont.cancel(true)
                } else {
                    cont.setException(cause.cause ?: cause)
                }
                Unit
            }
        }
        4 -> {
            val event = value as InputEvent
            val handler = captured as EventHandler
            handler.dispatch(event)
            // Dispatch runs first, then the optional onEvent listener gets the same event.
            handler.onEvent?.invoke(event)
            Unit
        }
        5 -> {
            val cause = value as Throwable?
            val core = captured as StoreCore
            // A failure is offered to the cache as a FinalState. The connection is closed in both
            // cases, but only if its lazy value was ever created, so closing never forces
            // creation.
            cause?.let { core.cache.tryUpdate(FinalState(it)) }
            if (core.connection.isInitialized()) core.connection.value.close()
            Unit
        }
        6 -> {
            val cause = value as Throwable?
            val task = captured as PendingTask
            // Cancels any waiting party with the given cause and clears the reference, so a second
            // call finds nothing to cancel.
            task.waiter?.cancel(cause)
            task.waiter = null
            Unit
        }
        7 -> {
            val segment = value as PhaseSegment
            val transition = captured as VisibilityTransition
            // An entering segment (PreEnter to Visible) takes the enter scale spec and an exiting
            // one (Visible to PostExit) the exit scale spec. Any other segment, or a missing
            // scale, gets the default spec.
            val spec = when {
                segment.matches(TransitionPhase.PreEnter, TransitionPhase.Visible) -> transition.enter.data.scale?.animationSpec
                segment.matches(TransitionPhase.Visible, TransitionPhase.PostExit) -> transition.exit.data.scale?.animationSpec
                else -> TransitionDefaults.DEFAULT_SPEC
            }
            spec ?: TransitionDefaults.DEFAULT_SPEC
        }
        8 -> {
            (captured as Future<*>).cancel(false)
            Unit
        }
        9 -> {
            val owner = value as LineOwner
            val collector = captured as LineCollector
            // Unplaced owners add nothing. For placed ones, dirty line positions are recomputed
            // first, then each line is added at its own position on the owner's coordinator.
            if (owner.isPlaced()) {
                if (owner.lineState().dirty) {
                    owner.recompute()
                }
                for (entry in owner.lineState().positions.entries) {
                    LineCollector.addLine(collector, entry.key as LineKey, (entry.value as Number).toInt(), owner.coordinator())
                }
                // Walk up from the owner's inner coordinator to the collector owner's coordinator.
                var current = owner.coordinator().next!!
                // Each coordinator up to the collector owner's own coordinator adds its lines too;
                // the loop relies on next() being non-null until that coordinator is reached.
                while (current != (collector.owner as LineOwner).coordinator()) {
                    for (key in collector.linesOf(current).keys) {
                        LineCollector.addLine(collector, key as LineKey, collector.positionOf(current, key), current)
                    }
                    current = current.next!!
                }
            }
            Unit
        }
        10 -> {
            (captured as ItemHandler).handle(value as StateEntry)
            true
        }
        11 -> {
            // Looks up the item's id in the captured map and returns null when the id is absent.
            val item = value as SemanticsItem
            (captured as IntObjectMap<*>).get(item.id)
        }
        12 -> NodeDescriptions.describe(value as SemanticsItem, captured as Resources)
        13 -> {
            // Stores a copy of the configuration, so the state holds its own object rather than
            // the one passed in.
            val config = value as Configuration
            (captured as MutableState<Any?>).value = Configuration(config)
            Unit
        }
        // Ignores the argument and returns a new kind-2 EffectLambda around the captured owner.
        14 -> EffectLambda(captured as ViewOwner, 2)
        15 -> {
            // Only the caller that switches the shared pending flag from false to true sends a
            // signal, so callers arriving while it is still true send nothing more.
            if (ChangeNotifier.pending.compareAndSet(false, true)) {
                (captured as SignalChannel).send(Unit)
            }
            Unit
        }
        16 -> {
            val scope = value as DrawingScope
            val view = captured as LayerView
            val surface = scope.context().x()
            // The draw block, when set, receives the scope's canvas and the layer taken from the
            // draw context.
            view.drawBlock?.invoke(surface, scope.context().k as Layer)
            Unit
        }
        17 -> {
            val node = value as DragDropNode
            // Detached nodes skip their subtree; attached ones must have no self reference, else
            // an illegal-state failure is raised.
            val action = if (!node.isAttached) {
                TraversalAction.SkipSubtreeAndContinueTraversal
            } else {
                if (node.selfReference != null) Failures.illegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                node.selfReference = null
                val ref = captured as Ref.ObjectRef<Any?>
                ref.element = ref.element
                TraversalAction.ContinueTraversal
            }
            action
        }
        18 -> {
            var action = TraversalAction.ContinueTraversal
            val node = value as DragDropNode
            if (!node.node.isAttached) {
                action = TraversalAction.SkipSubtreeAndContinueTraversal
            } else {
                val self = node.selfReference
                if (self != null) {
                    val event = captured as DragDropEvent
                    // The child callback captures the same event and runs this kind-18 body on the
                    // self reference; only when that returns ContinueTraversal are the self
                    // reference's descendants walked with it, recursing through nested references.
                    val child = ActionLambda(event, 18)
                    if (child.invoke(self) == action) {
                        Traversals.traverseDescendants(self, child)
                    }
                }
                // Both references are cleared after the recursive walk, so a later session starts
                // with empty links.
                node.selfReference = null
                node.lastChild = null
            }
            action
        }
        else -> {
            // A null argument does nothing; any throwable cancels the captured signal.
            if ((value as Throwable?) != null) (captured as CancellationSignal).cancel()
            Unit
        }
    }
}
