/*
 * Wraps the channel_with_proof layout, whose root is itself the only view bound. bind casts the
 * root to LinearLayout and passes it in both constructor slots, and getRoot returns it.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ChannelWithProofBinding implements ViewBinding {
  private final LinearLayout rootView;

  public ChannelWithProofBinding(LinearLayout rootView, LinearLayout layout) {
    this.rootView = rootView;}

  public static ChannelWithProofBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.channel_with_proof, null, false));
  }

  /**
   * With no child lookups, a null root is checked explicitly and reported as "rootView".
   */
  public static ChannelWithProofBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout layout = (LinearLayout) rootView;
    return new ChannelWithProofBinding(layout, layout);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
