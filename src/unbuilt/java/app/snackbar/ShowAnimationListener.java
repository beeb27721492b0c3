/*
 * Animation listener for the slide-in started by Snackbar.animateIn. At start it fades the
 * layout's c view, and its d view when visible, from transparent to opaque. At end it calls
 * SnackbarManager.restoreTimeout, so the countdown starts only once the snackbar is fully shown.
 */
package app.snackbar;

import android.view.View;

import com.instabug.featuresrequest.ui.custom.SnackbarLayout;

import java.util.Objects;
import java.util.WeakHashMap;

import animation.ChannelGameMapper;
import viewanimation.ViewAnimations;
import viewanimation.ViewAnimator;

public final class ShowAnimationListener extends ChannelGameMapper {
   public final Snackbar manager;

   @Override
   public final void onAnimationEnd() {
      Objects.requireNonNull(this.manager);
      // restoreTimeout acts only if this callback is the current record's listener.
      SnackbarManager.getInstance().restoreTimeout(this.manager.callback);
   }

   @Override
   public final void onAnimationStart() {
      SnackbarLayout snackbarView = this.manager.view;
      View messageView = snackbarView.c;
      if (messageView != null) {
         WeakHashMap<View, ViewAnimator> animators = ViewAnimations.animatorMap;
         messageView.setAlpha(0.0F);
         ViewAnimator animator = ViewAnimations.animate(snackbarView.c);
         animator.alpha(1.0F);
         animator.setDuration(180L);
         // The 70 ms delay plus the 180 ms fade totals 250 ms, so the content finishes appearing
         // exactly as the slide ends.
         animator.setStartDelay(70L);
         animator.start();
      }

      View actionView = snackbarView.d;
      if (actionView != null && actionView.getVisibility() == View.VISIBLE) {
         actionView = snackbarView.d;
         WeakHashMap<View, ViewAnimator> actionAnimators = ViewAnimations.animatorMap;
         actionView.setAlpha(0.0F);
         ViewAnimator actionAnimator = ViewAnimations.animate(snackbarView.d);
         actionAnimator.alpha(1.0F);
         actionAnimator.setDuration(180L);
         actionAnimator.setStartDelay(70L);
         actionAnimator.start();
      }

   }

   public ShowAnimationListener(Snackbar manager) {
      this.manager = manager;
   }
}
