/*
 * Stand-in for Compose foundation's lazy list. LazyColumn composes every item in order, each in a
 * group keyed by the item's key (or its place), so what an item remembers follows it. Nothing is
 * measured or scrolled.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

interface LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    )
}

@Composable
fun LazyColumn(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) {
    val items = LazyItems().apply(content)
    Column(modifier) {
        val composer = currentComposer
        for ((key, item) in items) {
            composer.startReplaceGroup(key.hashCode())
            item()
            composer.endReplaceGroup()
        }
    }
}

private object ItemScope : x.c_2

private class LazyItems : ArrayList<Pair<Any?, () -> Unit>>(), x.LazyListScope {
    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        add(key to { ItemScope.content() })
    }

    override fun items(count: Int, key: ((index: Int) -> Any)?, contentType: (index: Int) -> Any?, itemContent: LazyItemScope.(index: Int) -> Unit) {
        for (index in 0 until count) add(key?.invoke(index) to { ItemScope.itemContent(index) })
    }
}
