/* Stand-in for a handler of state entries (handlers.ItemHandler.handle), as ActionLambda kind 10 calls it. */
package handlers

fun interface ItemHandler {
    fun handle(entry: state.StateEntry)
}
