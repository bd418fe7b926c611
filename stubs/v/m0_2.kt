/* Stand-in for Compose foundation's RowScope under the minified name v.m0_2. */
package v

import androidx.compose.foundation.layout.RowScope

interface m0_2 : RowScope
