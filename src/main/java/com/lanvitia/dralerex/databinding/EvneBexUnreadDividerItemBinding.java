/*
 * Wraps the unread-divider item layout, exposing its image container and message text as fields
 * along with the root. bind checks for both children in order and throws on the first one missing.
 * inflate builds the layout detached and delegates to bind.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class EvneBexUnreadDividerItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView message;

  public EvneBexUnreadDividerItemBinding(ConstraintLayout rootView, @NonNull FrameLayout imageContainer,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.message = message;
  }

  @NonNull
  public static EvneBexUnreadDividerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image container must be a FrameLayout, or the cast throws ClassCastException instead
      // of the missing-view exception.
      FrameLayout imageContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, id = R.id.image_container);
      if (imageContainer == null) {
        break missingId;
      }

      // The message id comes from a different R class than the image container's id.
      TextView message = (TextView)ViewBindings.findChildViewById(rootView, id = com.instabug.all.R.id.message);
      if (message == null) {
        break missingId;
      }

      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // This cast requires the layout root to be a ConstraintLayout.
      return new EvneBexUnreadDividerItemBinding((ConstraintLayout) rootView, imageContainer, message);
    }
    // The id from the failed lookup is named in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvneBexUnreadDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so the caller attaches it.
    View root = inflater.inflate(R.layout.social_club_unread_divider_item, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
