/* Stand-in for media3's SessionCommand: a custom command a session's controllers may send. */
package androidx.media3.session;

import android.os.Bundle;

public final class SessionCommand {
    public final String customAction;
    public final Bundle customExtras;

    public SessionCommand(String customAction, Bundle extras) {
        this.customAction = customAction;
        this.customExtras = extras;
    }
}
