/* Stand-ins for iterables the compiled code names sequences.IndexedSource (elementAt) and SourceIterator (an ElementSource's iterator). */
package sequences

import app.dispatch.ElementSource

fun interface IndexedSource {
    fun elementAt(index: Int): Any?
}

class SourceIterator(source: ElementSource) : Iterator<Any?> by source.iterator()
