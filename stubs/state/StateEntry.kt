/* Stand-in for the entry an ItemHandler is given (state.StateEntry): a key and its value. */
package state

class StateEntry(@JvmField val key: Any?, @JvmField val value: Any?)
