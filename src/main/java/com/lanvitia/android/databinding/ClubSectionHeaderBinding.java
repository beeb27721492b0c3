/*
 * Binds the club_section_header layout, exposing one title TextView. bind casts the root to
 * ConstraintLayout before any lookup, then looks up title and throws a NullPointerException naming
 * it if absent; inflate hands bind a detached tree.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ClubSectionHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView title;

  public ClubSectionHeaderBinding(ConstraintLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  public static ClubSectionHeaderBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.lanvitia.app.R.layout.club_section_header, null, false));
  }

  public static ClubSectionHeaderBinding bind(View rootView) {
    // Casting first means a root of the wrong type fails before the title lookup; a null root
    // passes this cast, since casting null succeeds.
    ConstraintLayout root = (ConstraintLayout) rootView;

    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ClubSectionHeaderBinding((ConstraintLayout) rootView, title);
    }
    // Only title is looked up, so the message can name nothing else.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
