/* Stand-in for media3's Log (logging.Logger.warn): a warning in the Android log. */
package logging

object Logger {
    @JvmStatic
    fun warn(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }
}
