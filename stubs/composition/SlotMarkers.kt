/* Composer.Empty under the name composition.SlotMarkers.empty. */
package composition

import androidx.compose.runtime.Composer

object SlotMarkers {
    val empty: Any = Composer.Empty
}
