/*
 * Connectivity callback that ReconnectController registers for the default network; each time a
 * network becomes available it launches a ControllerTask for that controller on the controller's
 * coroutine scope, so the work runs in a coroutine rather than on the callback's thread.
 */
package app.artwork;

import android.net.ConnectivityManager;
import android.net.Network;

import app.net.ControllerTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NetworkRecoveryCallback extends ConnectivityManager.NetworkCallback {
   public final ReconnectController owner;

   public NetworkRecoveryCallback(ReconnectController controller) {
      super();
      this.owner = controller;
   }

   @Override
   public final void onAvailable(Network network) {
      // Throws NullPointerException for a null network.
      network.getClass();
      ReconnectController controller = this.owner;
      BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerTask(controller, null, 1));
   }
}
