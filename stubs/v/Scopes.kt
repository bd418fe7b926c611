/* Stand-ins for Compose foundation's RowScope (v.m0_2) and ColumnScope (v.t_2) under the compiled code's names; RowScopeInstance and ColumnScopeInstance are them. */
package v

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope

interface m0_2 : RowScope

interface t_2 : ColumnScope
