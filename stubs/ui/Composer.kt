/* Stand-in for the composer under the name ui.Composer; i0.t_2 implements it. Members its callers use are added here, handing on to the real names. */
package ui

interface Composer : androidx.compose.runtime.Composer {
    fun startGroup(key: Int) = startReplaceGroup(key)

    fun endGroup(changed: Boolean) = endReplaceGroup()

    /** Nothing is skipped: every pass runs the whole content. */
    fun canSkip(changed: Int, dirty: Boolean) = true

    fun skipCurrentGroup() {}
}

/** Compose runtime's updateChangedFlags under this name: the stand-in skips nothing, so the flags pass unchanged. */
fun updateChangedFlags(flags: Int): Int = flags
