/* Stand-ins for Compose foundation's LazyListScope (with item's defaults, x.LazyListScope.item) and LazyItemScope (x.c_2) under the compiled code's names. */
package x

import androidx.compose.foundation.lazy.LazyItemScope

interface LazyListScope : androidx.compose.foundation.lazy.LazyListScope {
    companion object {
        @JvmStatic
        fun item(scope: LazyListScope, content: LazyItemScope.() -> Unit) = scope.item(content = content)
    }
}

interface c_2 : LazyItemScope
