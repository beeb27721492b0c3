/*
 * Maps the profile clubs section onto typed fields: a header, the club list and a view-all link.
 * Unlike most bindings here, bind casts the root to ConstraintLayout before any child lookup. It
 * then searches the three children in order and keeps all of them. The first ID it cannot find is
 * named in the thrown NullPointerException.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ProfileClubsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView clubHeader;

  public final ClubhouseEpoxyRecyclerView clubList;

  public final TextView clubViewAll;

  public ProfileClubsBinding(ConstraintLayout rootView, TextView clubHeader,
      ClubhouseEpoxyRecyclerView clubList, TextView clubViewAll) {
    this.rootView = rootView;
    this.clubHeader = clubHeader;
    this.clubList = clubList;
    this.clubViewAll = clubViewAll;
  }

  public static ProfileClubsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.profile_clubs, null, false));
  }

  public static ProfileClubsBinding bind(View rootView) {
    // Because the cast comes first, a root of the wrong type throws ClassCastException before any
    // child is checked, and this same cast reference is the one passed to the constructor.
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    // id is updated before each lookup, so a break leaves it on the child that was not found; if
    // club_list is absent, club_view_all is never searched.
    missingId: {
      id = R.id.club_header;
      TextView clubHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clubHeader == null) {
        break missingId;
      }

      id = R.id.club_list;
      ClubhouseEpoxyRecyclerView clubList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (clubList == null) {
        break missingId;
      }

      id = R.id.club_view_all;
      TextView clubViewAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clubViewAll == null) {
        break missingId;
      }

      return new ProfileClubsBinding(root, clubHeader, clubList,
          clubViewAll);
    }
    // The message gives the full resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
