/* Stand-in for Compose foundation's MutableInteractionSource: the app's copy of its implementation, t.MutableInteractionSourceImpl (no press states are emitted). */
package androidx.compose.foundation.interaction

typealias MutableInteractionSource = t.MutableInteractionSourceImpl
