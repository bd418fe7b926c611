/* Stand-in for the composer under the name ui.Composer (also a composition.GroupComposer); ComposerImpl implements it. Members its callers use are added here, handing on to the real names. */
package ui

import androidx.compose.runtime.ComposerImpl

interface Composer : composition.GroupComposer {
    fun startGroup(key: Int) = startReplaceGroup(key)

    fun endGroup(changed: Boolean) = endReplaceGroup()

    /** Nothing is skipped: every pass runs the whole content. */
    fun canSkip(changed: Int, dirty: Boolean) = true

    fun skipCurrentGroup() {}

    /** No keys are hashed here. */
    val compositeKeyHash: Int get() = 0

    /** Locals are looked up through consume; a node keeps none. */
    fun currentLocalMap(): Any? = null
}

/** Compose runtime's updateChangedFlags under this name: the stand-in skips nothing, so the flags pass unchanged. */
fun updateChangedFlags(flags: Int): Int = flags
