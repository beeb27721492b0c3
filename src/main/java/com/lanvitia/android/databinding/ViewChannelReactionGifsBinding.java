/*
 * Wraps the view_channel_reaction_gifs layout, whose root is a GlyphImageView. Instances come only
 * from inflate or bind because the constructor is private, and the single view is reached through
 * getRoot.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ViewChannelReactionGifsBinding implements ViewBinding {
  private final GlyphImageView rootView;

  @NonNull
  public static ViewChannelReactionGifsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_channel_reaction_gifs, null, false));
  }

  @NonNull
  public static ViewChannelReactionGifsBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView instead of producing a binding with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GlyphImageView rootGlyph = (GlyphImageView) rootView;
    // The cast throws ClassCastException if the layout root is not a GlyphImageView.
    return new ViewChannelReactionGifsBinding((GlyphImageView) rootView);
  }

  private ViewChannelReactionGifsBinding(GlyphImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public GlyphImageView getRoot() {
    return rootView;
  }
}
