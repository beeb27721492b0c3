/*
 * Binds the buddy_list_all_user layout. bind verifies that the image, barrier, both wave buttons,
 * name and status all exist, then builds the holder. The constructor stores only the root, the
 * cancel and send buttons and the status text as fields. inflate produces an unattached tree and
 * routes it through bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class BuddyListAllUserBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button cancelWave;

  public final Button sendWave;

  public final TextView status;

  /**
   * Of the seven arguments, only rootView, cancelWave, sendWave and status are assigned to fields.
   */
  public BuddyListAllUserBinding(ConstraintLayout rootView, ImageView allUserImage,
      Barrier buttonBarrier, Button cancelWave, TextView name,
      Button sendWave, TextView status) {
    this.rootView = rootView;
    this.cancelWave = cancelWave;
    this.sendWave = sendWave;
    this.status = status;
  }

  public static BuddyListAllUserBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.buddy_list_all_user, null, false));
  }

  /**
   * Looks up all_user_image, button_barrier, cancel_wave, name, send_wave and status in that
   * order, breaking at the first null.
   */
  public static BuddyListAllUserBinding bind(View rootView) {
    // On the first missing child view, break out with its ID to report it.
    int id;
    missingId: {
      id = R.id.all_user_image;
      ImageView allUserImage = rootView.findViewById(id);
      if (allUserImage == null) {
        break missingId;
      }

      // A Barrier is a ConstraintLayout helper with no drawing of its own, yet it is still
      // required here; its absence makes bind throw.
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

      return new BuddyListAllUserBinding((ConstraintLayout) rootView, allUserImage, buttonBarrier,
          cancelWave, name, sendWave, status);
    }
    // id is the first ID not found; for example, it is R.id.name when the image, barrier and
    // cancel button all exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
