/*
 * Implements a one-argument callback whose branch is picked by kind. Most branches cast captured
 * and the argument to the types they expect, so a mismatched kind and payload fails with
 * ClassCastException. The branches cover unrelated jobs: recomposer shutdown, read tracking,
 * self-safe collection and map element text, animation and drag forwarding, scroll delta handling
 * and saveability checks. One branch builds a cached border drawing from a node's shape, stroke
 * width and brush. Most branches return Unit or a computed value, and some wrap captured in a
 * DisposeAction.
 */
package app.dispatch

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import animation.AnimationScopeState
import animation.Converters
import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableState
import coordinates.LayoutHandle
import drawcache.CacheScope
import drawscope.DrawScope
import drawscope.DrawScopeImpl
import drawscope.DrawStyleBase
import drawscope.FillStyle
import drawscope.StrokeStyle
import effects.DisposeAction
import factories.LazyKeyFactory
import fonts.FontRequest
import fonts.FontResolver
import fonts.PairLambda
import foundation.BorderCache
import foundation.BorderNode
import foundation.CachedImageDraw
import foundation.RectDraw
import foundation.RoundRectDraw
import foundation.ScrollingLogic
import geometry.Offset
import geometry.RoundRect
import geometry.Sizes
import graphics.CanvasImpl
import graphics.Colors
import graphics.GenericOutline
import graphics.GraphicsHelpers
import graphics.ImageConfig
import graphics.Outline
import graphics.PathImpl
import graphics.RectangleOutline
import graphics.RoundedOutline
import graphics.TintFilter
import input.DragCallback
import input.DragValue
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement
import nodes.PropertyConfig
import nodes.PropertyKeys
import nodes.PropertyRegistry
import nodes.TransformTarget
import pager.MeasureResult
import pager.PendingScroll
import pointer.PointerChange
import rendering.DrawResult
import runtime.Composition
import runtime.Recomposer
import runtime.RecomposerState
import saveable.SaveableHolder
import saveable.SaveableRegistry
import scroll.DragScrollHandler
import scroll.PairConsumer
import scroll.ScrollNode
import sequences.IndexedSource
import snapshots.ReadTrackable
import snapshots.SnapshotObserver
import storage.FileStore
import support.Geometry
import unit.Dp
import util.MathUtils
import work.CallOptions
import work.PendingCall

/**
 * Callback whose behaviour is selected by [kind]; [captured] holds the object each branch works on.
 */
class SwitchLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * options is not kept; the callback created here runs branch 15, which finishes call with
     * null.
     */
    constructor(call: PendingCall, options: CallOptions) : this(call, 15)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Ignores value and returns whatever the captured no-argument function returns.
            0 -> {
                (captured as () -> Any?).invoke()
            }
            1 -> {
                val resolver = captured as FontResolver
                val request = value as FontRequest
                // Resolves a copy of the request whose first constructor argument is null and
                // whose other fields are kept, and returns the value of that resolution.
                resolver.resolve(FontRequest(null, request.weight, request.style, request.synthesis, request.resourceKey)).value
            }
            2 -> (captured as IndexedSource).elementAt(value as Int)
            3 -> {
                (captured as Composition).record(value)
                Unit
            }
            4 -> {
                // value is taken as the cause that ends the effect job, and it may be null.
                val recomposer = captured as Recomposer
                val cause = value as Throwable?
                val exception = CancellationException("Recomposer effect job completed")
                exception.initCause(cause)
                // Under stateLock, a live effect job moves the state to ShuttingDown, is
                // cancelled, has pending work dropped and gets a completion handler chained; with
                // no job the exception becomes closeCause and the state goes straight to ShutDown.
                synchronized(recomposer.stateLock) {
                    val job = recomposer.effectJob
                    if (job != null) {
                        recomposer.state.update(null, RecomposerState.ShuttingDown)
                        job.cancel(exception)
                        recomposer.pendingWork = null
                        job.onCompletion(PairLambda(3, recomposer, cause))
                    } else {
                        recomposer.closeCause = exception
                        recomposer.state.update(null, RecomposerState.ShutDown)
                    }
                }
                Unit
            }
            5 -> {
                // A ReadTrackable value is first marked with markRead(4), then added to the
                // captured set; a value already in the set is not added twice.
                val set = captured as MutableScatterSet<Any?>
                if (value is ReadTrackable) {
                    value.markRead(4)
                }
                set.add(value)
                Unit
            }
            6 -> kotlinx.serialization.json.internal.d_2.a(
                captured as kotlinx.serialization.json.internal.d_2,
                value as JsonElement
            )
            // Renders one collection element and prints "(this Collection)" instead of recursing
            // when the collection contains itself; a null element prints as "null".
            7 -> if (value === captured) "(this Collection)" else value.toString()
            8 -> {
                // Renders a map entry as key=value and puts "(this Map)" on either side that is
                // the map itself, e.g. a map holding itself under key "a" gives "a=(this Map)".
                val entry = value as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                val keyPart = builder.append(if (key === captured) "(this Map)" else key.toString()).append('=')
                val entryValue = entry.value
                keyPart.append(if (entryValue !== captured) entryValue.toString() else "(this Map)").toString()
            }
            9 -> {
                // Forwards the animation's current value and its velocity vector, converted back
                // with the default converter, to the captured consumer.
                val consumer = captured as PairConsumer
                val converter = Converters.defaultConverter
                val state = value as AnimationScopeState
                consumer.invoke(state.valueState.value, converter.convertBack.invoke(state.velocityVector))
                Unit
            }
            // Kinds 10, 26 and 27 differ only in the DisposeAction kind wrapped around captured;
            // value is ignored.
            10 -> DisposeAction(captured, 1)
            11 -> {
                // Builds the drawing of the border outline for the current size.
                val node = captured as BorderNode
                val scope = value as CacheScope
                val borderWidth = node.width
                val result: DrawResult?
                if (scope.density() * borderWidth >= 0.0f && Sizes.minDimension(scope.cacheParams.size()) > 0.0f) {
                    val strokeWidthPx: Float
                    if (Dp.areEqual(node.width, 0.0f)) {
                        strokeWidthPx = 1.0f
                    } else {
                        // The stroke width in pixels is rounded up, e.g. 1.5 dp at density 2 gives
                        // ceil(3.0) = 3 px.
                        strokeWidthPx = ceil(scope.density() * node.width)
                    }
                    val minDimension = Sizes.minDimension(scope.cacheParams.size())
                    val two = 2f
                    // The stroke is capped at half the shorter side, rounded up: size 100x40 with
                    // a 60 px stroke gives min(60, ceil(20)) = 20.
                    val strokeWidth = min(strokeWidthPx, ceil(minDimension / two))
                    val halfStroke = strokeWidth / two
                    // Sizes and offsets are packed as two float bit patterns in one Long, the
                    // first in the high 32 bits and the second in the low 32; topLeft is
                    // (halfStroke, halfStroke).
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // borderSize is the size shrunk by one stroke width, so a stroke centred on a
                    // rectangle placed at topLeft stays inside; 100x40 with stroke 2 gives 98x38
                    // at (1, 1).
                    val borderWidthPx = Float.fromBits((scope.cacheParams.size() shr 32).toInt()) - strokeWidth
                    val borderHeightPx = Float.fromBits((scope.cacheParams.size() and 0xffffffffL).toInt()) - strokeWidth
                    val borderSize = (borderWidthPx.toRawBits().toLong() shl 32) or
                        (borderHeightPx.toRawBits().toLong() and 0xffffffffL)
                    val fullStroke = strokeWidth * two
                    // When two strokes are wider than the shorter side, no inner hole is left and
                    // the whole shape is filled; e.g. 100x31 gives stroke ceil(15.5) = 16 and
                    // fullStroke 32 > 31, so fillArea is true.
                    val fillArea = fullStroke > Sizes.minDimension(scope.cacheParams.size())
                    val outline = node.shape.createOutline(
                        scope.cacheParams.size(),
                        scope.cacheParams.getLayoutDirection(),
                        scope
                    )
                    // A generic outline either fills its path directly or has its border rendered
                    // into a cached offscreen image.
                    if (outline is GenericOutline) {
                        val brush = node.brush
                        val outlinePath = outline.path
                        if (fillArea) {
                            result = scope.onDraw(PairLambda(10, outline, brush))
                        } else {
                            val config: Int
                            val tint: TintFilter?
                            if (brush != null) {
                                val color = Colors.withAlpha(brush.color, 1.0f)
                                tint = TintFilter(color, 5)
                                config = 1
                            } else {
                                config = 0
                                tint = null
                            }
                            val bounds = outlinePath.getBounds()
                            val boundsTop = bounds.top
                            val boundsLeft = bounds.left
                            // The path, image, canvas and draw scope are kept in node.cache and
                            // reused across calls, so each is created only when missing.
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val pathCache = node.cache!!
                            var borderPath = pathCache.path
                            if (borderPath == null) {
                                borderPath = GraphicsHelpers.newPath()
                                pathCache.path = borderPath
                            }
                            // The reused path is reset, set to the outline's bounding rectangle
                            // and combined in place with the outline path using op 0.
                            borderPath.nativePath.reset()
                            val left = bounds.left
                            val bottom = bounds.bottom
                            val right = bounds.right
                            val top = bounds.top
                            // A NaN bound is reported through invalidArgument before the rectangle
                            // is added.
                            if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
                                GraphicsHelpers.invalidArgument("Invalid rectangle, make sure no value is NaN")
                            }
                            if (borderPath.rectF == null) {
                                borderPath.rectF = RectF()
                            }
                            borderPath.rectF!!.set(left, top, right, bottom)
                            borderPath.nativePath.addRect(borderPath.rectF!!, Path.Direction.CCW)
                            borderPath.op(borderPath, outlinePath, 0)
                            val imageRef = Ref.ObjectRef<Any?>()
                            // The image covers the outline bounds rounded up, e.g. bounds from 0.5
                            // to 50.2 give ceil(49.7) = 50 px of width; width goes in the high
                            // bits and height in the low bits.
                            val imageWidth = ceil(bounds.right - boundsLeft).toInt()
                            val imageSize = (ceil(bounds.bottom - boundsTop).toInt().toLong() and 0xffffffffL) or
                                (imageWidth.toLong() shl 32)
                            val imageCache = node.cache!!
                            var image = imageCache.image
                            var canvas = imageCache.canvas
                            val currentConfig = if (image != null) ImageConfig(image.config()) else null
                            val configMatches: Boolean
                            // A cached image whose config value is 0 counts as matching; otherwise
                            // its config must equal the requested one, and no cached image means
                            // no match.
                            if (currentConfig == null || currentConfig.value != 0) {
                                val imageConfig = if (image != null) ImageConfig(image.config()) else null
                                configMatches = imageConfig != null && config == imageConfig.value
                            } else {
                                configMatches = true
                            }
                            // The cached image is reused only while it is large enough and has a fitting config.
                            var reuse = false
                            if (image != null && canvas != null) {
                                val sizeWidth = (imageSize shr 32).toInt()
                                val bitmap = image.bitmap
                                // Reuse is judged against the outline bounds the image is made
                                // for, and needs both a cached image and a cached canvas.
                                if (!(sizeWidth > bitmap.width) &&
                                    !((imageSize and 0xffffffffL).toInt() > bitmap.height) &&
                                    configMatches
                                ) {
                                    reuse = true
                                }
                            }
                            // When reuse is ruled out, a new image and a canvas drawing into its
                            // bitmap replace the cached ones.
                            if (!reuse) {
                                image = Outline.createImage((imageSize shr 32).toInt(), (imageSize and 0xffffffffL).toInt(), config)
                                imageCache.image = image
                                canvas = CanvasImpl()
                                canvas.nativeCanvas = Canvas(image.bitmap)
                                imageCache.canvas = canvas
                            }
                            val targetImage = image!!
                            val targetCanvas = canvas!!
                            var drawScope = imageCache.drawScope
                            if (drawScope == null) {
                                drawScope = DrawScopeImpl()
                                imageCache.drawScope = drawScope
                            }
                            val context = drawScope.context
                            val params = drawScope.params
                            val drawSize = android.support.v4.media.session.b_2.Z(imageSize)
                            val layoutDirection = scope.cacheParams.getLayoutDirection()
                            // The shared draw scope's density, direction, canvas and size are
                            // saved and pointed at the offscreen canvas and image size, then
                            // restored after drawing so later users of the scope get their own
                            // values back.
                            val previousDensity = params.density
                            val previousDirection = params.layoutDirection
                            val previousCanvas = params.canvas
                            val previousSize = params.size
                            params.density = scope
                            params.layoutDirection = layoutDirection
                            params.canvas = targetCanvas
                            params.size = drawSize
                            targetCanvas.save()
                            // Clearing first removes whatever a reused and possibly larger bitmap
                            // held from an earlier draw.
                            DrawScope.drawRect(drawScope, Colors.clearColor, 0L, drawSize, 58)
                            // Translating by minus the bounds' top-left maps the outline's
                            // bounding box onto the image origin; the outer finally undoes this
                            // even if drawing throws.
                            val translateX = -boundsLeft
                            val translateY = -boundsTop
                            (context.j as TransformTarget).translate(translateX, translateY)
                            try {
                                // The outline is stroked at twice the stroke width; the stroke is
                                // centred on the path, so strokeWidth of it lies inside the
                                // outline.
                                DrawScope.drawPath(drawScope, outline.path, brush, 0.0f, StrokeStyle(fullStroke, 0.0f, 0, 0, 30), 52)
                                val drawWidth = Float.fromBits((drawScope.size() shr 32).toInt())
                                val one = 1f
                                // The scale grows the drawing by one pixel in each direction about
                                // its centre before borderPath is drawn, e.g. a 50 px width gives
                                // 51 / 50 = 1.02.
                                val scaleX = (drawWidth + one) / Float.fromBits((drawScope.size() shr 32).toInt())
                                val scaleY = (Float.fromBits((drawScope.size() and 0xffffffffL).toInt()) + one) /
                                    Float.fromBits((drawScope.size() and 0xffffffffL).toInt())
                                val pivot = drawScope.center()
                                // The state saved here and the save made before scaling are both
                                // restored in the finally block, so the scale does not carry into
                                // later drawing.
                                val savedSize = context.z()
                                context.x().save()
                                try {
                                    (context.j as TransformTarget).scale(scaleX, scaleY, pivot)
                                    DrawScope.drawPath(drawScope, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    context.x().restore()
                                    context.P(savedSize)
                                }
                            } finally {
                                (context.j as TransformTarget).translate(-translateX, -translateY)
                            }
                            targetCanvas.restore()
                            params.density = previousDensity
                            params.layoutDirection = previousDirection
                            params.canvas = previousCanvas
                            params.size = previousSize
                            // The bitmap is readied with prepareToDraw, and the image goes through
                            // imageRef to CachedImageDraw together with the bounds, size and tint.
                            targetImage.bitmap.prepareToDraw()
                            imageRef.element = targetImage
                            result = scope.onDraw(CachedImageDraw(bounds, imageRef, imageSize, tint))
                        }
                    } else if (outline is RoundedOutline) {
                        val brush = node.brush
                        val roundRect = outline.roundRect
                        // A round rect that isSimple is drawn directly from its top-left radius,
                        // the half-stroke inset and the stroke style; any other round rect builds
                        // a path.
                        if (MathUtils.isSimple(roundRect)) {
                            val radius = roundRect.topLeftRadius
                            val stroke = StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                            result = scope.onDraw(
                                RoundRectDraw(fillArea, brush, radius, halfStroke, strokeWidth, topLeft, borderSize, stroke)
                            )
                        } else {
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val pathCache = node.cache!!
                            var borderPath = pathCache.path
                            if (borderPath == null) {
                                borderPath = GraphicsHelpers.newPath()
                                pathCache.path = borderPath
                            }
                            borderPath.nativePath.reset()
                            PathImpl.addRoundRect(borderPath, roundRect)
                            // Unless the area is filled, an inner round rect inset by strokeWidth,
                            // with radii passed through shrinkRadius, is combined with the outer
                            // one using op 0; for a 100x40 round rect at the origin with stroke 2
                            // it spans (2, 2) to (98, 38).
                            if (!fillArea) {
                                val innerPath = GraphicsHelpers.newPath()
                                val innerWidth = roundRect.right - roundRect.left - strokeWidth
                                val innerHeight = roundRect.bottom - roundRect.top - strokeWidth
                                val topLeftRadius = Geometry.shrinkRadius(roundRect.topLeftRadius, strokeWidth)
                                val topRightRadius = Geometry.shrinkRadius(roundRect.topRightRadius, strokeWidth)
                                val bottomLeftRadius = Geometry.shrinkRadius(roundRect.bottomLeftRadius, strokeWidth)
                                val bottomRightRadius = Geometry.shrinkRadius(roundRect.bottomRightRadius, strokeWidth)
                                PathImpl.addRoundRect(
                                    innerPath,
                                    RoundRect(
                                        strokeWidth,
                                        strokeWidth,
                                        innerWidth,
                                        innerHeight,
                                        topLeftRadius,
                                        topRightRadius,
                                        bottomRightRadius,
                                        bottomLeftRadius
                                    )
                                )
                                borderPath.op(borderPath, innerPath, 0)
                            }
                            result = scope.onDraw(PairLambda(9, borderPath, brush))
                        }
                    } else if (outline is RectangleOutline) {
                        val brush = node.brush
                        // A filled rectangle covers the full size from offset 0; otherwise it is
                        // stroked at topLeft with borderSize, which keeps the stroke within the
                        // bounds.
                        val offset = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) scope.cacheParams.size() else borderSize
                        val style: DrawStyleBase = if (fillArea) FillStyle.instance else StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                        result = scope.onDraw(RectDraw(brush, offset, rectSize, style))
                    } else {
                        // Any other outline kind has no branch.
                        throw NoWhenBranchMatchedException()
                    }
                } else {
                    result = scope.onDraw(LazyKeyFactory(9))
                }
                result
            }
            12 -> {
                val text = captured as String
                val config = value as PropertyConfig
                // Stores text as a one-element list under the main key, then finishes the config
                // through the registry.
                config.set(PropertyKeys.main, listOf(text))
                PropertyRegistry.finish(config)
                Unit
            }
            13 -> {
                val logic = captured as ScrollingLogic
                // The position holds whole units, so the fractional rest of each delta is carried
                // in accumulated and added to the next delta.
                val delta = value as Float
                val position = logic.position
                val target = position.getIntValue() + delta + logic.accumulated
                // The target is clamped to 0..maxPosition; e.g. position 10, delta 2.7,
                // accumulated 0.4 and max 100 give 13.1, so the position moves to 13 and 0.1 is
                // carried.
                val clamped = target.coerceIn(0.0f, logic.maxPosition.getIntValue().toFloat())
                val unclamped = target == clamped
                val consumed = clamped - position.getIntValue()
                val rounded = Math.round(consumed)
                position.setIntValue(position.getIntValue() + rounded)
                logic.accumulated = consumed - rounded
                // An unclamped move reports the whole delta as used, and a clamped one reports
                // only the distance covered, e.g. 2.0 when max is 12 in the same example.
                if (!unclamped) consumed else delta
            }
            14 -> {
                val registry = (captured as SaveableHolder).registry
                // With no registry, every value counts as saveable.
                if (registry != null) registry.canBeSaved(value) else true
            }
            15 -> {
                val call = captured as PendingCall
                call.finish(null)
                Unit
            }
            16 -> {
                val callback = captured as DragCallback
                val change = value as PointerChange
                // Passes the drag callback the first (high-bits) component of the pointer's
                // position change, then consumes the change; kind 17 does the same with the second
                // (low-bits) component.
                callback.invoke(change, Float.fromBits((Geometry.positionChange(change, false) shr 32).toInt()))
                change.consume()
                Unit
            }
            17 -> {
                val callback = captured as DragCallback
                val change = value as PointerChange
                callback.invoke(change, Float.fromBits((Geometry.positionChange(change, false) and 0xffffffffL).toInt()))
                change.consume()
                Unit
            }
            18 -> {
                val node = captured as ScrollNode
                val coordinates = value as LayoutHandle
                val responder = node.responder
                responder.coordinates = coordinates
                // When a focus check is pending and a focused area exists that is not visible in
                // the viewport, scrolling is flagged and a scroll is launched; the pending flag is
                // cleared in every case.
                if (responder.pendingFocusCheck) {
                    val bounds = responder.focusedBounds()
                    if (bounds != null && !responder.isVisible(bounds, responder.viewportSize)) {
                        responder.scrolling = true
                        responder.launchScroll()
                    }
                }
                responder.pendingFocusCheck = false
                Unit
            }
            19 -> {
                val handler = captured as DragScrollHandler
                val offset = value as Offset
                // Scrolls by the packed offset and returns the amount from performScroll, wrapped
                // back into an Offset.
                val scrolled = handler.performScroll(handler.source, offset.packed, handler.target)
                Offset(scrolled)
            }
            20 -> {
                val observer = captured as SnapshotObserver
                // Read recording runs under the observer lock and needs a current map and scope;
                // if either is missing, the !! throws NullPointerException.
                synchronized(observer.lock) {
                    val map = observer.currentMap!!
                    val scope = map.currentScope!!
                    val token = map.currentToken
                    var reads = map.currentScopeReads
                    // The per-scope read map is created lazily and registered in scopeToValues
                    // before the first read is recorded, so later reads for the same scope reuse
                    // it.
                    if (reads == null) {
                        reads = MutableObjectIntMap<Any?>()
                        map.currentScopeReads = reads
                        map.scopeToValues.set(scope, reads)
                    }
                    map.recordRead(value, token, scope, reads)
                }
                Unit
            }
            21 -> {
                val holder = captured as MutableState<Any?>
                // value must be a DragValue; anything else throws ClassCastException before the
                // state changes.
                holder.value = value as DragValue
                Unit
            }
            22 -> {
                val descriptor = captured as SerialDescriptor
                val index = value as Int
                // Describes one element as "name: serialName", e.g. "id: kotlin.Int".
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            // Returns the captured serializer whatever value is.
            23 -> captured as KSerializer<*>
            24 -> {
                val scroll = captured as PendingScroll
                // The incoming delta is negated, and the result is negated back, so the caller
                // sees consumption in its own direction.
                var delta = -(value as Float)
                var consumed = 0.0f
                // A negative delta needs canScrollForward and a positive one needs
                // canScrollBackward; if the needed direction is blocked, nothing is consumed.
                if ((!(delta < 0.0f) || scroll.canScrollForward()) && (!(delta > 0.0f) || scroll.canScrollBackward())) {
                    // Entering with more than half a pixel still pending throws
                    // IllegalStateException.
                    if (!(abs(scroll.pendingDelta) <= 0.5f)) {
                        throw IllegalStateException("entered drag with non-zero pending scroll")
                    }
                    scroll.dragStarted = true
                    scroll.pendingDelta += delta
                    // Once the pending delta exceeds half a pixel, it is rounded and the current
                    // layout result is shifted by that amount, e.g. 2.6 rounds to 3; if an
                    // approach result exists, it must shift too or nothing is applied.
                    if (abs(scroll.pendingDelta) > 0.5f) {
                        val pending = scroll.pendingDelta
                        val rounded = Math.round(pending)
                        var applied: MeasureResult? = null
                        val shifted = (scroll.layoutResultState.value as MeasureResult)
                            .copyWithScroll(rounded, !scroll.isLookingAhead)
                        if (shifted != null) {
                            val approach = scroll.approachResult
                            if (approach != null) {
                                val shiftedApproach = approach.copyWithScroll(rounded, true)
                                if (shiftedApproach != null) {
                                    scroll.approachResult = shiftedApproach
                                    applied = shifted
                                }
                            } else {
                                applied = shifted
                            }
                        } else {
                            applied = shifted
                        }
                        // A shifted result is applied and triggers measurement; otherwise a
                        // remeasure is forced. Either way, the change in pendingDelta is reported
                        // as the scrolled amount.
                        if (applied != null) {
                            scroll.applyResult(applied, scroll.isLookingAhead, true)
                            scroll.measurementTrigger.value = Unit
                            scroll.notifyScrolled(pending - scroll.pendingDelta, applied)
                        } else {
                            val remeasurement = scroll.remeasurement
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure()
                            }
                            scroll.notifyScrolled(pending - scroll.pendingDelta, scroll.currentResult())
                        }
                    }
                    // Any pendingDelta still above half a pixel is taken off the consumed delta
                    // and dropped, e.g. -3.2 still pending from a delta of -3.2 leaves 0 consumed.
                    if (!(abs(scroll.pendingDelta) <= 0.5f)) {
                        delta -= scroll.pendingDelta
                        scroll.pendingDelta = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }
            25 -> {
                (captured as Job).cancel(null)
                Unit
            }
            26 -> DisposeAction(captured, 3)
            27 -> DisposeAction(captured, 5)
            28 -> {
                // A null registry accepts every value, like a missing registry in kind 14.
                val registry = captured as SaveableRegistry?
                if (registry != null) registry.canBeSaved(value) else true
            }
            else -> {
                // Every kind not listed above, negative or from 29 up, marks the file store as
                // having an I/O error.
                val store = captured as FileStore
                store.hasIoError = true
                Unit
            }
        }
    }
}
