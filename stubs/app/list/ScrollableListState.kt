/* Stand-in for Compose's LazyListState parts (app.list.ScrollableListState) a scroll-to-item body uses. */
package app.list

class ScrollableListState {
    val scrollPosition = ScrollPosition()
    val itemAnimator = ItemAnimator()
    var remeasurement: Remeasurement? = null

    class IntValue {
        var intValue = 0
    }

    class ScrollPosition {
        val index = IntValue()
        val scrollOffset = IntValue()
        var lastKnownFirstItemKey: Any? = null

        fun requestPosition(index: Int, offset: Int) {
            this.index.intValue = index
            scrollOffset.intValue = offset
        }
    }

    /** Item animations; c() drops the running ones. */
    class ItemAnimator {
        val running = mutableListOf<Any>()
        var b: Any? = null

        fun c() = running.clear()
    }

    fun interface Remeasurement {
        fun forceRemeasure()
    }
}
