/*
 * Binds the add-photo layout: inflate builds the view tree and bind looks up five required
 * children in order, throwing with the first missing id's name or returning a binding over the
 * ConstraintLayout root.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentAddPhotoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's AvatarView, not as a Button like the next and skip controls.
   */
  public final AvatarView addPhotoButton;

  public final ProgressBar loading;

  public final Button nextButton;

  public final Button skipButton;

  public final TextView title;

  public FragmentAddPhotoBinding(ConstraintLayout rootView, AvatarView addPhotoButton, ProgressBar loading, Button nextButton,
      Button skipButton, TextView title) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.loading = loading;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.title = title;
  }

  /**
   * Each lookup reassigns id before searching, so a break always leaves it on the view that was
   * not found.
   */
  public static FragmentAddPhotoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.add_photo_button;
      AvatarView addPhotoButton = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The title id comes from a library's R class, not from the app's R.
      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      // Reached only when all five lookups are non-null; the root cast fails if the layout's top
      // element is not a ConstraintLayout.
      return new FragmentAddPhotoBinding((ConstraintLayout) rootView, addPhotoButton, loading, nextButton, skipButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentAddPhotoBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the returned tree is detached until the caller adds it to one.
    return bind(inflater.inflate(R.layout.fragment_add_photo, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
