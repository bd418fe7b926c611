/* Stand-in for Compose foundation's LazyItemScope under the minified name x.c_2: what a lazy list's item content runs with. */
package x

import androidx.compose.foundation.lazy.LazyItemScope

interface c_2 : LazyItemScope
