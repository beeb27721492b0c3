/*
 * Binds the club members list fragment: a close icon, an empty-state text, a progress bar, the
 * member list, a search field and a title, under a ConstraintLayout root. bind checks seven ids in
 * order and requires every one, including the search bar, which it does not store. The first null
 * lookup ends the chain, and the NullPointerException names that id. inflate creates an unattached
 * tree for bind, and getRoot returns its root.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.android.ui.text.SearchEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentEvneBexMembersListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GlyphImageView close;

  public final TextView empty;

  public final ProgressBar loading;

  public final ClubhouseEpoxyRecyclerView memberList;

  public final SearchEditText search;

  public final TextView title;

  public FragmentEvneBexMembersListBinding(ConstraintLayout rootView, final GlyphImageView close, final TextView empty,
      final ProgressBar loading, final ClubhouseEpoxyRecyclerView memberList,
      final SearchEditText search, final TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.empty = empty;
    this.loading = loading;
    this.memberList = memberList;
    this.search = search;
    this.title = title;
  }

  /**
   * The order fixes which id is reported. If only title is missing, the six earlier lookups
   * succeed and the message names title; if empty is also missing, it names empty instead.
   */
  public static FragmentEvneBexMembersListBinding bind(final View view) {
    int id;
    final GlyphImageView close;
    // The close, searchBar and title ids come from com.instabug.all.R. The rest come from
    // com.lanvitia.app.R.
    id = com.instabug.all.R.id.close;
    close = (GlyphImageView) ViewBindings.findChildViewById(view, id);
    if (close != null) {
      final TextView empty;
      id = com.lanvitia.app.R.id.empty;
      empty = (TextView) ViewBindings.findChildViewById(view, id);
      if (empty != null) {
        final ProgressBar loading;
        id = com.lanvitia.app.R.id.loading;
        loading = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (loading != null) {
          final ClubhouseEpoxyRecyclerView memberList;
          id = com.lanvitia.app.R.id.member_list;
          memberList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
          if (memberList != null) {
            final SearchEditText search;
            id = com.lanvitia.app.R.id.search;
            search = (SearchEditText) ViewBindings.findChildViewById(view, id);
            if (search != null) {
              // The AppBarLayout must be present for bind to succeed, but no field keeps it, so
              // callers have to find it from getRoot().
              final AppBarLayout searchBar;
              id = com.instabug.all.R.id.search_bar;
              searchBar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
              if (searchBar != null) {
                final TextView title;
                id = com.instabug.all.R.id.title;
                title = (TextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                  final ConstraintLayout rootView = (ConstraintLayout) view;
                  // Seven lookups feed six fields, and searchBar is not passed on. The root cast
                  // throws ClassCastException for a non-ConstraintLayout view.
                  return new FragmentEvneBexMembersListBinding((ConstraintLayout) view, close, empty, loading, memberList, search, title);
                }
              }
            }
          }
        }
      }
    }
    // id still holds the lookup that returned null. getResourceName throws
    // Resources.NotFoundException if these resources do not know that id.
    final String resourceName = view.getResources().getResourceName(id);
    final String missingId = "Missing required view with ID: ".concat(resourceName);
    throw new NullPointerException(missingId);
  }

  public static FragmentEvneBexMembersListBinding inflate(final LayoutInflater layoutInflater) {
    // This inflates with no parent and attachToRoot false, so the returned root is detached.
    return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.fragment_social_club_members_list, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
