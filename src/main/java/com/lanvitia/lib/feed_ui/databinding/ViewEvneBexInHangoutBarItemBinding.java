/*
 * Binds a bar item layout with a badge anchor, a name and a photo. inflate detaches the layout and
 * hands it to bind, which finds the three children by id in a fixed order. bind throws for the
 * first child that is missing. The fields use evneBex names, while the ids and the layout resource
 * use social_club names.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ColorSchemeImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewEvneBexInHangoutBarItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View and never cast, so any widget with the badge_anchor id satisfies the
   * lookup.
   */
  public final View badgeAnchor;

  public final TextView evneBexName;

  public final ColorSchemeImageView evneBexPhoto;

  public ViewEvneBexInHangoutBarItemBinding(ConstraintLayout rootView,
      View badgeAnchor, TextView evneBexName,
      ColorSchemeImageView evneBexPhoto) {
    this.rootView = rootView;
    this.badgeAnchor = badgeAnchor;
    this.evneBexName = evneBexName;
    this.evneBexPhoto = evneBexPhoto;
  }

  public static ViewEvneBexInHangoutBarItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_social_club_in_hangout_bar_item, null, false));
  }

  public static ViewEvneBexInHangoutBarItemBinding bind(View rootView) {
    int id;
    // A break leaves id at the failed lookup. For example, if social_club_photo is absent, the
    // message names it even though the anchor and the name were found.
    missingId: {
      id = R.id.badge_anchor;
      View badgeAnchor = ViewBindings.findChildViewById(rootView, id);
      if (badgeAnchor == null) {
        break missingId;
      }

      id = R.id.social_club_name;
      TextView evneBexName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (evneBexName == null) {
        break missingId;
      }

      id = R.id.social_club_photo;
      ColorSchemeImageView evneBexPhoto = (ColorSchemeImageView) ViewBindings.findChildViewById(rootView, id);
      if (evneBexPhoto == null) {
        break missingId;
      }

      return new ViewEvneBexInHangoutBarItemBinding((ConstraintLayout) rootView, badgeAnchor,
          evneBexName, evneBexPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
