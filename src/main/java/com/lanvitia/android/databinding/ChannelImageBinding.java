/*
 * Binds the channel_image layout, a FrameLayout root with an advance button, a button wrapper, an
 * image and a loading indicator. bind finds the four in order and fails with a
 * NullPointerException naming the first that is missing. inflate builds the tree without a parent
 * and defers to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ChannelImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView advanceButton;

  @NonNull
  public final FrameLayout buttonWrapper;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar loadingIndicator;

  public ChannelImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView advanceButton,
      @NonNull FrameLayout buttonWrapper, @NonNull ImageView image,
      @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.advanceButton = advanceButton;
    this.buttonWrapper = buttonWrapper;
    this.image = image;
    this.loadingIndicator = loadingIndicator;
  }

  @NonNull
  public static ChannelImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and left unattached, so the caller adds getRoot() to its
    // container.
    return bind(inflater.inflate(R.layout.channel_image, null, false));
  }

  @NonNull
  public static ChannelImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.advance_button;
      ImageView advanceButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (advanceButton == null) {
        break missingId;
      }

      id = R.id.button_wrapper;
      FrameLayout buttonWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonWrapper == null) {
        break missingId;
      }

      // The image id is taken from the com.instabug.all R class, while the other three ids come
      // from the app's R.
      id = com.instabug.all.R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The FrameLayout cast on the root comes after all four lookups, so a wrong root type
      // surfaces only once every child has been found.
      return new ChannelImageBinding((FrameLayout) rootView, advanceButton, buttonWrapper, image,
          loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
