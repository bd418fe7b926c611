/* Stand-in for media3's Log (logging.Logger.warn): a warning in the Android log; and Compose ui-text's throw helpers (stateError, argumentError). */
package logging

object Logger {
    @JvmStatic
    fun warn(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }

    @JvmStatic
    fun stateError(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun argumentError(message: String): Nothing = throw IllegalArgumentException(message)
}
