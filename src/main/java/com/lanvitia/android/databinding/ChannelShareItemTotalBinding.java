/*
 * Wraps the channel_share_item_total layout, whose root is itself the only bound view, a TextView,
 * so bind makes no child lookups.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ChannelShareItemTotalBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ChannelShareItemTotalBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ChannelShareItemTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.channel_share_item_total, null, false));
  }

  @NonNull
  public static ChannelShareItemTotalBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would reach the
    // constructor; instead it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new ChannelShareItemTotalBinding((TextView) rootView);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
