/*
 * Gathers standalone static helpers of several kinds. Two functions driven by a ComposerImpl open
 * restart groups, resolve default arguments or emit a node, and register a lambda that re-invokes
 * them. A suspend function runs a composition over a RemoteViewsRoot until a ready flag passes,
 * then tears it down. The rest build async Handlers, route translated text into semantics actions,
 * convert an SSLSession into a Handshake, and test whether a response may be cached. The helpers
 * share no state and can be called in any order, but inside each composer-driven function every
 * start call must be matched by its end call in reverse order.
 */
package app.compat

import androidx.compose.runtime.Composer
import androidx.glance.appwidget.RemoteViewsRoot
import androidx.glance.GlanceModifier
import androidx.glance.Applier
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.ComposerImpl
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.LongSparseArray
import android.view.translation.ViewTranslationResponse
import ui.a0_2
import ui.b2_2
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import r.t0_2
import u1.d1_2
import v.h0_2
import x3.y_2
import x3.i
import q3.d
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.CacheControl
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion

public object CompatUtils {
    /**
     * Resolves defaulted arguments and forwards everything to v4.n_2.a inside a restart group. Bit
     * 2 of default marks only state as defaulted. On the defaults path, overscrollEffect,
     * flingBehavior, horizontalAlignment, verticalArrangement and contentPadding are replaced
     * whatever default says.
     */
    @JvmStatic
    public fun ProvideDefaults(
        changed: Int,
        default: Int,
        composer: ComposerImpl,
        overscrollEffect: r.j_2?,
        flingBehavior: s.j_2?,
        horizontalAlignment: u0.d_2?,
        modifier: u0.o_2,
        verticalArrangement: v.g_2?,
        contentPadding: h0_2?,
        state: x.r_2?,
        content: (Any?) -> Any?,
        userScrollEnabled: Boolean
    ) {
        composer.startRestartGroup(53695811)
        // Each argument has a three-bit slot in the flags. Modifier sits in bits 0xe, where 4
        // means changed and 2 means unchanged.
        val modifierFlags = changed or (if (composer.changed(modifier)) 4 else 2)
        var stateValue = state
        // State is compared only when the caller supplied it. A defaulted state is marked
        // unchanged (16) in slot 0x70.
        val stateFlags = if ((default and 2) == 0 && composer.changed(state)) 32 else 16
        // 0x2cb2d80 presets the slots of the arguments not compared here. Content is checked with
        // changedInstance and sets 536870912 when changed or 268435456 when not.
        var flags = modifierFlags or stateFlags or 0x2cb2d80 or
            (if (composer.changedInstance(content)) 536870912 else 268435456)
        var userScrollEnabledValue = userScrollEnabled
        val overscrollEffectValue: r.j_2?
        val flingBehaviorValue: s.j_2?
        val horizontalAlignmentValue: u0.d_2?
        val verticalArrangementValue: v.g_2?
        val contentPaddingValue: h0_2?

        if (composer.shouldExecute((0x12492493 and flags) != 306783378, flags and 1)) {
            // startDefaults opens the group in which default values are computed. endDefaults must
            // close it before the forwarding call.
            composer.startDefaults()
            val innerFlags: Int
            // When bit 0 of changed is set and the stored defaults are still valid, defaults from
            // an earlier pass stand, so the group is skipped and the caller's values pass through.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                // Bit 0x70 belongs to state and is cleared when that argument is defaulted.
                // The mask 0xf1c71fff then clears the flag bits of the other defaulted arguments,
                // so the callee sees them as unset.
                innerFlags = (if ((default and 2) != 0) flags and 0x70.inv() else flags) and 0xf1c71fff.toInt()
                overscrollEffectValue = overscrollEffect
                flingBehaviorValue = flingBehavior
                horizontalAlignmentValue = horizontalAlignment
                verticalArrangementValue = verticalArrangement
                contentPaddingValue = contentPadding
            } else {
                // Arguments left to their defaults are computed here
                if ((default and 2) != 0) {
                    // The state built by x.t_2.a replaces the caller's, and its slot is cleared so
                    // the callee treats it as unknown.
                    stateValue = x.t_2.a(composer)
                    flags = flags and 0x70.inv()
                }
                val zero = 0f
                // Default padding is zero on all four sides.
                contentPaddingValue = h0_2(zero, zero, zero, zero)
                val defaultSpacing = v.h_2.b
                horizontalAlignmentValue = u0.c_2.u
                // The decay value is remembered across passes and rebuilt only when density.a()
                // changes or the slot still holds the empty sentinel i0.o_2.a.
                val density = composer.consume(d1_2.h) as o2.c_2
                val densityChanged = composer.changed(density.a())
                var rememberedDecay = composer.rememberedValue()
                val empty = i0.o_2.a
                if (densityChanged || rememberedDecay === empty) {
                    val densityWrapper = a2.i_2(density)
                    rememberedDecay = p.r_2(densityWrapper)
                    composer.updateRememberedValue(rememberedDecay)
                }
                val decay = rememberedDecay as p.r_2
                // flingBehavior depends on decay, so it is rebuilt whenever the remembered decay
                // instance changes.
                val decayChanged = composer.changed(decay)
                var rememberedFlingBehavior = composer.rememberedValue()
                if (decayChanged || rememberedFlingBehavior === empty) {
                    rememberedFlingBehavior = s.j_2(decay)
                    composer.updateRememberedValue(rememberedFlingBehavior)
                }
                flingBehaviorValue = rememberedFlingBehavior as s.j_2
                // The replace group keeps the slots of the optional overscroll lookup apart from
                // the rest. Each branch below closes it itself.
                composer.startReplaceGroup(282942128)
                val config = composer.consume(t0_2.a) as r.k_2?
                if (config == null) {
                    composer.endReplaceGroup()
                    overscrollEffectValue = null
                } else {
                    val configChanged = composer.changed(config)
                    var rememberedOverscrollEffect = composer.rememberedValue()
                    // Rebuilt from the four fields of config whenever config changes.
                    if (configChanged || rememberedOverscrollEffect === empty) {
                        rememberedOverscrollEffect = r.j_2(config.a, config.b, config.c, config.d)
                        composer.updateRememberedValue(rememberedOverscrollEffect)
                    }
                    overscrollEffectValue = rememberedOverscrollEffect as r.j_2
                    composer.endReplaceGroup()
                }
                innerFlags = flags and 0xf1c71fff.toInt()
                verticalArrangementValue = defaultSpacing
                // On the defaults path userScrollEnabled is always passed as true, whatever the caller
                // gave.
                userScrollEnabledValue = true
            }
            composer.endDefaults()
            // Only the modifier slot (0xe) and the state slot (0x70) carry over, and the other
            // bits are fixed. The second word moves the content slot down: a changed content gives
            // 0x20000000 shr 18 = 0x800, which lies inside 0x1c00.
            v4.n_2.a(
                (innerFlags and 0xe) or 0x6000 or (innerFlags and 0x70) or 0x30180d80,
                (innerFlags shr 18) and 0x1c00,
                composer,
                overscrollEffectValue,
                flingBehaviorValue,
                horizontalAlignmentValue,
                modifier,
                verticalArrangementValue,
                contentPaddingValue,
                stateValue,
                content,
                userScrollEnabledValue
            )
        } else {
            // Nothing changed and the composer is skipping, so the previous output stays and the
            // caller's arguments are kept for the restart lambda.
            composer.skipToGroupEnd()
            overscrollEffectValue = overscrollEffect
            flingBehaviorValue = flingBehavior
            horizontalAlignmentValue = horizontalAlignment
            verticalArrangementValue = verticalArrangement
            contentPaddingValue = contentPadding
        }

