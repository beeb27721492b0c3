/*
 * Binds a ConstraintLayout-rooted layout that holds a Chip, three TextViews and a
 * ClubhouseEpoxyRecyclerView. The layout comes from profile_topics through inflate, or from an
 * existing root through bind. bind looks up the five views in a fixed order inside a labeled block
 * and leaves at the first null with that id still in the shared local. The code after the block
 * then throws a NullPointerException naming it. When all five exist, bind casts the root and
 * passes them to the constructor, whose final fields never change afterwards.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;
import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ProfileTopicsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Chip addTopicsButton;

  public final TextView topicsEmptyStateAllPrivate;

  public final TextView topicsHeader;

  public final ClubhouseEpoxyRecyclerView topicsList;

  public final TextView topicsViewAll;

  public ProfileTopicsBinding(ConstraintLayout rootView, Chip addTopicsButton,
      TextView topicsEmptyStateAllPrivate, TextView topicsHeader,
      ClubhouseEpoxyRecyclerView topicsList, TextView topicsViewAll) {
    this.rootView = rootView;
    this.addTopicsButton = addTopicsButton;
    this.topicsEmptyStateAllPrivate = topicsEmptyStateAllPrivate;
    this.topicsHeader = topicsHeader;
    this.topicsList = topicsList;
    this.topicsViewAll = topicsViewAll;
  }

  public static ProfileTopicsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.profile_topics, null, false));
  }

  public static ProfileTopicsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.add_topics_button;
      // Chip is the Material components class. A view with this id of any other class makes the
      // cast throw ClassCastException instead of reaching the missing-view path.
      Chip addTopicsButton = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (addTopicsButton == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.topics_empty_state_all_private;
      TextView topicsEmptyStateAllPrivate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicsEmptyStateAllPrivate == null) {
        break missingId;
      }

      id = R.id.topics_header;
      TextView topicsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicsHeader == null) {
        break missingId;
      }

      id = R.id.topics_list;
      ClubhouseEpoxyRecyclerView topicsList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (topicsList == null) {
        break missingId;
      }

      id = R.id.topics_view_all;
      TextView topicsViewAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicsViewAll == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. The root cast here throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ProfileTopicsBinding((ConstraintLayout) rootView, addTopicsButton,
          topicsEmptyStateAllPrivate, topicsHeader, topicsList, topicsViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
