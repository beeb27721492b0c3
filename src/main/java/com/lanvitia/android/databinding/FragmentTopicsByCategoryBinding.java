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

/**
 * Immutable after construction; the binding must be rebuilt through bind to point at another
 * hierarchy.
 */
public final class FragmentTopicsByCategoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GlyphImageView back;

  public final ProgressBar loading;

  public final SearchEditText search;

  public final TextView toolbarTitle;

  public final ClubhouseEpoxyRecyclerView topicsCategoriesList;

  public FragmentTopicsByCategoryBinding(ConstraintLayout rootView, GlyphImageView back, ProgressBar loading,
      SearchEditText search, TextView toolbarTitle,
      ClubhouseEpoxyRecyclerView topicsCategoriesList) {
    this.rootView = rootView;
    this.back = back;
    this.loading = loading;
    this.search = search;
    this.toolbarTitle = toolbarTitle;
    this.topicsCategoriesList = topicsCategoriesList;
  }

  /**
   * Binds the topics-by-category screen: each of six IDs is looked up alphabetically, from back to
   * topics_categories_list. The first missing one stops the checks and is named in the thrown
   * exception.
   */
  public static FragmentTopicsByCategoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.search;
      SearchEditText search = (SearchEditText) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar;
      // The toolbar must be present for bind to succeed, but no field keeps it.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.topics_categories_list;
      // A view under this ID that is not the expected list class fails the cast with
      // ClassCastException rather than the missing-view message.
      ClubhouseEpoxyRecyclerView topicsCategoriesList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (topicsCategoriesList == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Reached only after every child lookup succeeded. The root cast then fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTopicsByCategoryBinding((ConstraintLayout) rootView, back, loading, search,
          toolbarTitle, topicsCategoriesList);
    }
    // Turns the failing ID into its package:type/entry name, so a missing search field reports an
    // ID ending in id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentTopicsByCategoryBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller is responsible for adding getRoot
    // to a container.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_topics_by_category, null, false));
  }

  /**
   * Returns the view passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
