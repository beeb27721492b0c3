/*
 * Main-thread handler for snackbar messages posted by SnackbarCallback. A what-0 message attaches
 * the view if needed, installs a swipe behavior inside a CoordinatorLayout, and animates the view
 * in now or after layout. A what-1 message slides a visible view out unless it is being dragged,
 * and HideAnimationListener finishes with dismissNow. In every other what-1 case, dismissNow runs
 * at once. Unknown codes return false.
 */
package app.snackbar;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.instabug.featuresrequest.ui.custom.SnackbarLayout;

import callbacks.ItemClickHandler;
import draghelper.DragHelper;
import tracking.ViewTracker;

import java.util.WeakHashMap;

import viewanimation.ViewAnimations;
import viewanimation.ViewAnimator;

public final class SnackbarMessageCallback implements Handler.Callback {
   @Override
   public final boolean handleMessage(Message message) {
      boolean handled = false;
      int event;
      Snackbar snackbar;
      boolean swiping;
      ViewGroup.LayoutParams layoutParams;
      switch(message.what) {
      case 0:
         snackbar = (Snackbar)message.obj;
         // Only a detached view is set up and added, so a repeated show message never adds it
         // twice.
         if (snackbar.view.getParent() == null) {
            layoutParams = snackbar.view.getLayoutParams();
            // The behavior is installed only when the layout params belong to CoordinatorLayout.
            // It is bound to the snackbar's callback, so touches reach the manager's timeout
            // methods.
            if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
               SnackbarSwipeBehavior behavior = new SnackbarSwipeBehavior(snackbar.callback);
               behavior.f = SwipeDismissBehavior.u(0.1F);
               behavior.g = SwipeDismissBehavior.u(0.6F);
               behavior.d = 0;
               behavior.b = new ItemClickHandler(snackbar, 13);
               ((CoordinatorLayout.LayoutParams)layoutParams).setBehavior(behavior);
            }

            snackbar.parent.addView(snackbar.view);
         }

         snackbar.view.setOnAttachStateChangeListener(new ViewTracker(snackbar, 15));
         SnackbarLayout snackbarView = snackbar.view;
         WeakHashMap<View, ViewAnimator> animators = ViewAnimations.animatorMap;
         // animateIn needs the measured height, so a view that is not yet laid out waits for its
         // layout-change listener instead of sliding from zero.
         if (ViewAnimations.LayoutChecks.isLaidOut(snackbarView)) {
            snackbar.animateIn();
         } else {
            snackbar.view.setOnLayoutChangeListener(new com.airbnb.epoxy.a_2(snackbar, 14));
         }

         handled = true;
         break;
      case 1:
         snackbar = (Snackbar)message.obj;
         event = message.arg1;
         // Only a VISIBLE snackbar animates out. Any other state removes it at once.
         if (snackbar.view.getVisibility() == View.VISIBLE) {
            int height = snackbar.view.getHeight();
            layoutParams = snackbar.view.getLayoutParams();
            swiping = false;
            if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
               CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams)layoutParams).a;
               if (behavior instanceof SwipeDismissBehavior) {
                  DragHelper dragHelper = ((SwipeDismissBehavior)behavior).a;
                  // A nonzero drag state means a swipe is in progress, so the slide-out is skipped
                  // and the view is removed at once.
                  if ((dragHelper != null ? dragHelper.dragState : 0) != 0) {
                     swiping = true;
                  }
               }
            }

            if (!swiping) {
               ViewAnimator animator = ViewAnimations.animate(snackbar.view);
               // Slides up by its own height over 250 ms, the reverse of animateIn.
               animator.translationY((float)(-height));
               animator.setInterpolator(Snackbar.interpolator);
               animator.setDuration(250L);
               animator.setListener(new HideAnimationListener(snackbar, event));
               animator.start();
               handled = true;
               break;
            }
         }

         snackbar.dismissNow();
         handled = true;
      }

      return handled;
   }
}
