/* Stand-in for Compose foundation's Interaction, the event t.MutableInteractionSourceImpl's interaction source emits. */
package androidx.compose.foundation.interaction

interface Interaction
