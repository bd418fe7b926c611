/* Stand-in for the composer under the name ui.ComposeContext; ComposerImpl implements it. Members its callers use hand on to the real names. */
package ui

import androidx.compose.runtime.ComposerImpl

interface ComposeContext : androidx.compose.runtime.Composer {
    /** Nothing is skipped. */
    fun shouldRun(changed: Int, execute: Boolean) = true

    fun beginGroup(key: Int) = startReplaceGroup(key)

    fun finishGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()

    /** Never reached, as nothing is skipped. */
    fun skipRest() = Unit
}
