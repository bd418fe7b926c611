/* Stand-in for media3's DataSourceBitmapLoader (minified l4.j_2), which a legacy session's controller is given. */
package l4;

import android.content.Context;

public final class j_2 {
    public final Context context;

    public j_2(Context context) {
        this.context = context;
    }
}
