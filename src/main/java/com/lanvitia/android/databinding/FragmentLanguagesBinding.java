/*
 * Binds the languages screen's inflated layout to typed view references. inflate builds the tree
 * from the fragment_languages layout and passes it to bind. bind checks that each required child
 * exists, in order, before it constructs the binding. getRoot then returns the ConstraintLayout
 * that holds the rest.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Exposes five child views; the list container, the list root card and the toolbar are checked in
 * bind but not kept.
 */
public final class FragmentLanguagesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GlyphImageView back;

  /**
   * Held as a plain View, so its lookup needs no cast and any view type under that ID is accepted.
   */
  public final View bottomShadow;

  public final ClubhouseEpoxyRecyclerView languagesList;

  public final ProgressBar loading;

  public final TextView toolbarTitle;

  public FragmentLanguagesBinding(ConstraintLayout rootView, GlyphImageView back,
      View bottomShadow, ClubhouseEpoxyRecyclerView languagesList,
      ProgressBar loading, TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.bottomShadow = bottomShadow;
    this.languagesList = languagesList;
    this.loading = loading;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Each lookup sets id before searching, and the first null result leaves the labeled block. The
   * exception then names that single ID, even if later views are also absent.
   */
  public static FragmentLanguagesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.languages_list;
      ClubhouseEpoxyRecyclerView languagesList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (languagesList == null) {
        break missingId;
      }

      // languages_list_container and languages_list_root must be present, or bind fails even
      // though their references are discarded.
      id = com.lanvitia.app.R.id.languages_list_container;
      NestedScrollView languagesListContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (languagesListContainer == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.languages_list_root;
      CardView languagesListRoot = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (languagesListRoot == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Casting a root that is not a ConstraintLayout throws ClassCastException once every child
      // lookup has passed.
      return new FragmentLanguagesBinding((ConstraintLayout) rootView, back, bottomShadow, languagesList, loading,
          toolbarTitle);
    }
    // Resolves the numeric ID to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentLanguagesBinding inflate(LayoutInflater inflater) {
    // The root is inflated detached with no parent, so the caller is responsible for adding
    // getRoot() to the hierarchy.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_languages, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
