/* Stand-in for media3's Timeline: how many windows (media items) the player holds. */
package androidx.media3.common;

public final class Timeline {
    private final int windowCount;

    public Timeline(int windowCount) {
        this.windowCount = windowCount;
    }

    public int getWindowCount() {
        return windowCount;
    }
}
