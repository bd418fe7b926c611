/* Stand-in for Compose foundation's LazyListScope (with item's defaults, x.LazyListScope.item) under the compiled code's name. */
package x

import androidx.compose.foundation.lazy.LazyItemScope

interface LazyListScope : androidx.compose.foundation.lazy.LazyListScope {
    companion object {
        @JvmStatic
        fun item(scope: LazyListScope, content: LazyItemScope.() -> Unit) = scope.item(content = content)
    }
}
