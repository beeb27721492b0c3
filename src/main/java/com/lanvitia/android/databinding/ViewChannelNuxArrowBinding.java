/*
 * Wraps the view_channel_nux_arrow layout, whose root is itself an ImageView. Because the
 * constructor is private, inflate and bind are the only ways to obtain an instance.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ViewChannelNuxArrowBinding implements ViewBinding {
  private final ImageView rootView;

  @NonNull
  public static ViewChannelNuxArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_channel_nux_arrow, null, false));
  }

  @NonNull
  public static ViewChannelNuxArrowBinding bind(@NonNull View rootView) {
    // A null argument is rejected here with the message rootView, since casting null would succeed
    // and leave the binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView rootImage = (ImageView) rootView;
    // Throws ClassCastException if the view is not an ImageView.
    return new ViewChannelNuxArrowBinding((ImageView) rootView);
  }

  private ViewChannelNuxArrowBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }
}
