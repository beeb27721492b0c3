/*
 * Binds the views of the fragment_share_channel_clip layout into one object, so a caller reaches
 * each child through a typed field instead of repeated lookups. inflate builds the view tree from
 * the layout with no parent and hands it to bind. bind looks up each required child in a fixed
 * order and either returns a filled binding or throws a NullPointerException naming the first
 * child it could not find. Once built, the binding only holds references, and getRoot gives back
 * the top view for the caller to place.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.clips.view.MivoZaView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentShareChannelClipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView disableClipsButton;

  @NonNull
  public final ConstraintLayout disableClipsContainer;

  @NonNull
  public final TextView disableClipsSubtitle;

  @NonNull
  public final TextView disableClipsTitle;

  @NonNull
  public final TextView infoMessage;

  @NonNull
  public final MivoZaView preview;

  @NonNull
  public final ProgressBar previewLoading;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final ProgressBar shareLoading;

  public FragmentShareChannelClipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView disableClipsButton, @NonNull ConstraintLayout disableClipsContainer,
      @NonNull TextView disableClipsSubtitle, @NonNull TextView disableClipsTitle,
      @NonNull TextView infoMessage, @NonNull MivoZaView preview,
      @NonNull ProgressBar previewLoading, @NonNull Button shareButton,
      @NonNull ProgressBar shareLoading) {
    this.rootView = rootView;
    this.disableClipsButton = disableClipsButton;
    this.disableClipsContainer = disableClipsContainer;
    this.disableClipsSubtitle = disableClipsSubtitle;
    this.disableClipsTitle = disableClipsTitle;
    this.infoMessage = infoMessage;
    this.preview = preview;
    this.previewLoading = previewLoading;
    this.shareButton = shareButton;
    this.shareLoading = shareLoading;
  }

  @NonNull
  public static FragmentShareChannelClipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the new tree is not added to any container, so
    // the caller must attach getRoot() itself.
    return bind(inflater.inflate(R.layout.fragment_share_channel_clip, null, false));
  }

  @NonNull
  public static FragmentShareChannelClipBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the ID
    // whose lookup returned null.
    int id;
    missingId: {
      // The clip icon is required: if it is absent, bind throws, even though no field keeps it
      // afterwards.
      id = R.id.clip_icon;
      ImageView clipIcon = ViewBindings.findChildViewById(rootView, id);
      if (clipIcon == null) {
        break missingId;
      }

      id = R.id.disable_clips_button;
      TextView disableClipsButton = ViewBindings.findChildViewById(rootView, id);
      if (disableClipsButton == null) {
        break missingId;
      }

      id = R.id.disable_clips_container;
      ConstraintLayout disableClipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (disableClipsContainer == null) {
        break missingId;
      }

      id = R.id.disable_clips_subtitle;
      TextView disableClipsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (disableClipsSubtitle == null) {
        break missingId;
      }

      id = R.id.disable_clips_title;
      TextView disableClipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (disableClipsTitle == null) {
        break missingId;
      }

      id = R.id.info_message;
      TextView infoMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      id = R.id.preview;
      MivoZaView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.preview_loading;
      ProgressBar previewLoading = ViewBindings.findChildViewById(rootView, id);
      if (previewLoading == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_loading;
      ProgressBar shareLoading = ViewBindings.findChildViewById(rootView, id);
      if (shareLoading == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new FragmentShareChannelClipBinding((ConstraintLayout) rootView, disableClipsButton,
          disableClipsContainer, disableClipsSubtitle, disableClipsTitle, infoMessage, preview,
          previewLoading, shareButton, shareLoading);
    }
    // For example, if share_button is missing, id still holds R.id.share_button, and the message
    // ends with that ID's resource name in package:type/entry form; getResourceName throws
    // Resources.NotFoundException for an ID it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
