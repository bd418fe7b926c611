/* Stand-ins for Compose ui's Modifier (u0.o_2, its companion u0.l_2.a) and alignments (u0.c_2) under the compiled code's names. */
package u0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias o_2 = Modifier

object c_2 {
    @JvmField
    val i: Alignment = Alignment.Center

    @JvmField
    val m: Alignment = Alignment.Center

    @JvmField
    val u: Alignment.Horizontal = Alignment.Start

    @JvmField
    val r: Alignment.Vertical = Alignment.Top

    @JvmField
    val s: Alignment.Vertical = Alignment.CenterVertically
}

/* Modifier (the companion) under the name u0.l_2.a. */
object l_2 {
    @JvmField
    val a: Modifier = Modifier
}
