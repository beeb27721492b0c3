/*
 * Binds a card layout with a MaterialCardView root, checking for a body text, a forward caret
 * image, an icon and a title, and keeping all but the caret as fields. inflate builds the layout
 * unattached and passes it to bind, which throws NullPointerException naming the first missing id
 * or returns the filled binding.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitia.app.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewEvneBexNewMemberExperienceBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final TextView body;

  public final ImageView icon;

  public final TextView title;

  public ViewEvneBexNewMemberExperienceBinding(MaterialCardView rootView, TextView body,
      ImageView icon, TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.icon = icon;
    this.title = title;
  }

  public static ViewEvneBexNewMemberExperienceBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order: body, caret, icon, title. If body and caret exist but icon
    // does not, id holds the icon id at the break, and the message names that resource.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      id = R.id.caret_forward;
      ImageView caretForward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (caretForward == null) {
        break missingId;
      }
      MaterialCardView cardView = (MaterialCardView) rootView;
      // The icon and title ids come from a library's R class rather than the app's, so the layout
      // must use those ids for these two views.
      id = com.instabug.all.R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      return new ViewEvneBexNewMemberExperienceBinding(cardView, body, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewEvneBexNewMemberExperienceBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_social_club_new_member_experience, null, false));
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }
}
