/*
 * Wraps an already inflated composer layout and gives typed, direct access to its eleven child
 * views. Callers pass the root to bind, which looks up each child by ID in a fixed order, casts it
 * to its view type and hands all of them to the constructor. getRoot then returns that same root.
 * The class has no inflate method, so the caller must inflate the layout first. Lookup stops at
 * the first child that is not found and fails with that child's resource name.
 */
package com.lanvitia.dralerex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class WallComposerBinding implements ViewBinding {
  /**
   * Public and typed as a plain View, so callers can read the root directly as well as through
   * getRoot.
   */
  public final View rootView;

  public final GlyphImageView addImage;

  public final EditText composer;

  public final View composerBackground;

  public final TextView composerPlaceholder;

  public final ProgressBar createLoading;

  public final ImageView imagePreview;

  public final ConstraintLayout imagePreviewContainer;

  public final ImageView removeImage;

  public final TextView sendButton;

  public final ProgressBar sendLoading;

  public final MaterialButton startRoom;

  /**
   * Stores the references as given, with no null checks; bind is the path that ensures none of
   * them is null.
   */
  public WallComposerBinding(View rootView, GlyphImageView addImage,
      EditText composer, View composerBackground,
      TextView composerPlaceholder, ProgressBar createLoading,
      ImageView imagePreview, ConstraintLayout imagePreviewContainer,
      ImageView removeImage, TextView sendButton, ProgressBar sendLoading,
      MaterialButton startRoom) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.composer = composer;
    this.composerBackground = composerBackground;
    this.composerPlaceholder = composerPlaceholder;
    this.createLoading = createLoading;
    this.imagePreview = imagePreview;
    this.imagePreviewContainer = imagePreviewContainer;
    this.removeImage = removeImage;
    this.sendButton = sendButton;
    this.sendLoading = sendLoading;
    this.startRoom = startRoom;
  }

  public static WallComposerBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the child
    // that was not found.
    int id;
    // Any failed lookup breaks past the return to the error path below; control reaches the
    // constructor only if all eleven lookups succeed.
    missingId: {
      id = R.id.add_an_image;
      // findChildViewById searches the root's children for this ID and returns null when the
      // layout lacks it; a view of another type would make the cast throw ClassCastException.
      GlyphImageView addImage = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.composer;
      EditText composer = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (composer == null) {
        break missingId;
      }

      id = R.id.composer_background;
      // This child is used only as a plain View, so it needs no cast.
      View composerBackground = ViewBindings.findChildViewById(rootView, id);
      if (composerBackground == null) {
        break missingId;
      }

      id = R.id.composer_placeholder;
      TextView composerPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (composerPlaceholder == null) {
        break missingId;
      }

      id = R.id.create_loading;
      ProgressBar createLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (createLoading == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.image_preview_container;
      ConstraintLayout imagePreviewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewContainer == null) {
        break missingId;
      }

      id = R.id.remove_image;
      ImageView removeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.send_button;
      TextView sendButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_loading;
      ProgressBar sendLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (sendLoading == null) {
        break missingId;
      }

      id = R.id.start_room;
      MaterialButton startRoom = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (startRoom == null) {
        break missingId;
      }

      // Arguments are positional and must stay in the constructor's parameter order, or views
      // would land in the wrong fields.
      return new WallComposerBinding(rootView, addImage, composer, composerBackground,
          composerPlaceholder, createLoading, imagePreview, imagePreviewContainer, removeImage,
          sendButton, sendLoading, startRoom);
    }
    // Reached only through a break, with id still set to the last ID tried; getResourceName turns
    // it into a "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
