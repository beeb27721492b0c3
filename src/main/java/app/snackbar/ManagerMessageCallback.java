/*
 * Handles timeout messages posted by SnackbarManager.scheduleTimeout. A what-0 message carries the
 * timed-out CallbackRecord. If that record is still current or next, checked under the manager's
 * lock, its listener is told it was dismissed with event 2.
 */
package app.snackbar;

import android.os.Handler;
import android.os.Message;

import java.util.Objects;

public final class ManagerMessageCallback implements Handler.Callback {
   public final SnackbarManager manager;

   @Override
   public final boolean handleMessage(Message message) {
      SnackbarManager manager = this.manager;
      Objects.requireNonNull(manager);
      if (message.what != 0) {
         // Other message codes return false, so the handler treats them as unhandled.
         return false;
      } else {
         CallbackRecord record = (CallbackRecord)message.obj;
         synchronized(manager.lock) {
            if (manager.current == record || manager.next == record) {
               manager.notifyDismissed(record, 2);
            }
         }

         return true;
      }
   }

   public ManagerMessageCallback(SnackbarManager manager) {
      this.manager = manager;
   }
}
