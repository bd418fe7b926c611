/*
 * Defers a read from the source until the lambda is invoked.
 */
package app.settings.flow

class DeferredReadLambda(
    val source: ReadSource,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = source.read()
}
