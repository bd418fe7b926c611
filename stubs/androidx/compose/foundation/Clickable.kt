/* Stand-in for Compose foundation's clickable: the node runs onClick when tapped. */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

fun Modifier.clickable(onClick: () -> Unit): Modifier = then(ClickableElement(onClick))

/**
 * interactionSource and indication are both ignored here.
 */
fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    onClick: () -> Unit,
): Modifier = then(ClickableElement(onClick))
