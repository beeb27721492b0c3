/*
 * Wraps the view_channel_reaction_profile_photo layout, whose root is a GlyphImageView. With a
 * private constructor, instances come only from inflate or bind, and the view is reached through
 * getRoot.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ViewChannelReactionProfilePhotoBinding implements ViewBinding {
  private final GlyphImageView rootView;

  @NonNull
  public static ViewChannelReactionProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_channel_reaction_profile_photo, null, false));
  }

  @NonNull
  public static ViewChannelReactionProfilePhotoBinding bind(@NonNull View rootView) {
    // Stops a null argument with the message rootView, since the cast below would otherwise let
    // null through into the field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GlyphImageView rootGlyph = (GlyphImageView) rootView;
    // Throws ClassCastException when the given view is not a GlyphImageView.
    return new ViewChannelReactionProfilePhotoBinding((GlyphImageView) rootView);
  }

  private ViewChannelReactionProfilePhotoBinding(GlyphImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public GlyphImageView getRoot() {
    return rootView;
  }
}
