/* Stand-in for Compose runtime's updateChangedFlags. The stand-in skips nothing, so the flags pass unchanged. */
package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int = flags
