/*
 * Binds an image preview layout with three required views: a close glyph, the view behind it and a
 * zoomable image view. inflate creates the tree unattached and passes it to bind. bind looks up
 * the three IDs in order, throws at the first missing one, and otherwise wraps the
 * ConstraintLayout root.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;
import com.ortiz.touchview.TouchImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentImagePreviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GlyphImageView close;

  public final View closeBackground;

  public final TouchImageView image;

  public FragmentImagePreviewBinding(ConstraintLayout rootView, 
      GlyphImageView close, View closeBackground,
      TouchImageView image) {
    this.rootView = rootView;
    // Set only by the constructor; bind is what makes sure it is non-null.
    this.close = close;
    this.closeBackground = closeBackground;
    this.image = image;
  }

  public static FragmentImagePreviewBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add getRoot() to a container.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_image_preview, null, false));
  }

  public static FragmentImagePreviewBinding bind(View rootView) {
    // id tracks the lookup in progress, so a break leaves it on the missing view.
    int id;
    missingId: {
      id = R.id.close;
      GlyphImageView close = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.closeBackground;
      // Kept as a plain View with no cast, so any view type that carries this ID satisfies bind.
      View closeBackground = ViewBindings.findChildViewById(rootView, id);
      if (closeBackground == null) {
        break missingId;
      }

      id = R.id.image;
      // This ID and close come from the imported R class; closeBackground comes from the fully
      // qualified one.
      TouchImageView image = (TouchImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentImagePreviewBinding((ConstraintLayout) rootView, close, closeBackground,
          image);
    }
    // Builds the error message from the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
