/* Stand-in for Compose's suspending pointer-input node (app.input.PointerInputNode): its handler runs on it. */
package app.input

class PointerInputNode(val handler: Handler) {
    interface Handler {
        suspend fun PointerInputNode.invoke()
    }
}