        // Lets the composition restart this call with the same arguments
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // The lambda captures the resolved values, such as a created state, so a restart
            // reuses what this pass computed, while changed and default go in as given.
            restartScope.d = x.b_2(
                changed,
                default,
                overscrollEffectValue,
                flingBehaviorValue,
                horizontalAlignmentValue,
                modifier,
                verticalArrangementValue,
                contentPaddingValue,
                stateValue,
                content,
                userScrollEnabledValue
            )
        }
    }

    /**
     * Emits one node carrying modifier, inside a restart group. The body is skipped when, after
     * merging the modifier comparison into changed, the low two bits equal 2 and the composer is
     * skipping.
     */
    @JvmStatic
    public fun Spacer(
        modifier: GlanceModifier,
        composer: Composer,
        changed: Int
    ) {
        // The callers hold the composer by another of its names.
        val composer = composer as ComposerImpl
        composer.startRestartGroup(1380468206)
        if ((((if (composer.changed(modifier)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1849434622)
            var remembered = composer.rememberedValue()
            // The factory reference is stored on the first pass and read back on later passes.
            if (remembered === i0.o_2.a) {
                remembered = v_2.i
                composer.updateRememberedValue(remembered)
            }
            val factoryReference = remembered as e8.e_2
            composer.endReplaceGroup()
            val factory = factoryReference as () -> Any?
            composer.startReplaceableGroup(-1115894518)
            composer.startReplaceableGroup(1886828752)
            // The applier must be an Applier. Any other applier throws NullPointerException.
            if (composer.applier !is Applier) {
                i0.c_2.p()
                throw NullPointerException()
            }
            // startNode must precede createNode or useNode. A new node is built from factory only
            // while inserting; otherwise the existing node is reused.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(k3.d_2(factory, 1))
            } else {
                composer.useNode()
            }
            i0.c_2.v(composer, modifier, o3.n_2(28, 0.toByte()))
            // This p(true) closes the node opened by U. The two p(false) calls close the groups
            // opened by the two X calls above.
            composer.endNode()
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // Setting bit 0 of changed makes the low two bits 1 or 3, never 2, so the restarted
            // call cannot skip.
            restartScope.d = { c: Any?, _: Any? -> Spacer(modifier, c as Composer, changed or 1) }
        }
    }

    /**
     * Runs a composition rooted at a RemoteViewsRoot(50) in session's scope. Once readyFlag emits
     * a value accepted by x3.u_2, it calls trigger.d, and the finally block tears everything down
     * even on failure or cancellation.
     */
    @JvmStatic
    public suspend fun executeCall(
        session: y_2,
        context: Context,
        trigger: q3.m_2,
        timerConfig: x3.x_2,
        snapshotFlow: r0.h_2
    ) {
        val frameClock = x3.d_2(session)
        val backgroundJob = session.launch(block = m8.w_2(2, null, 1))
        val parentScope = session.i
        val root = RemoteViewsRoot(50)
        val readyFlag = MutableStateFlow<Any?>(false)
        val contextHandler = x3.r_2(session, trigger, context)
        val job = Job()
        // job is not a child of parentScope's Job. The completion handler below is the only link,
        // passing the parent's completion cause to SwitchLambda(job, 25).
        val parentJob = parentScope.coroutineContext[Job]
        if (parentJob != null) {
            parentJob.invokeOnCompletion { app.dispatch.SwitchLambda(job, 25)(it) }
        }
        // job replaces the parent's Job in this context, so the recomposer runs under job rather
        // than under the parent directly.
        val recomposerContext = parentScope.coroutineContext + job + contextHandler
        val recomposer = b2_2(recomposerContext)
        val applier = Applier(root)
        val composition = a0_2(recomposer, applier)
        try {
            // This coroutine alone gets frameClock in its context.
            session.launch(frameClock, block = p.d_2(composition, trigger, context, recomposer, session, null))
            session.launch(block = s.a0_2(recomposer, trigger, readyFlag, context, root, session, timerConfig, null, 1))
            // Suspends here until readyFlag, which starts as false, holds a value accepted by
            // x3.u_2.
            readyFlag.first(x3.u_2(2, null))
            trigger.d(context, app.state.StateLambda(session, timerConfig, trigger, frameClock))
        } finally {
            // Runs whether trigger.d returns, throws or is cancelled, disposing in order the
            // composition, frameClock, backgroundJob and recomposer.
            composition.a()
            frameClock.a()
            backgroundJob.cancel(null)
            recomposer.v()
        }
    }

    /**
     * Returns a Handler on looper that is built with async set to true where possible. API 28 and
     * up call Handler.createAsync directly, while older versions reach the three-argument
     * constructor by reflection.
     */
    @JvmStatic
    public fun createAsyncHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler.createAsync(looper)
        } else {
            try {
                // Handler(Looper, Callback, boolean) is hidden before API 28
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        java.lang.Boolean.TYPE
                    )
                    .newInstance(
                        looper,
                        null,
                        true
                    )
            } catch (ex: IllegalAccessException) {
                // When reflection cannot reach or build the constructor, the result falls back to
                // a plain Handler(looper) created without the async flag.
                Log.w(
                    "HandlerCompat",
                    "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                    ex
                )
                Handler(looper)
            } catch (ex: InstantiationException) {
                Log.w(
                    "HandlerCompat",
                    "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                    ex
                )
                Handler(looper)
            } catch (ex: NoSuchMethodException) {
                Log.w(
                    "HandlerCompat",
                    "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                    ex
                )
                Handler(looper)
            } catch (e: InvocationTargetException) {
                // An exception thrown inside the constructor is unwrapped. Runtime exceptions and
                // errors are rethrown as they are, and anything else is wrapped in
                // RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }
    }

    /**
     * For each key, takes the translated "android:text" value and passes it as an AnnotatedString
     * to the callback of the a2.j_2.k action on the node found under that key. A null at any step
     * skips that entry without error.
     */
    @JvmStatic
    public fun applyTranslations(
        contentCaptureManager: AndroidContentCaptureManager,
        responses: LongSparseArray<ViewTranslationResponse>
    ) {
        val size = responses.size()
        for (index in 0 until size) {
            val key = responses.keyAt(index)
            val response = responses.get(key) ?: continue
            val value = response.getValue("android:text") ?: continue
            val text = value.text ?: continue
            val node = contentCaptureManager.g().b(key.toInt()) as a2.q_2? ?: continue
            val semanticsNode = node.a ?: continue
            val configuration = semanticsNode.d
            val action = configuration.i.g(a2.j_2.k) as a2.a_2? ?: continue
            val callback = action.b as ((Any?) -> Any?)? ?: continue
            callback(AnnotatedString(text.toString()))
        }
    }

    /**
     * Builds an x8.o_2 from the session's protocol, cipher suite and certificates, and never
     * returns null. A null cipher suite or protocol throws IllegalStateException.
     * TLS_NULL_WITH_NULL_NULL, SSL_NULL_WITH_NULL_NULL or protocol "NONE" throw IOException.
     */
    @JvmStatic
    public fun handshakeFrom(session: SSLSession): Handshake? {
        val cipherSuite = session.cipherSuite
        if (cipherSuite != null) {
            if (cipherSuite != "TLS_NULL_WITH_NULL_NULL" && cipherSuite != "SSL_NULL_WITH_NULL_NULL") {
                val suite = CipherSuite.forJavaName(cipherSuite)
                val tlsVersionString = session.protocol
                if (tlsVersionString != null) {
                    if ("NONE" != tlsVersionString) {
                        val tlsVersion = TlsVersion.forJavaName(tlsVersionString)
                        val peerCertificates: List<*> =
                            try {
                                // An unverified peer or a null certificate array both give an
                                // empty list rather than an error.
                                session.peerCertificates?.toList().orEmpty()
                            } catch (e: SSLPeerUnverifiedException) {
                                emptyList<java.security.cert.Certificate>()
                            }
                        // Local certificates are copied now, while peer certificates are filtered
                        // to Certificate only when the lambda runs.
                        return x8.o_2(
                            tlsVersion,
                            suite,
                            session.localCertificates?.toList().orEmpty(),
                            { peerCertificates.filterIsInstance<java.security.cert.Certificate>() }
                        )
                    }
                    throw IOException("tlsVersion == NONE")
                } else {
                    throw IllegalStateException("tlsVersion == null")
                }
            } else {
                throw IOException("cipherSuite == $cipherSuite")
            }
        } else {
            throw IllegalStateException("cipherSuite == null")
        }
    }

    /**
     * Only the listed status codes qualify, and 302 or 307 qualify only with explicit freshness
     * data. For example, a 302 carrying max-age=60 passes this check, while a bare 302 returns
     * false.
     */
    @JvmStatic
    public fun isCacheableResponse(response: http.Response, candidate: p4.h_2): Boolean {
        when (response.code) {
            200, 203, 204, 300, 301, 308, 404, 405, 410, 414, 501 -> {
            }
            302, 307 -> {
                // A 302 or 307 is rejected unless it has an Expires header, a max age other than
                // -1, or the public or private flag set.
                if (response.headers["Expires"] == null &&
                    response.cacheControl.maxAgeSeconds == -1 &&
                    !response.cacheControl.isPublic &&
                    !response.cacheControl.isPrivate
                ) {
                    return false
                }
            }
            else -> return false
        }

        if (!response.cacheControl.noStore) {
            // The request's cache control is parsed once and stored on the candidate
            var requestCacheControl = candidate.g
            if (requestCacheControl == null) {
                requestCacheControl = CacheControl.parse(candidate.d)
                candidate.g = requestCacheControl
            }
            // True only when neither the response's nor the request's no-store flag is set.
            if (!requestCacheControl.noStore) {
                return true
            }
        }
        // Reached when no-store is set on the response or on candidate's parsed cache control.
        return false
    }
}
