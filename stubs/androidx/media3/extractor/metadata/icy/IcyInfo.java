/* Stand-in for media3's IcyInfo: the ICY (Shoutcast) stream title and URL a stream sends. */
package androidx.media3.extractor.metadata.icy;

import androidx.media3.common.Metadata;

public final class IcyInfo implements Metadata.Entry {
    public final String title;
    public final String url;

    public IcyInfo(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
