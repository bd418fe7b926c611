/* Stand-in for media3's Metadata: the entries a stream carries (here ICY titles). */
package androidx.media3.common;

public final class Metadata {
    private final Entry[] entries;

    public Metadata(Entry... entries) {
        this.entries = entries;
    }

    public int length() {
        return entries.length;
    }

    public Entry get(int index) {
        return entries[index];
    }

    /** One piece of stream metadata. */
    public interface Entry {
    }
}
