/*
 * Binds the wave bar layout to typed view fields. inflate builds the layout without a parent and
 * passes the root to bind. bind requires a decline button, a divider, an expand icon and a
 * waved-at label, in that order. It throws NullPointerException naming the first one missing. If
 * all are found, it casts the root to ConstraintLayout.
 */
package com.lanvitia.wave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class WaveBarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button declineButton;

  /**
   * Kept as a plain View, so any view type with the divider id is accepted.
   */
  public final View divider;

  public final ImageView expand;

  public final TextView wavedAt;

  public WaveBarBinding(ConstraintLayout rootView, Button declineButton, View divider,
      ImageView expand, TextView wavedAt) {
    this.rootView = rootView;
    this.declineButton = declineButton;
    this.divider = divider;
    this.expand = expand;
    this.wavedAt = wavedAt;
  }

  public static WaveBarBinding bind(View rootView) {
    // Tracks the current lookup, so the error path reports the exact id that failed.
    int id;
    // A failed lookup breaks out of the block. The constructor call runs only after all four
    // children are found.
    missingId: {
      id = R.id.decline_button;
      Button declineButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }
      // The divider id comes from a different R class than the other ids.
      id = com.instabug.all.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.expand;
      ImageView expand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }
      id = R.id.waved_at;
      TextView wavedAt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wavedAt == null) {
        break missingId;
      }
      return new WaveBarBinding((ConstraintLayout) rootView, declineButton, divider, expand,
          wavedAt);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static WaveBarBinding inflate(LayoutInflater inflater) {
    // The root is not attached to any parent, so the caller must add it to a container.
    View root = inflater.inflate(R.layout.wave_bar, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
