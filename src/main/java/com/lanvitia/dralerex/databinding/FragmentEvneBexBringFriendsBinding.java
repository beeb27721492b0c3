/*
 * Holds typed references to the header, the search field and two recycler lists of the
 * bring-friends fragment layout, whose root is a ConstraintLayout. inflate builds the layout with
 * no parent and passes it to bind. bind resolves each required child by id and then either returns
 * a binding or throws. Callers that already hold an inflated view can call bind directly, and
 * getRoot hands back the root view given to bind.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.text.SearchEditText;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentEvneBexBringFriendsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView bringFriendsHeader;

  public final ClubhouseEpoxyRecyclerView invitesList;

  public final SearchEditText searchFriends;

  public final ClubhouseEpoxyRecyclerView userList;

  public FragmentEvneBexBringFriendsBinding(ConstraintLayout rootView, final TextView bringFriendsHeader,
      final ClubhouseEpoxyRecyclerView invitesList, final SearchEditText searchFriends,
      final ClubhouseEpoxyRecyclerView userList) {
    this.rootView = rootView;
    this.bringFriendsHeader = bringFriendsHeader;
    this.invitesList = invitesList;
    this.searchFriends = searchFriends;
    this.userList = userList;
  }

  /**
   * The lookups run in a fixed order: header, invites list, search field, user list. id always
   * holds the last id tried, so the error names the first one that came back null. For example, if
   * the header and invites list are found but search_friends is not, id is R.id.search_friends and
   * user_list is never looked up.
   */
  public static FragmentEvneBexBringFriendsBinding bind(final View view) {
    int id;
    final TextView bringFriendsHeader;
    id = R.id.bring_friends_header;
    bringFriendsHeader = (TextView) ViewBindings.findChildViewById(view, id);
    if (bringFriendsHeader != null) {
      final ClubhouseEpoxyRecyclerView invitesList;
      id = R.id.invites_list;
      invitesList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
      if (invitesList != null) {
        final SearchEditText searchFriends;
        id = R.id.search_friends;
        searchFriends = (SearchEditText) ViewBindings.findChildViewById(view, id);
        if (searchFriends != null) {
          final ClubhouseEpoxyRecyclerView userList;
          id = R.id.user_list;
          userList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
          if (userList != null) {
            // The cast assumes the bound view is a ConstraintLayout. Any other root type makes
            // bind throw ClassCastException instead of the missing-view error.
            final ConstraintLayout rootView = (ConstraintLayout) view;
            return new FragmentEvneBexBringFriendsBinding((ConstraintLayout) view, bringFriendsHeader, invitesList, searchFriends, userList);
          }
        }
      }
    }
    final String resourceName = view.getResources().getResourceName(id);
    final String missingId = "Missing required view with ID: ".concat(resourceName);
    throw new NullPointerException(missingId);
  }

  public static FragmentEvneBexBringFriendsBinding inflate(final LayoutInflater layoutInflater) {
    // A null parent with attachToRoot false returns a detached tree, so the caller must add
    // getRoot() to a container itself.
    return bind(layoutInflater.inflate(R.layout.fragment_social_club_bring_friends, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
