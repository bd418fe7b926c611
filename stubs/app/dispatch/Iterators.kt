/* Stand-ins for the library iterables SourceIterable wraps: an element source (ElementSource) and an iterator handed on (WrappingIterator). */
package app.dispatch

interface ElementSource : Iterable<Any?>

class WrappingIterator(iterator: Iterator<Any?>) : Iterator<Any?> by iterator
