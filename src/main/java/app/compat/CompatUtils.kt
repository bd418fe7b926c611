package app.compat

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.LongSparseArray
import android.view.translation.ViewTranslationResponse
import ui.a0_2
import ui.b2_2
import j8.b1_2
import j8.c0_2
import j8.c
import j8.e
import j8.h
import j8.u
import j8.w
import java.lang.reflect.InvocationTargetException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import o.e0_2
import r.t0_2
import u1.d1_2
import v.h0_2
import x3.y_2
import x3.i
import q3.d
import x8.a
import x8.b
import x8.c
import x8.e
import x8.f
import x8.l
import x8.n

public object CompatUtils {
    @JvmStatic
    public fun ProvideDefaults(
        index: Int,
        changedMask: Int,
        composer: i0.t_2,
        lazyState: r.j_2?,
        state: s.j_2?,
        richTextStyle: u0.d_2?,
        RichText: u0.o_2,
        contentSpacing: v.g_2?,
        onClick: h0_2?,
        onLongClick: x.r_2?,
        recycledViewPool: y7.l_2,
        useDefaults: Boolean
    ) {
        composer.Y(53695811)
        val modifierFlags = index or (if (composer.f(RichText)) 4 else 2)
        var onLongClickValue = onLongClick
        val onLongClickFlags = if ((changedMask and 2) == 0 && composer.f(onLongClick)) 32 else 16
        var flags = modifierFlags or onLongClickFlags or 0x2cb2d80 or
            (if (composer.h(recycledViewPool)) 536870912 else 268435456)
        var useDefaultsValue = useDefaults
        val lazyStateValue: r.j_2?
        val stateValue: s.j_2?
        val richTextStyleValue: u0.d_2?
        val contentSpacingValue: v.g_2?
        val onClickValue: h0_2?

        if (composer.N(flags and 1, (0x12492493 and flags) != 306783378)) {
            composer.S()
            val innerFlags: Int
            if ((index and 1) != 0 && !composer.x()) {
                composer.Q()
                // Bit 0x70 belongs to onLongClick and is cleared when that argument is defaulted.
                // The mask 0xf1c71fff then clears the flag bits of the other defaulted arguments,
                // so the callee sees them as unset.
                innerFlags = (if ((changedMask and 2) != 0) flags and 0x70.inv() else flags) and 0xf1c71fff.toInt()
                lazyStateValue = lazyState
                stateValue = state
                richTextStyleValue = richTextStyle
                contentSpacingValue = contentSpacing
                onClickValue = onClick
            } else {
                // Arguments left to their defaults are computed here
                if ((changedMask and 2) != 0) {
                    onLongClickValue = x.t_2.a(composer)
                    flags = flags and 0x70.inv()
                }
                val zero = 0f
                onClickValue = h0_2(zero, zero, zero, zero)
                val defaultSpacing = v.h_2.b
                richTextStyleValue = u0.c_2.u
                val defaultFloat = e0_2.a
                val density = composer.j(d1_2.h) as o2.c_2
                val densityChanged = composer.c(density.a())
                var rememberedDecay = composer.K()
                val empty = i0.o_2.a
                // The decay is rebuilt only when the density changes or the slot is still empty.
                // Otherwise the remembered instance is reused across recompositions.
                if (densityChanged || rememberedDecay === empty) {
                    val densityWrapper = a2.i_2(density)
                    rememberedDecay = p.r_2(densityWrapper)
                    composer.h0(rememberedDecay)
                }
                val decay = rememberedDecay as p.r_2
                val decayChanged = composer.f(decay)
                var rememberedState = composer.K()
                // The state is tied to the decay. A new decay instance discards the remembered
                // state.
                if (decayChanged || rememberedState === empty) {
                    rememberedState = s.j_2(decay)
                    composer.h0(rememberedState)
                }
                stateValue = rememberedState as s.j_2
                val configLocal = t0_2.a
                composer.W(282942128)
                val config = composer.j(t0_2.a) as r.k_2?
                if (config == null) {
                    composer.p(false)
                    lazyStateValue = null
                } else {
                    val configChanged = composer.f(config)
                    var rememberedLazyState = composer.K()
                    if (configChanged || rememberedLazyState === empty) {
                        rememberedLazyState = r.j_2(config.a, config.b, config.c, config.d)
                        composer.h0(rememberedLazyState)
                    }
                    lazyStateValue = rememberedLazyState as r.j_2
                    composer.p(false)
                }
                innerFlags = flags and 0xf1c71fff.toInt()
                contentSpacingValue = defaultSpacing
                // On the defaults path useDefaults is always passed as true, whatever the caller
                // gave.
                useDefaultsValue = true
            }
            composer.q()
            v4.n_2.a(
                (innerFlags and 0xe) or 0x6000 or (innerFlags and 0x70) or 0x30180d80,
                (innerFlags shr 18) and 0x1c00,
                composer,
                lazyStateValue,
                stateValue,
                richTextStyleValue,
                RichText,
                contentSpacingValue,
                onClickValue,
                onLongClickValue,
                recycledViewPool,
                useDefaultsValue
            )
        } else {
            composer.Q()
            lazyStateValue = lazyState
            stateValue = state
            richTextStyleValue = richTextStyle
            contentSpacingValue = contentSpacing
            onClickValue = onClick
        }

        // Lets the composition restart this call with the same arguments
        val restartScope = composer.r()
        if (restartScope != null) {
            restartScope.d = x.b_2(
                index,
                changedMask,
                lazyStateValue,
                stateValue,
                richTextStyleValue,
                RichText,
                contentSpacingValue,
                onClickValue,
                onLongClickValue,
                recycledViewPool,
                useDefaultsValue
            )
        }
    }

