/*
 * Binds the channel_pinned_link_item layout. bind looks up seven children in a fixed order, and
 * any one that is missing stops the lookup with a NullPointerException naming its id. Six of them
 * are handed to the constructor and exposed as fields beside the ConstraintLayout root.
 * link_text_container must also be present, but only as a check: no field holds it. inflate only
 * creates the detached view tree and delegates to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ChannelPinnedLinkItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chipContainer;

  @NonNull
  public final TextView linkPath;

  @NonNull
  public final ImageView linkPreview;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public final AvatarView sharedByImage;

  @NonNull
  public final TextView sharedByText;

  public ChannelPinnedLinkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chipContainer, @NonNull TextView linkPath,
      @NonNull ImageView linkPreview, @NonNull TextView linkTitle,
      @NonNull AvatarView sharedByImage, @NonNull TextView sharedByText) {
    this.rootView = rootView;
    this.chipContainer = chipContainer;
    this.linkPath = linkPath;
    this.linkPreview = linkPreview;
    this.linkTitle = linkTitle;
    this.sharedByImage = sharedByImage;
    this.sharedByText = sharedByText;
  }

  @NonNull
  public static ChannelPinnedLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.channel_pinned_link_item, null, false));
  }

  @NonNull
  public static ChannelPinnedLinkItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception can name the missing one.
    int id;
    // Lookup order decides which id is reported: if link_path and shared_by_text are both missing,
    // the break happens at link_path and the message names it.
    missingId: {
      id = R.id.chip_container;
      LinearLayout chipContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      id = R.id.link_path;
      TextView linkPath = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkPath == null) {
        break missingId;
      }

      id = R.id.link_preview;
      ImageView linkPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (linkPreview == null) {
        break missingId;
      }

      // link_text_container is checked and cast to LinearLayout but not passed on, so bind fails
      // when it is missing even though the binding exposes no field for it.
      id = R.id.link_text_container;
      LinearLayout linkTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkTextContainer == null) {
        break missingId;
      }

      id = R.id.link_title;
      TextView linkTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      id = R.id.shared_by_image;
      AvatarView sharedByImage = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (sharedByImage == null) {
        break missingId;
      }

      id = R.id.shared_by_text;
      TextView sharedByText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sharedByText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; linkPath, linkTitle and
      // sharedByText are all TextView, so swapping two of them still compiles and binds the wrong
      // views.
      return new ChannelPinnedLinkItemBinding((ConstraintLayout) rootView, chipContainer, linkPath,
          linkPreview, linkTitle, sharedByImage, sharedByText);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
