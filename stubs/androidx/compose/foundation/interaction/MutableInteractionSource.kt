/* Stand-in for Compose foundation's MutableInteractionSource: the app's copy of its implementation, t.i_2 (no press states are emitted). */
package androidx.compose.foundation.interaction

typealias MutableInteractionSource = t.i_2
