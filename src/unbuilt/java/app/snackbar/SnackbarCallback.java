/*
 * Bridges SnackbarManager notifications to Snackbar.handler. onShown posts what 0 with the
 * snackbar, and onDismissed posts what 1 with the event in arg1, so the view work runs on the main
 * looper.
 */
package app.snackbar;

import android.os.Handler;

public final class SnackbarCallback implements SnackbarListener {
   public final Snackbar manager;

   @Override
   public final void onDismissed(int event) {
      Handler handler = Snackbar.handler;
      handler.sendMessage(handler.obtainMessage(1, event, 0, this.manager));
   }

   @Override
   public final void onShown() {
      Handler handler = Snackbar.handler;
      handler.sendMessage(handler.obtainMessage(0, this.manager));
   }

   public SnackbarCallback(Snackbar manager) {
      this.manager = manager;
   }
}
