/* Stand-in for Compose foundation's Box measure policy (v.k_2.d in the compiled code): nothing is measured, so a Box's policy is its alignment. */
package v

import androidx.compose.ui.Alignment

object k_2 {
    @JvmStatic
    fun d(alignment: Alignment): Any = alignment
}
