/* Stand-in for the composer under the name ui.Composer; i0.t_2 implements it. Members its callers use are added here, handing on to the real names. ComposerKt.updateChangedFlags is runtime's. */
package ui

interface Composer : androidx.compose.runtime.Composer

fun updateChangedFlags(flags: Int) = androidx.compose.runtime.updateChangedFlags(flags)
