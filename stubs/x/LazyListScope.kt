/*
 * Compose foundation's lazy list under the names the compiled code gives it: LazyListScope
 * (x.LazyListScope, with item's defaults as a static item(scope, content)) and LazyListState (x.r_2).
 */
package x

import androidx.compose.foundation.lazy.LazyItemScope

interface LazyListScope : androidx.compose.foundation.lazy.LazyListScope {
    companion object {
        @JvmStatic
        fun item(scope: LazyListScope, content: LazyItemScope.() -> Unit) = scope.item(null, null, content)
    }
}

typealias r_2 = androidx.compose.foundation.lazy.LazyListState
