/*
 * Stand-in for Compose foundation's lazy list. Nothing is measured, so LazyColumn composes every
 * item, each in a group keyed by its key, and all of them are visible: its state's layout info
 * lists every item of the last pass.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

interface LazyItemScope : x.c_2

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)

    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: LazyItemScope.(Int) -> Unit)
}

/** What the last pass laid out: the visible items (k, visibleItemsInfo) and how many items there are (n, totalItemsCount). */
class LazyListLayoutInfo(@JvmField val k: List<x.m_2>, @JvmField val n: Int)

class LazyListState {
    private val laidOut = mutableStateOf(LazyListLayoutInfo(emptyList(), 0))

    /** layoutInfo, named g() in the compiled code. */
    fun g(): LazyListLayoutInfo = laidOut.value

    internal fun laidOut(count: Int) {
        if (laidOut.value.n != count) laidOut.value = LazyListLayoutInfo(List(count) { x.m_2(it, 0, 0, 0) }, count)
    }
}

@Composable
fun rememberLazyListState() = remember { LazyListState() }

@Composable
fun LazyColumn(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState(), content: LazyListScope.() -> Unit) {
    val items = ArrayList<Pair<Any, LazyItemScope.() -> Unit>>()
    val scope = object : x.LazyListScope {
        override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
            items += (key ?: items.size) to content
        }

        override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) {
            // contentType is ignored here, while Compose uses it to reuse item compositions.
            for (index in 0 until count) items += (key?.invoke(index) ?: items.size) to { itemContent(index) }
        }
    }
    scope.content()
    Column(modifier) {
        for ((key, item) in items) {
            currentComposer.startReplaceGroup(key.hashCode())
            object : LazyItemScope {}.item()
            currentComposer.endReplaceGroup()
        }
    }
    state.laidOut(items.size)
}
