/*
 * Binds the wave banner layout to typed view fields. inflate builds the layout without a parent
 * and hands the root to bind. bind looks up the backchannel, message, negative button and positive
 * button in that order. It throws NullPointerException naming the first child it cannot find. If
 * all four exist, it casts the root to ConstraintLayout and builds the binding.
 */
package com.lanvitia.wave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class WaveBannerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView backchannel;

  public final TextView message;

  public final MaterialButton negativeButton;

  public final MaterialButton positiveButton;

  public WaveBannerBinding(ConstraintLayout rootView, ImageView backchannel, TextView message,
      MaterialButton negativeButton, MaterialButton positiveButton) {
    this.rootView = rootView;
    this.backchannel = backchannel;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  public static WaveBannerBinding bind(View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Any failed lookup breaks out to the error path below. The return inside the block is reached
    // only when all four children exist.
    missingId: {
      id = R.id.backchannel;
      ImageView backchannel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backchannel == null) {
        break missingId;
      }
      // The message id comes from a different R class than the other three ids.
      id = com.instabug.all.R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      id = R.id.negative_button;
      MaterialButton negativeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }
      id = R.id.positive_button;
      MaterialButton positiveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }
      return new WaveBannerBinding((ConstraintLayout) rootView, backchannel, message, negativeButton,
          positiveButton);
    }
    // Converts the int id to its resource name, so the exception names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static WaveBannerBinding inflate(LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false means the caller must add the returned root to
    // a container itself.
    View root = inflater.inflate(R.layout.wave_banner, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
