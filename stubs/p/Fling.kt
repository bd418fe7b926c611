/* Stand-ins for Compose foundation's fling pieces under minified names: the spline decay made for a density (p.r_2), and the Glance session's recomposition task (p.d_2, a suspend block CompatUtils.executeCall launches). */
package p

import kotlinx.coroutines.CoroutineScope

class r_2(val density: a2.i_2)

class d_2(
    val composition: Any?,
    val session: Any?,
    val context: Any?,
    val recomposer: ui.b2_2,
    val scope: Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = recomposer.run()
}
