/* Stand-in for Compose foundation's BoxScopeInstance. */
package androidx.compose.foundation.layout

object BoxScopeInstance : BoxScope, v.o_2
