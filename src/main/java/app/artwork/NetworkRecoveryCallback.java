package app.artwork;

import android.net.ConnectivityManager;
import android.net.Network;

import app.net.ControllerTask;
import jobs.Launcher;

public final class NetworkRecoveryCallback extends ConnectivityManager.NetworkCallback {
   public final ReconnectController owner;

   public NetworkRecoveryCallback(ReconnectController controller) {
      super();
      this.owner = controller;
   }

   @Override
   public final void onAvailable(Network network) {
      network.getClass();
      ReconnectController controller = this.owner;
      // Each newly available network launches a ControllerTask in the controller's scope.
      Launcher.launch(controller.scope, null, new ControllerTask(controller, null, 1), 3);
   }
}
