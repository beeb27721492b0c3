/*
 * Binds the user topics screen's layout to typed view references. inflate builds the tree from
 * fragment_user_topics and passes it to bind. bind checks eight children by id, in order, and
 * returns an instance only when all of them are present. A toolbar child is among the required
 * views but no field keeps it, so a layout without it fails to bind even though the class never
 * exposes it.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.android.ui.text.SearchEditText;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentUserTopicsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the child views are exposed as public final fields instead.
   */
  private final ConstraintLayout rootView;

  public final GlyphImageView back;

  public final View bottomShadow;

  public final TextView empty;

  public final ProgressBar loading;

  public final SearchEditText search;

  public final TextView toolbarTitle;

  public final ClubhouseEpoxyRecyclerView topicsList;

  public FragmentUserTopicsBinding(ConstraintLayout rootView, GlyphImageView back, View bottomShadow, TextView empty,
      ProgressBar loading, SearchEditText search, TextView toolbarTitle,
      ClubhouseEpoxyRecyclerView topicsList) {
    this.rootView = rootView;
    this.back = back;
    this.bottomShadow = bottomShadow;
    this.empty = empty;
    this.loading = loading;
    this.search = search;
    this.toolbarTitle = toolbarTitle;
    this.topicsList = topicsList;
  }

  public static FragmentUserTopicsBinding bind(View rootView) {
    int id;
    // A failed lookup leaves id holding the id just tried and jumps past the return, so the thrown
    // message names the first missing child. For example, if search and topics_list are both
    // absent, search is reported because it is checked earlier.
    missingId: {
      id = R.id.back;
      GlyphImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.search;
      SearchEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar;
      // Checked only for presence: a missing toolbar makes bind fail, but the view is dropped
      // after the null check and never reaches the constructor.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.topics_list;
      ClubhouseEpoxyRecyclerView topicsList = ViewBindings.findChildViewById(rootView, id);
      if (topicsList == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException otherwise, after every lookup has passed.
      return new FragmentUserTopicsBinding((ConstraintLayout) rootView, back, bottomShadow, empty, loading, search, toolbarTitle, topicsList);
    }
    // getResourceName converts the numeric id into its resource name so the exception identifies
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentUserTopicsBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached tree; the caller attaches the
    // returned root.
    View root = inflater.inflate(com.lanvitia.app.R.layout.fragment_user_topics, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
