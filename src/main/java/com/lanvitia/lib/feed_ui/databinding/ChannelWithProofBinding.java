/*
 * Binds a layout whose root is a LinearLayout and exposes no children; bind only rejects a null
 * view and casts it, while inflate first builds the layout with no parent.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ChannelWithProofBinding implements ViewBinding {
  private final LinearLayout rootView;

  public static ChannelWithProofBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootView2 = (LinearLayout) rootView;
    return new ChannelWithProofBinding((LinearLayout) rootView);
  }

  public static ChannelWithProofBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.channel_with_proof, null, false));
  }

  /**
   * Private, so bind and inflate are the only ways to get an instance.
   */
  private ChannelWithProofBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
