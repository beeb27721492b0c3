/*
 * Binds the host club screen, rooted at a ConstraintLayout, to its back icon, club list and title
 * text. bind requires five children in order, including a CardView and a toolbar that it does not
 * store, and throws naming the first missing id. inflate builds the layout without a parent and
 * runs bind on it.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentHostClubBinding implements ViewBinding {
  /**
   * rootView is public here, so callers can reach the root directly as well as through getRoot.
   */
  public final ConstraintLayout rootView;

  public final GlyphImageView back;

  public final ClubhouseEpoxyRecyclerView hostsClubList;

  public final TextView toolbarTitle;

  public FragmentHostClubBinding(ConstraintLayout rootView, GlyphImageView back,
      ClubhouseEpoxyRecyclerView hostsClubList, TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.hostsClubList = hostsClubList;
    this.toolbarTitle = toolbarTitle;
  }

  public static FragmentHostClubBinding bind(View view) {
    int id;
    // back takes its id from the imported com.instabug.all.R, while the other ids are fully
    // qualified from com.lanvitia.app.R. The lookup succeeds only if that constant matches the id
    // in the layout.
    id = R.id.back;
    GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(view, id);
    if (back != null) {
      id = com.lanvitia.app.R.id.hosts_club_list;
      ClubhouseEpoxyRecyclerView hostsClubList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
      if (hostsClubList != null) {
        id = com.lanvitia.app.R.id.hosts_club_list_root;
        CardView hostsClubListRoot = (CardView) ViewBindings.findChildViewById(view, id);
        if (hostsClubListRoot != null) {
          id = com.lanvitia.app.R.id.toolbar;
          Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
          if (toolbar != null) {
            id = com.lanvitia.app.R.id.toolbar_title;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (toolbarTitle != null) {
              // The root is cast only here, so a root that is not a ConstraintLayout throws
              // ClassCastException after all five children were found.
              return new FragmentHostClubBinding((ConstraintLayout) view, back, hostsClubList, toolbarTitle);
            }
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentHostClubBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(com.lanvitia.app.R.layout.fragment_host_club, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
