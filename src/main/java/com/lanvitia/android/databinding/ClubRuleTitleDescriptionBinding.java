/*
 * Binds the club_rule_title_description layout, a CardView with editable title and description
 * fields and a remaining text view. bind looks up description, remaining and title in order and
 * throws a NullPointerException naming the first missing id. With all three present it casts the
 * root to CardView and wraps the views; inflate supplies a detached tree.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ClubRuleTitleDescriptionBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * An EditText, so the caller can read user input from it as well as set text.
   */
  public final EditText description;

  public final TextView remaining;

  public final EditText title;

  public ClubRuleTitleDescriptionBinding(CardView rootView, EditText description, TextView remaining,
      EditText title) {
    this.rootView = rootView;
    this.description = description;
    this.remaining = remaining;
    this.title = title;
  }

  public static ClubRuleTitleDescriptionBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.club_rule_title_description, null, false));
  }

  public static ClubRuleTitleDescriptionBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.description;
      EditText description = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.remaining;
      TextView remaining = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      // A view with this id that is not an EditText fails with a ClassCastException, not the
      // missing-view error.
      EditText title = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView.
      CardView root = (CardView) rootView;
      return new ClubRuleTitleDescriptionBinding((CardView) rootView, description, remaining, title);
    }
    // id holds the last lookup attempted, the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
