/* Stand-ins for Compose foundation's column (v.q_2) and row (v.k0_2) measure policies under the compiled code's names. Nothing is measured, so a policy is only its arrangement. */
package v

import androidx.compose.foundation.layout.Arrangement

object q_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Any, composer: Any, changed: Int): Any = arrangement
}

object k0_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Any, composer: Any, changed: Int): Any = arrangement
}
