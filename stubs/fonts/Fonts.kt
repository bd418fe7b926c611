/* Stand-ins for Compose ui-text's font resolving (fonts.FontRequest, FontResolver) and a two-value lambda picked by kind (fonts.PairLambda). */
package fonts

import androidx.compose.runtime.State

class FontRequest(
    @JvmField val family: Any?,
    @JvmField val weight: Any?,
    @JvmField val style: Int,
    @JvmField val synthesis: Int,
    @JvmField val resourceKey: Any?,
)

interface FontResolver {
    fun resolve(request: FontRequest): State<Any?>
}

/** Kind 3 finishes a recomposer's shutdown once its effect job completes; the other kinds keep their values. */
class PairLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 3) {
            val recomposer = first as runtime.Recomposer
            synchronized(recomposer.stateLock) {
                recomposer.closeCause = second as Throwable?
                recomposer.state.update(null, runtime.RecomposerState.ShutDown)
            }
        }
    }
}
