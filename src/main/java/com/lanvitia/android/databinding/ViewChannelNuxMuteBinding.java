/*
 * Binds the view_channel_nux_mute layout, a lone TextView, and exposes it both as the root and as
 * rootText.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ViewChannelNuxMuteBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView rootText;

  public ViewChannelNuxMuteBinding(@NonNull TextView rootView, @NonNull TextView rootText) {
    this.rootView = rootView;
    this.rootText = rootText;
  }

  @NonNull
  public static ViewChannelNuxMuteBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_channel_nux_mute, null, false));
  }

  @NonNull
  public static ViewChannelNuxMuteBinding bind(@NonNull View rootView) {
    // Rejects null explicitly with the message rootView. Without this check, the casts would pass
    // null through to both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so after bind rootText and rootView refer to the same
    // object, and changes made through one are seen through the other.
    TextView rootText = (TextView) rootView;

    return new ViewChannelNuxMuteBinding((TextView) rootView, rootText);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
