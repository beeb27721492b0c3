/*
 * Binds the social-club search row: a ConstraintLayout with an avatar, a button, a name and a
 * subtitle. bind requires all of these plus a button barrier, then keeps only the four views
 * callers use. inflate and bind share the same checks, so both paths fail the same way on an
 * incomplete layout.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.ui.common.TightTextView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EvneBexInSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final Button button;

  @NonNull
  public final TightTextView name;

  @NonNull
  public final TextView subtitle;

  public EvneBexInSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull Button button, @NonNull TightTextView name,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.button = button;
    this.name = name;
    this.subtitle = subtitle;
  }

  @NonNull
  public static EvneBexInSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated detached, with no parent, and the caller attaches getRoot() where it is
    // shown.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.social_club_in_search, null, false));
  }

  @SuppressWarnings("unused")
  @NonNull
  public static EvneBexInSearchBinding bind(@NonNull View view) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that was not found.
    // That id is what the error message reports.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(view, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(view, id);
      if (button == null) {
        break missingId;
      }

      // The barrier is looked up only to require its presence. It is not passed to the
      // constructor.
      id = com.lanvitia.app.R.id.button_barrier;
      Barrier buttonBarrier = (Barrier) ViewBindings.findChildViewById(view, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.name;
      TightTextView name = (TightTextView) ViewBindings.findChildViewById(view, id);
      if (name == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is reported only when all five children
      // exist.
      return new EvneBexInSearchBinding((ConstraintLayout) view, avatar, button, name, subtitle);
    }
    String missingId = view.getResources().getResourceName(id);
    // Callers get an unchecked NullPointerException. A layout missing any required id can never
    // produce a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
