/* Stand-in for Glance's ActionCallbackBroadcastReceiver as StateLambda kind 3 names it: its companion (a), read for its loading only. */
package androidx.glance.appwidget.action

class ActionCallbackBroadcastReceiver {
    companion object {
        @JvmField
        val a = Any()
    }
}
