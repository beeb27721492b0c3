/*
 * Binds the channel_add_topics_cta layout, whose root is itself a Chip with no children to look
 * up, so the binding is just that Chip.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanvitia.app.R;
import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class ChannelAddTopicsCtaBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public ChannelAddTopicsCtaBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ChannelAddTopicsCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.channel_add_topics_cta, null, false));
  }

  @NonNull
  public static ChannelAddTopicsCtaBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, the root is checked here. A non-null root of another
    // class fails at the Chip cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChannelAddTopicsCtaBinding((Chip) rootView);
  }

  @Override
  public Chip getRoot() {
    return rootView;
  }
}
