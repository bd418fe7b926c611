/* Stand-in for Compose foundation's ColumnScope under the minified name v.t_2; ColumnScopeInstance is one. */
package v

import androidx.compose.foundation.layout.ColumnScope

interface t_2 : ColumnScope
