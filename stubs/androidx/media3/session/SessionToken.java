/* Stand-in for media3's SessionToken: which service's session to connect to. */
package androidx.media3.session;

import android.content.ComponentName;
import android.content.Context;
import androidx.media3.session.MediaSessionService;

public final class SessionToken {
    /** The token's implementation; a token made here is its own. */
    public final SessionToken a = this;
    public final ComponentName componentName;

    /**
     * The context is ignored; media3 resolves the service through the package manager here.
     */
    public SessionToken(Context context, ComponentName componentName) {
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
