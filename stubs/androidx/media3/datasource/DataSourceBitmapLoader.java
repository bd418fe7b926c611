/* Stand-in for media3's DataSourceBitmapLoader, which a legacy session's controller is given. */
package androidx.media3.datasource;

import android.content.Context;

public final class DataSourceBitmapLoader {
    public final Context context;

    public DataSourceBitmapLoader(Context context) {
        this.context = context;
    }
}
