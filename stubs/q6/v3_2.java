/* Stand-in for media3's SessionToken (minified q6.v3_2): which service's session to connect to. */
package q6;

import android.content.ComponentName;
import android.content.Context;
import androidx.media3.session.MediaSessionService;

public final class v3_2 {
    /** The token's implementation; a token made here is its own. */
    public final v3_2 a = this;
    public final ComponentName componentName;

    public v3_2(Context context, ComponentName componentName) {
        this.componentName = componentName;
    }

    /** isLegacySession: whether the service is not a media3 session service. */
    public boolean e() {
        try {
            return !MediaSessionService.class.isAssignableFrom(Class.forName(componentName.getClassName()));
        } catch (ClassNotFoundException e) {
            return true;
        }
    }
}
