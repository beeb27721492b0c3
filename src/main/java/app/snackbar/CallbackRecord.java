/*
 * Pairs a snackbar listener with its display duration, holding the listener weakly so the record
 * never keeps it reachable.
 */
package app.snackbar;

import java.lang.ref.WeakReference;

public final class CallbackRecord {
   public final WeakReference callback;
   public int duration;

   public CallbackRecord(int duration, SnackbarListener listener) {
      this.callback = new WeakReference(listener);
      this.duration = duration;
   }
}
