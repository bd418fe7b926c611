/* Stand-in for Compose foundation's BoxWithConstraints content lambda (v.p_2): runs the content in its scope. */
package v

import androidx.compose.runtime.internal.ComposableLambdaImpl

class p_2(private val kind: Int, private val content: Any?, private val scope: Any?) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        (content as ComposableLambdaImpl).invoke(scope, composer, changed)
    }
}
