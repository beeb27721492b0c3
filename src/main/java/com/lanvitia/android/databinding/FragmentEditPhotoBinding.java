/*
 * Holds typed references to the five views of the fragment_edit_photo layout. bind finds each
 * required id among the root's descendants in a fixed order and throws a NullPointerException
 * naming the first one absent; when all five are found, every one becomes a final field alongside
 * the root, cast to ConstraintLayout. inflate inflates the layout detached and calls bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentEditPhotoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Profile's photo
   */
  @NonNull
  public final AvatarView addPhotoButton;

  /**
   * Button to complete photo editing
   */
  @NonNull
  public final Button done;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView visibleToEveryone;

  /**
   * title and visibleToEveryone share the TextView type, so swapping them in a call compiles but
   * crosses the fields.
   */
  public FragmentEditPhotoBinding(ConstraintLayout rootView, 
      @NonNull AvatarView addPhotoButton, @NonNull Button done, @NonNull ProgressBar loading,
      @NonNull TextView title, @NonNull TextView visibleToEveryone) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.done = done;
    this.loading = loading;
    this.title = title;
    this.visibleToEveryone = visibleToEveryone;
  }

  /**
   * When more than one view is missing, only the first in this order is reported, e.g. loading
   * before title.
   */
  @NonNull
  public static FragmentEditPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_photo_button;
      AvatarView addPhotoButton = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = (Button) ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.visible_to_everyone;
      TextView visibleToEveryone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (visibleToEveryone == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Reached once all five lookups succeed; the cast throws if the root element is not a
      // ConstraintLayout.
      return new FragmentEditPhotoBinding((ConstraintLayout) rootView, addPhotoButton, done,
          loading, title, visibleToEveryone);
    }
    // Names the failing id, e.g. a message ending in id/add_photo_button when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflated with no parent; the caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_edit_photo, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
