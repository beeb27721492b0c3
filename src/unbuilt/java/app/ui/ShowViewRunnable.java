/*
 * Makes the owner's popup view visible and animates it up until its bottom meets the screen height
 * from MiscUtils, and does nothing if the view is gone. shown is set right away, before the
 * animation finishes.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.View;

import app.util4.MiscUtils;

import java.lang.ref.Reference;

public final class ShowViewRunnable implements Runnable {
  public final ReplyPopup owner;

  public ShowViewRunnable(ReplyPopup owner) {
    this.owner = owner;
  }
  @Override
  @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
  public final void run() {
    Reference viewRef = this.owner.viewRef;
    View view = viewRef != null ? (View) viewRef.get() : null;
    if (view == null) {
      return;
    }

    view.setVisibility(View.VISIBLE);
    // Example: a screen height of 2000 and a view height of 300 give a target y of 1700.
    view.animate().y(
            MiscUtils.getScreenHeight(com.instabug.library.c_2.c()) - view.getHeight()).setListener(null).start();
    this.owner.shown = true;
  }
}
