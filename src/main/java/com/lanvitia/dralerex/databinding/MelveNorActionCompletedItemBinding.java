/*
 * Binds the social_club_guide_action_completed_item layout, a ConstraintLayout root that must
 * contain a checked ImageView and a title TextView. bind checks both in order and stops with a
 * named exception at the first missing one. Only the title is kept as a field, and inflate routes
 * a fresh layout through bind.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MelveNorActionCompletedItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  public MelveNorActionCompletedItemBinding(ConstraintLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  public static MelveNorActionCompletedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checked icon is required for binding to succeed but is not stored, so the binding
      // gives callers no handle on it.
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      // The title id comes from com.instabug.all.R, not from the app's R.
      id = com.instabug.all.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new MelveNorActionCompletedItemBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MelveNorActionCompletedItemBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.social_club_guide_action_completed_item, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
