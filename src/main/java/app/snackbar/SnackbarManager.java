/*
 * Process-wide coordinator that tracks one current and one next snackbar as CallbackRecords,
 * guarded by lock. Timeouts are what-0 messages on a main-looper handler whose obj is the record,
 * so removeCallbacksAndMessages(record) cancels exactly that record's timeout. When a timeout
 * fires, ManagerMessageCallback dismisses the record with event 2. Listeners are matched by
 * identity through the records' weak references, so a collected listener matches nothing. Touch
 * and animation code calls cancelTimeout or pauseTimeout, then restoreTimeout, to stop and restart
 * the countdown.
 */
package app.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class SnackbarManager {
   /**
    * getInstance creates this on its first call while holding the class lock.
    */
   public static SnackbarManager instance;
   public final Handler handler;
   public final Object lock;
   public CallbackRecord current;
   public CallbackRecord next;

   public SnackbarManager() {
      this.lock = new Object();
      this.handler = new Handler(Looper.getMainLooper(), new ManagerMessageCallback(this));
   }

   public final void cancelTimeout(SnackbarListener listener) {
      synchronized(this.lock) {
         if (this.current != null && this.isCurrent(listener)) {
            this.handler.removeCallbacksAndMessages(this.current);
         }
      }
   }

   public static synchronized SnackbarManager getInstance() {
      SnackbarManager manager;
      if ((manager = instance) == null) {
         manager = new SnackbarManager();
         instance = manager;
      }

      return manager;
   }

   public final boolean isCurrent(SnackbarListener listener) {
      // Compares by reference. A null listener, or a record whose listener was collected, yields
      // false.
      return this.current != null && (listener != null && (SnackbarListener)this.current.callback.get() == listener);
   }

   public final boolean isNext(SnackbarListener listener) {
      return this.next != null && (listener != null && (SnackbarListener)this.next.callback.get() == listener);
   }

   /**
    * Neither changes current or next nor cancels the timeout. Returns false when the listener was
    * already collected, so the caller can tell that no one was notified.
    */
   public final boolean notifyDismissed(CallbackRecord record, int event) {
      SnackbarListener listener = (SnackbarListener)record.callback.get();
      if (listener != null) {
         listener.onDismissed(event);
         return true;
      } else {
         return false;
      }
   }

   public final void pauseTimeout(SnackbarListener listener) {
      synchronized(this.lock) {
         if (this.current == null) {
            return;
         }

         if (this.isCurrent(listener)) {
            // Drops the pending timeout; restoreTimeout later schedules the full timeout again.
            this.handler.removeCallbacksAndMessages(this.current);
         }
      }
   }

   public final void restoreTimeout(SnackbarListener listener) {
      synchronized(this.lock) {
         CallbackRecord record = this.current;
         if (record == null) {
            return;
         }

         if (this.isCurrent(listener)) {
            this.scheduleTimeout(record);
         }

         this.current = record;
      }
   }

   /**
    * Turns duration into a delay and replaces any pending timeout for the record; null is ignored.
    * For example, 4000 gives 4000 ms, -1 gives 1500 ms, and 0 or -3 give 2750 ms. A duration of -2
    * schedules nothing and leaves any existing timeout in place.
    */
   public final void scheduleTimeout(CallbackRecord record) {
      if (record != null) {
         int duration = record.duration;
         if (duration != -2) {
            int delay = duration;
            if (duration <= 0) {
               if (duration == -1) {
                  delay = 1500;
               } else {
                  delay = 2750;
               }
            }

            // Removing first keeps at most one pending timeout per record, so rescheduling
            // restarts the countdown instead of queuing a second message.
            this.handler.removeCallbacksAndMessages(record);
            Handler handler = this.handler;
            handler.sendMessageDelayed(Message.obtain(handler, 0, record), (long)delay);
         }
      }
   }

   /**
    * The caller must hold lock, as dismissNow does. If the promoted record's listener was already
    * collected, current is cleared and nothing is shown.
    */
   public final void showNext() {
      if (this.next != null) {
         this.current = this.next;
         this.next = null;
         SnackbarListener listener = (SnackbarListener)this.current.callback.get();
         if (listener != null) {
            listener.onShown();
         } else {
            this.current = null;
         }
      }

   }
}
