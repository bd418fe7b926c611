/* Stand-in for Compose foundation's ColumnScopeInstance. */
package androidx.compose.foundation.layout

object ColumnScopeInstance : ColumnScope, v.t_2
