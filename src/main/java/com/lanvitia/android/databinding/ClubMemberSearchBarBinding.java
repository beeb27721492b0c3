/*
 * Binds the club_member_search_bar layout, exposing its single SearchEditText. bind looks the
 * field up by id and throws a NullPointerException naming search if it is absent. Otherwise it
 * casts the root to ConstraintLayout and wraps both; inflate feeds it a parent-less tree.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.text.SearchEditText;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ClubMemberSearchBarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SearchEditText search;

  public ClubMemberSearchBarBinding(ConstraintLayout rootView, SearchEditText search) {
    this.rootView = rootView;
    this.search = search;
  }

  public static ClubMemberSearchBarBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.club_member_search_bar, null, false));
  }

  public static ClubMemberSearchBarBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.search;
      SearchEditText search = (SearchEditText) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a wrong root type surfaces only once search has been
      // found.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new ClubMemberSearchBarBinding((ConstraintLayout) rootView, search);
    }
    // With one lookup, id here can only be the search id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
