/* Stand-ins under minified names: Compose foundation's default fling behaviour over a decay (s.j_2), and the Glance session's content task (s.a0_2, a suspend block CompatUtils.executeCall launches; it marks the session ready). */
package s

import androidx.glance.appwidget.RemoteViewsRoot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class j_2(val decay: p.r_2)

class a0_2(
    val recomposer: ui.b2_2,
    val session: Any?,
    val ready: MutableStateFlow<Any?>,
    val context: Any?,
    val root: RemoteViewsRoot,
    val scope: Any?,
    val state: Any?,
    completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ready.value = true
    }
}
