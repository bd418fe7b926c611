/*
 * Builds an iterator over source chosen by kind: 0 treats source as an ElementSource in a
 * SourceIterator, 1 wraps the ArrayHolder's array iterator, and any other kind casts source to
 * ElementGroup.
 */
package app.dispatch

import arrays.ArrayHolder
import sequences.SourceIterator
import values.ElementGroup

/**
 * Iterable whose iterator over [source] is selected by [kind].
 */
class SourceIterable(@JvmField val source: Any?, @JvmField val kind: Int) : Iterable<Any?> {

    override fun iterator(): Iterator<Any?> {
        when (kind) {
            0 -> {
                val elements = source as ElementSource
                return SourceIterator(elements)
            }
            1 -> return WrappingIterator(((source as ArrayHolder).elements as Array<Any?>).iterator())
            else -> return kotlin.jvm.internal.b_2(source as ElementGroup)
        }
    }
}
