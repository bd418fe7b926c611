/* Stand-in for media3's CacheBitmapLoader around a bitmap loader. */
package androidx.media3.session;

import androidx.media3.datasource.DataSourceBitmapLoader;

public final class CacheBitmapLoader {
    public final DataSourceBitmapLoader loader;

    public CacheBitmapLoader(DataSourceBitmapLoader loader) {
        this.loader = loader;
    }
}
