/*
 * Turns the fragment_grow_club layout into an object holding a back glyph, done, empty and invite
 * texts, a progress bar, a results list and a search field. bind looks up eight child ids in order
 * and throws naming the first one that is absent. Otherwise it keeps seven of them under a private
 * ConstraintLayout root. The toolbar is the last id checked and is not kept.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.android.ui.text.SearchEditText;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentGrowClubBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way for callers to reach the root.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final GlyphImageView back;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView empty;

  @NonNull
  public final TextView inviteMessage;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ClubhouseEpoxyRecyclerView resultsList;

  @NonNull
  public final SearchEditText search;

  public FragmentGrowClubBinding(ConstraintLayout rootView, @NonNull GlyphImageView back, @NonNull TextView done,
      @NonNull TextView empty, @NonNull TextView inviteMessage, @NonNull ProgressBar loading,
      @NonNull ClubhouseEpoxyRecyclerView resultsList, @NonNull SearchEditText search) {
    this.rootView = rootView;
    this.back = back;
    this.done = done;
    this.empty = empty;
    this.inviteMessage = inviteMessage;
    this.loading = loading;
    this.resultsList = resultsList;
    this.search = search;
  }

  @NonNull
  public static FragmentGrowClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add the root to a container.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_grow_club, null, false));
  }

  @NonNull
  public static FragmentGrowClubBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is reassigned before each lookup, so when the block ends early it names the view that was
    // absent. For example, if only search is missing, back through results_list pass and the
    // message names search.
    missingId: {
      id = R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.done;
      TextView done = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.empty;
      TextView empty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.invite_message;
      TextView inviteMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteMessage == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.results_list;
      ClubhouseEpoxyRecyclerView resultsList =
          (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.search;
      // SearchEditText is cast directly, so any other view type under this id throws
      // ClassCastException instead of the missing-view error.
      SearchEditText search = (SearchEditText) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar;
      // Checked last, after every kept view, so a layout lacking only the toolbar still fails
      // bind.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;
      // The seven found views go to the constructor in field order; the toolbar is dropped.
      return new FragmentGrowClubBinding((ConstraintLayout) rootView, back, done, empty, inviteMessage, loading, resultsList,
          search);
    }
    // If the resources cannot name the id, getResourceName throws Resources.NotFoundException
    // instead of building this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
