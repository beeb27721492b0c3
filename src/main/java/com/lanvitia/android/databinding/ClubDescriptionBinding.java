/*
 * Binds the club_description layout. bind looks up the description text, the divider and the
 * subtitle text in that order. It returns a binding that holds them along with the
 * ConstraintLayout root, or throws a NullPointerException naming the first id not found. The
 * constructor takes the root as its third argument, not its first.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ClubDescriptionBinding implements ViewBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final View descriptionDivider;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionSubtitle;

  /**
   * The root is the third parameter here; callers must keep this order, and since description and
   * descriptionSubtitle are both TextView, swapping them still compiles.
   */
  public ClubDescriptionBinding(@NonNull TextView description, @NonNull View descriptionDivider,
      @NonNull ConstraintLayout rootView, @NonNull TextView descriptionSubtitle) {
    this.description = description;
    this.descriptionDivider = descriptionDivider;
    this.rootView = rootView;
    this.descriptionSubtitle = descriptionSubtitle;
  }

  @NonNull
  public static ClubDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.club_description, null, false));
  }

  @NonNull
  public static ClubDescriptionBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_divider;
      // The divider is kept as a plain View with no cast, so any view type with this id passes.
      View descriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDivider == null) {
        break missingId;
      }

      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // Example: if the divider and the subtitle are both missing, the break happens at the
      // divider and the message names description_divider.
      id = R.id.description_subtitle;
      TextView descriptionSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionSubtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ClubDescriptionBinding(description, descriptionDivider,
          (ConstraintLayout) rootView, descriptionSubtitle);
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
