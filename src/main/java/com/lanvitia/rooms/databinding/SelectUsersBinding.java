/*
 * Binds a user picker layout under a ConstraintLayout root: a back glyph, a search field and a
 * list of user results. bind requires these three and a toolbar, checked in that order. If one is
 * absent, it throws a NullPointerException naming the first missing view.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.android.ui.text.SearchEditText;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/** A view binding class for the view Resource `select_users.xml`. */
public final class SelectUsersBinding implements ViewBinding {
  /**
   * Public here as well as returned by getRoot, so callers can reach the same root either way.
   */
  public final ConstraintLayout rootView;

  public final GlyphImageView back;
  public final SearchEditText search;
  public final ClubhouseEpoxyRecyclerView searchUserList;

  public SelectUsersBinding(ConstraintLayout rootView, GlyphImageView back, SearchEditText search,
      ClubhouseEpoxyRecyclerView searchUserList) {
    this.rootView = rootView;
    this.back = back;
    this.search = search;
    this.searchUserList = searchUserList;
  }

  /** Inflates SelectUsersBinding from Resource `select_users.xml`. */
  public static SelectUsersBinding inflate(LayoutInflater inflater) {
    // The inflated tree is not attached to a parent, so the caller adds the root to its container.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.select_users, null, false));
  }

  /** Binds a SelectUsersBinding from Resource `select_users.xml`. */
  public static SelectUsersBinding bind(View rootView) {
    // After a break, id still holds the id of the failed lookup; with only search missing it is
    // the qualified R.id.search, since back was already found.
    int id;

    // Leaving this block means a required view is missing; id holds its resource id.
    missingId: {
      GlyphImageView back;
      // Unqualified R is com.instabug.all.R here; the other ids name com.lanvitia.app.R.
      id = R.id.back;
      back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      SearchEditText search;
      id = com.lanvitia.app.R.id.search;
      search = (SearchEditText) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      ClubhouseEpoxyRecyclerView searchUserList;
      id = com.lanvitia.app.R.id.search_user_list;
      searchUserList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchUserList == null) {
        break missingId;
      }
      Toolbar toolbar;
      // The toolbar must exist for the bind to succeed, but it is not passed to the constructor.
      id = com.lanvitia.app.R.id.toolbar;
      toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast is the only check of the root's type; a root that is not a ConstraintLayout
      // throws ClassCastException after all four lookups.
      return new SelectUsersBinding((ConstraintLayout) rootView, back, search, searchUserList);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
