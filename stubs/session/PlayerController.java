/*
 * Stand-in name for media3's MediaController as the widget's play lambda (StateLambda kind 8) uses
 * it: its application-thread check, its implementation and, through Player, prepare and play.
 * androidx.media3.session.MediaController is the controller.
 */
package session;

import androidx.media3.common.Player;

public interface PlayerController extends Player {
    /** Throws unless called on the controller's application thread. */
    void checkThread();

    /** Whether the controller is connected to its session. */
    boolean isConnected();

    PlayerController getImpl();
}
