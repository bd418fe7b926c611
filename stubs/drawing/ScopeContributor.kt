/* Stand-in for a lazy-list item placed in a placement scope (drawing.ScopeContributor). */
package drawing

import layout.LayoutScope

interface ScopeContributor {
    fun contribute(scope: LayoutScope)
}
