/*
 * Exposes either an upstream flow or a collecting block as one untyped Flow, with mode recording
 * which of the two block holds. Mode 0 unwraps read results through PrefsCollector kind 0. Mode 1
 * runs the block against a SafeCollector, which is released in a finally even when the block
 * throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings.flow

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class SettingsFlow private constructor(
    val mode: Int,
    val block: Any,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (mode == 0) {
            @Suppress("UNCHECKED_CAST")
            (block as Flow<Any?>).collect(
                PrefsCollector(collector, kind = 0),
            )
            return
        }
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (block as suspend (FlowCollector<Any?>) -> Any?).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    constructor(block: suspend (FlowCollector<Any?>) -> Any?) : this(1, block)

    constructor(block: Flow<Any?>) : this(0, block)
}
