/*
 * Gesture listener for IbFrRippleView that passes long presses to the view's a and b methods after
 * the default handling, and reports single taps as handled.
 */
package app.snackbar;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.instabug.featuresrequest.ui.custom.IbFrRippleView;

public final class RippleGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final IbFrRippleView rippleView;

   public RippleGestureListener(IbFrRippleView view) {
      this.rippleView = view;
   }

   @Override
   public final void onLongPress(MotionEvent event) {
      super.onLongPress(event);
      this.rippleView.a(event);
      this.rippleView.b(true);
   }

   @Override
   public final boolean onSingleTapConfirmed(MotionEvent event) {
      // Returning true tells the detector the tap was consumed.
      return true;
   }

   @Override
   public final boolean onSingleTapUp(MotionEvent event) {
      return true;
   }
}
