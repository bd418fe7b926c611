/* Stand-in for Compose ui-graphics' boxed Color under the name the stat item's restart wrapper gives it. */
package b1

class ValueStyle(@JvmField val value: Long)
