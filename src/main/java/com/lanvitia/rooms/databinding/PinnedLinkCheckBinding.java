/*
 * Binds a pinned link check screen. inflate builds it from the layout without a parent, and bind
 * requires a back control, an input field and a toolbar, keeping only the first two. Only back
 * uses the imported resource class; the layout and the other IDs name com.lanvitia.app.R in full.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PinnedLinkCheckBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final GlyphImageView back;

  @NonNull
  public final EditText input;

  /**
   * Stores the views without checks; bind is the only place that finds them.
   */
  public PinnedLinkCheckBinding(ConstraintLayout rootView, @NonNull GlyphImageView back, @NonNull EditText input) {
    this.rootView = rootView;
    this.back = back;
    this.input = input;
  }

  @NonNull
  public static PinnedLinkCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is not attached to a parent, so the caller must add getRoot() itself.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.pinned_link_check, null, false));
  }

  @NonNull
  public static PinnedLinkCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      GlyphImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // Required but not kept: a missing toolbar makes bind throw.
      id = com.lanvitia.app.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout even though it is not kept.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PinnedLinkCheckBinding((ConstraintLayout) rootView, back, input);
    }
    // If input is missing, for example, id still holds its ID, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
