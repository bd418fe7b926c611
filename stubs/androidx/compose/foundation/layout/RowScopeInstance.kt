/* Stand-in for Compose foundation's RowScopeInstance. */
package androidx.compose.foundation.layout

object RowScopeInstance : RowScope, v.m0_2