    @JvmStatic
    public fun ObserveState(
        recycledPoolValue: o3.l_2,
        scrollState: ui.Composer,
        viewTransform: Int
    ) {
        // The callers hold the composer by another of its names.
        val scrollState = scrollState as i0.t_2
        scrollState.Y(1380468206)
        if ((((if (scrollState.f(recycledPoolValue)) 4 else 2) or viewTransform) and 3) == 2 && scrollState.z()) {
            scrollState.Q()
        } else {
            scrollState.X(1849434622)
            var remembered = scrollState.K()
            if (remembered === i0.o_2.a) {
                remembered = v_2.i
                scrollState.h0(remembered)
            }
            val factoryReference = remembered as e8.e_2
            scrollState.p(false)
            val factory = factoryReference as y7.a_2
            scrollState.X(-1115894518)
            scrollState.X(1886828752)
            // The applier must be an o3.b_2. Any other applier throws NullPointerException.
            if (scrollState.a_3 !is o3.b_2) {
                i0.c_2.p()
                throw NullPointerException()
            }
            scrollState.U()
            if (scrollState.S) {
                scrollState.k(k3.d_2(factory, 1))
            } else {
                scrollState.k0()
            }
            i0.c_2.v(scrollState, recycledPoolValue, o3.n_2(28, 0.toByte()))
            // This p(true) closes the node opened by U. The two p(false) calls close the groups
            // opened at 174 and 175.
            scrollState.p(true)
            scrollState.p(false)
            scrollState.p(false)
        }
        val restartScope = scrollState.r()
        if (restartScope != null) {
            restartScope.d = { c: Any?, _: Any? -> ObserveState(recycledPoolValue, c as ui.Composer, viewTransform or 1) }
        }
    }

    @JvmStatic
    public suspend fun executeCall(
        pool: y_2,
        scrollState: Context,
        permissions: q3.m_2,
        state: x3.x_2,
        snapshotFlow: r0.h_2
    ) {
        val contextElement = x3.d_2(pool)
        val backgroundJob = c0_2.q(pool, null, m8.w_2(2, null, 1), 3)
        val parentScope = pool.i
        val root = q3.p1_2(50)
        val readyFlag = m8.c0_2.a(false)
        val contextHandler = x3.r_2(pool, permissions, scrollState)
        val job = c0_2.b()
        // The new job is registered on the parent scope's job only when that scope has one.
        val parentJob = parentScope.h().u(j8.w_2.j) as b1_2?
        if (parentJob != null) {
            parentJob.e(app.dispatch.SwitchLambda(job, 25))
        }
        val recomposerContext = parentScope.h().w(job).w(contextHandler)
        val recomposer = b2_2(recomposerContext)
        val applier = o3.b_2(root)
        val composition = a0_2(recomposer, applier)
        try {
            c0_2.q(pool, contextElement, p.d_2(composition, permissions, scrollState, recomposer, pool, null), 2)
            c0_2.q(pool, null, s.a0_2(recomposer, permissions, readyFlag, scrollState, root, pool, state, null, 1), 3)
            m8.c0_2.i(readyFlag, x3.u_2(2, null))
            permissions.d(scrollState, app.state.StateLambda(pool, state, permissions, contextElement))
        } finally {
            composition.a()
            contextElement.a()
            backgroundJob.c(null)
            recomposer.v()
        }
    }

