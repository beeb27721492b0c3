/*
 * Binds the club_rule layout: a bullet view, a title and a description inside a ConstraintLayout.
 * bind looks up bullet, description and title in that order and throws a NullPointerException
 * naming the first absent one. Otherwise it casts the root and builds the binding; inflate gives
 * bind a detached tree.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ClubRuleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id in the layout is accepted.
   */
  public final View bullet;

  public final TextView description;

  public final TextView title;

  public ClubRuleBinding(ConstraintLayout rootView, View bullet, TextView description, TextView title) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.description = description;
    this.title = title;
  }

  public static ClubRuleBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.club_rule, null, false));
  }

  public static ClubRuleBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bullet;
      // No cast here, unlike the lookups below, so only presence is checked.
      View bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after all three
      // lookups succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new ClubRuleBinding((ConstraintLayout) rootView, bullet, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
