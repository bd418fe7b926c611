/* Stand-in for Compose foundation's MutableInteractionSource: no press states are tracked. */
package androidx.compose.foundation.interaction

class MutableInteractionSource
