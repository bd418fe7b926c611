/* Stand-in for Glance's session trigger under the minified name q3.m_2 (the ActionTrigger StateLambda kind 7 takes); d runs a block for the session's context. */
package q3

import android.content.Context

typealias m_2 = actions.ActionTrigger

fun actions.ActionTrigger.d(context: Context, block: (Any?) -> Any?) = block(context)
