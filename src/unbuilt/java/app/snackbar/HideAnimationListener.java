/*
 * Animation listener for the slide-out started by SnackbarMessageCallback. At start it fades the
 * layout's c view, and its d view when visible, to transparent. At end it calls dismissNow, so the
 * manager advances and the view leaves its parent.
 */
package app.snackbar;

import android.view.View;

import com.instabug.featuresrequest.ui.custom.SnackbarLayout;

import java.util.WeakHashMap;

import animation.ChannelGameMapper;
import viewanimation.ViewAnimations;
import viewanimation.ViewAnimator;

public final class HideAnimationListener extends ChannelGameMapper {
   public final int event;
   public final Snackbar manager;

   public HideAnimationListener(Snackbar manager, int event) {
      this.manager = manager;
      this.event = event;
   }

   @Override
   public final void onAnimationEnd() {
      // dismissNow clears the manager's current record only if this snackbar still holds it.
      this.manager.dismissNow();
   }

   @Override
   public final void onAnimationStart() {
      SnackbarLayout snackbarView = this.manager.view;
      View messageView = snackbarView.c;
      if (messageView != null) {
         WeakHashMap<View, ViewAnimator> animators = ViewAnimations.animatorMap;
         // Alpha is reset to 1 first, so the fade always runs the full 180 ms from opaque.
         // Starting at once, it ends before the 250 ms slide does.
         messageView.setAlpha(1.0F);
         ViewAnimator animator = ViewAnimations.animate(snackbarView.c);
         animator.alpha(0.0F);
         animator.setDuration(180L);
         animator.setStartDelay(0L);
         animator.start();
      }

      View actionView = snackbarView.d;
      // The action view fades only when it is VISIBLE, matching the show animation.
      if (actionView != null && actionView.getVisibility() == View.VISIBLE) {
         actionView = snackbarView.d;
         WeakHashMap<View, ViewAnimator> actionAnimators = ViewAnimations.animatorMap;
         actionView.setAlpha(1.0F);
         ViewAnimator actionAnimator = ViewAnimations.animate(snackbarView.d);
         actionAnimator.alpha(0.0F);
         actionAnimator.setDuration(180L);
         actionAnimator.setStartDelay(0L);
         actionAnimator.start();
      }

   }
}
