/*
 * Wraps the inflated add-to-calendar layout so callers reach its body, date and title text views
 * through non-null fields instead of searching by id. inflate builds the view tree and hands it to
 * bind, which checks each required id in turn and either builds the binding or throws naming the
 * first id it could not find; getRoot then returns the tree's top view.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentEvneBexAddToCalendarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addToCalBody;

  @NonNull
  public final TextView addToCalDate;

  @NonNull
  public final TextView addToCalTitle;

  public FragmentEvneBexAddToCalendarBinding(ConstraintLayout rootView, 
      @NonNull TextView addToCalBody, @NonNull TextView addToCalDate,
      @NonNull TextView addToCalTitle) {
    this.rootView = rootView;
    this.addToCalBody = addToCalBody;
    this.addToCalDate = addToCalDate;
    this.addToCalTitle = addToCalTitle;
  }

  @NonNull
  public static FragmentEvneBexAddToCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false leaves the new tree unattached, so the caller must add getRoot()
    // to a container itself.
    return bind(inflater.inflate(R.layout.fragment_social_club_add_to_calendar, null, false));
  }

  @NonNull
  public static FragmentEvneBexAddToCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view just
    // sought, so the message below names the first missing view, for example add_to_cal_date when
    // only the body was found.
    missingId: {
      id = R.id.add_to_cal_body;
      TextView addToCalBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addToCalBody == null) {
        break missingId;
      }

      id = R.id.add_to_cal_date;
      TextView addToCalDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addToCalDate == null) {
        break missingId;
      }

      // The icon must exist for bind to succeed, yet it is not passed to the constructor, so no
      // field exposes it.
      id = R.id.add_to_cal_icon;
      ImageView addToCalIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addToCalIcon == null) {
        break missingId;
      }

      id = R.id.add_to_cal_title;
      TextView addToCalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addToCalTitle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new FragmentEvneBexAddToCalendarBinding((ConstraintLayout) rootView, addToCalBody,
          addToCalDate, addToCalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
