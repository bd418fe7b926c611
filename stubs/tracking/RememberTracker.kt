/* Stand-in for Compose runtime's RememberEventDispatcher (tracking.RememberTracker) as LambdaSwitch kind 1 feeds it: the observers leaving (remembering, observers) and the values forgotten. */
package tracking

import collections.HashedSet

class RememberTracker {
    @JvmField var remembering: HashedSet? = null
    @JvmField val observers = ArrayList<Any?>()
    @JvmField val forgotten = ArrayList<Any?>()

    fun handleRemembered(value: ui.RememberedValue) = forgotten.add(value.value)
}
