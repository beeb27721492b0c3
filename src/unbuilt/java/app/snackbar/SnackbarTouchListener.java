/*
 * Dismisses its snackbar with event 3 when a touch ends with action 1 (up). Returning false leaves
 * the touch for other handlers.
 */
package app.snackbar;

import android.view.MotionEvent;
import android.view.View;

public final class SnackbarTouchListener implements View.OnTouchListener {
   public final Snackbar manager;

   public SnackbarTouchListener(Snackbar manager) {
      this.manager = manager;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      if (event.getAction() == 1) {
         this.manager.dismiss(3);
      }

      return false;
   }
}