    @JvmStatic
    public fun createAsyncHandler(findViewByPoolKey: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            b3.c_2.b(findViewByPoolKey)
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
                        findViewByPoolKey,
                        null as Handler.Callback?,
                        true
                    )
            } catch (ex: IllegalAccessException) {
                Log.w(
                    "HandlerCompat",
                    "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                    ex
                )
                Handler(findViewByPoolKey)
            } catch (ex: InstantiationException) {
                Log.w(
                    "HandlerCompat",
                    "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                    ex
                )
                Handler(findViewByPoolKey)
            } catch (ex: NoSuchMethodException) {
                Log.w(
                    "HandlerCompat",
                    "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                    ex
                )
                Handler(findViewByPoolKey)
            } catch (e: InvocationTargetException) {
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

    @JvmStatic
    public fun applyTranslations(
        viewCountState: w0.c_2,
        viewCountState2: LongSparseArray<ViewTranslationResponse>
    ) {
        val size = viewCountState2.size()
        // An entry is skipped silently at the first missing piece: response, value, text, node,
        // semantics, action or callback.
        for (index in 0 until size) {
            val key = viewCountState2.keyAt(index)
            val response = viewCountState2.get(key) ?: continue
            val value = p4.m_2.k(response) ?: continue
            val text = value.text ?: continue
            // The long key is narrowed to Int, so keys outside the Int range wrap around.
            val node = viewCountState.g().b(key.toInt()) as a2.q_2? ?: continue
            val semanticsNode = node.a ?: continue
            val configuration = semanticsNode.d
            val action = configuration.i.g(a2.j_2.k) as a2.a_2? ?: continue
            val callback = action.b as y7.l_2? ?: continue
            callback.a(d2.e_2(text.toString()))
        }
    }

    @JvmStatic
    public fun handshakeFrom(session: SSLSession): x8.o_2? {
        val cipherSuite = session.cipherSuite
        if (cipherSuite != null) {
            // The null cipher suites mean no cipher was negotiated, so no handshake is built from
            // them.
            if (cipherSuite != "TLS_NULL_WITH_NULL_NULL" && cipherSuite != "SSL_NULL_WITH_NULL_NULL") {
                val suite = x8.k_2.b.c(cipherSuite)
                val tlsVersionString = session.protocol
                if (tlsVersionString != null) {
                    if ("NONE" != tlsVersionString) {
                        val tlsVersion = x8.b_2.d(tlsVersionString)
                        val peerCertificates: List<*> =
                            try {
                                y8.e_2.k(session.peerCertificates)
                            } catch (e: SSLPeerUnverifiedException) {
                                m7.p_2.i
                            }
                        return x8.o_2(
                            tlsVersion,
                            suite,
                            y8.e_2.k(session.localCertificates),
                            { peerCertificates.filterIsInstance<java.security.cert.Certificate>() }
                        )
                    }
                    n9.r_2.h("tlsVersion == NONE")
                } else {
                    g4.d1_2.q("tlsVersion == null")
                }
            } else {
                n9.r_2.h("cipherSuite == $cipherSuite")
            }
        } else {
            g4.d1_2.q("cipherSuite == null")
        }
        // Reached only when the error call above it returns normally.
        return null
    }

    @JvmStatic
    public fun isCacheableResponse(response: http.Response, candidate: p4.h_2): Boolean {
        // Statuses not listed are never cacheable. The listed ones still need both cache-control
        // checks below to pass.
        when (response.l) {
            200, 203, 204, 300, 301, 308, 404, 405, 410, 414, 501 -> {
            }
            302, 307 -> {
                // A 302 or 307 is rejected unless it has an Expires header, a c value other than
                // -1, or the f or e flag set.
                if (response.n.a("Expires") == null &&
                    response.b().c == -1 &&
                    !response.b().f &&
                    !response.b().e
                ) {
                    return false
                }
            }
            else -> return false
        }

        if (!response.b().b) {
            // The request's cache control is parsed once and stored on the candidate
            var requestCacheControl = candidate.g as x8.h_2?
            if (requestCacheControl == null) {
                requestCacheControl = s_2.f(candidate.d as x8.p_2)
                candidate.g = requestCacheControl
            }
            // True only when neither the response's b flag nor the request's b flag is set.
            if (!requestCacheControl.b) {
                return true
            }
        }
        return false
    }
}
