/*
 * As a frame callback, returns the frame time in nanoseconds it is given, unchanged.
 */
package app.ui.state

/** A frame callback; kind 22 gives the frame's time, the particles' first frame. */
class FrameTime(private val kind: Int) : (Long) -> Long {
    override fun invoke(frameNanos: Long) = frameNanos
}
