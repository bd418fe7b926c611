/* Stand-in for a library owner of a pipeline (app.pipeline.PipelineOwner) that a merged coroutine body releases. */
package app.pipeline

fun interface PipelineOwner {
    suspend fun release()
}
