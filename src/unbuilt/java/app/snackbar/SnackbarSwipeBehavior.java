/*
 * Swipe-to-dismiss behavior for SnackbarLayout that also stops the snackbar's pending timeout
 * while it is touched.
 */
package app.snackbar;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.instabug.featuresrequest.ui.custom.SnackbarLayout;

public final class SnackbarSwipeBehavior extends SwipeDismissBehavior {
   public SnackbarListener listener;

   public SnackbarSwipeBehavior(SnackbarListener listener) {
      this.listener = listener;
   }

   @Override
   public final boolean h(CoordinatorLayout parent, View child, MotionEvent event) {
      SnackbarLayout layout = (SnackbarLayout)child;
      // Only touches inside the snackbar count. Action 0 (down) calls cancelTimeout, and 1 (up) or
      // 3 (cancel) call pauseTimeout. Each of these removes the current record's pending timeout
      // when this listener is current. The event then goes to the superclass unchanged.
      if (parent.isPointInChildBounds(layout, (int)event.getX(), (int)event.getY())) {
         switch(event.getActionMasked()) {
         case 0:
            SnackbarManager.getInstance().cancelTimeout(this.listener);
            break;
         case 1:
         case 3:
            SnackbarManager.getInstance().pauseTimeout(this.listener);
         }
      }

      return super.h(parent, layout, event);
   }

   @Override
   public final boolean canSwipeDismissView(View view) {
      return view instanceof SnackbarLayout;
   }
}
