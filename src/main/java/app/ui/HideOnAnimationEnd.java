/*
 * Animator listener that hides its view when an animation ends; start, cancel and repeat do
 * nothing, and INVISIBLE keeps the view's layout space, unlike GONE.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;

public final class HideOnAnimationEnd implements Animator.AnimatorListener {
  public final View view;
  public HideOnAnimationEnd(View view) {
    this.view = view;
  }
  @Override
  public final void onAnimationStart(Animator animator) {
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    this.view.setVisibility(View.INVISIBLE);
  }

  @Override
  public final void onAnimationCancel(Animator animator) {
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {
  }


}
