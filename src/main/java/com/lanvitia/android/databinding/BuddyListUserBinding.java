/*
 * Binds the buddy_list_user layout: the avatar, name, status and end badge of one row, plus
 * accept, cancel and send wave buttons. bind resolves all eight children in a fixed order,
 * throwing on the first that is missing. The constructor then copies every child except the
 * barrier into public final fields. inflate supplies an unattached tree to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class BuddyListUserBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button acceptWave;

  public final AvatarView avatar;

  public final Button cancelWave;

  public final ImageView endBadge;

  public final TextView name;

  public final Button sendWave;

  public final TextView status;

  /**
   * buttonBarrier is received but not assigned; the other seven children each get a field.
   */
  public BuddyListUserBinding(ConstraintLayout rootView, Button acceptWave,
      AvatarView avatar, Barrier buttonBarrier, Button cancelWave,
      ImageView endBadge, TextView name, Button sendWave,
      TextView status) {
    this.rootView = rootView;
    this.acceptWave = acceptWave;
    this.avatar = avatar;
    this.cancelWave = cancelWave;
    this.endBadge = endBadge;
    this.name = name;
    this.sendWave = sendWave;
    this.status = status;
  }

  public static BuddyListUserBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.buddy_list_user, null, false));
  }

  /**
   * Looks up accept_wave, avatar, button_barrier, cancel_wave, end_badge, name, send_wave and
   * status in that order. The first null stops the chain.
   */
  public static BuddyListUserBinding bind(View rootView) {
    // On the first missing child view, break out with its ID to report it.
    int id;
    missingId: {
      id = R.id.accept_wave;
      Button acceptWave = rootView.findViewById(id);
      if (acceptWave == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // The barrier must exist for bind to succeed, even though no field keeps it.
      id = R.id.button_barrier;
      Barrier buttonBarrier = rootView.findViewById(id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.cancel_wave;
      Button cancelWave = rootView.findViewById(id);
      if (cancelWave == null) {
        break missingId;
      }

      id = R.id.end_badge;
      ImageView endBadge = rootView.findViewById(id);
      if (endBadge == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.send_wave;
      Button sendWave = rootView.findViewById(id);
      if (sendWave == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new BuddyListUserBinding((ConstraintLayout) rootView, acceptWave, avatar, buttonBarrier,
          cancelWave, endBadge, name, sendWave, status);
    }
    // id names the first failed lookup. For example, it is R.id.end_badge when the first four
    // views were found but end_badge was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
