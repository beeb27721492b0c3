/*
 * Binds a topic-category block: a ConstraintLayout with a title and a topics list. bind requires
 * both children and checks the root type. The list is exposed so callers can fill it.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class TopicCategoryBinding implements ViewBinding {
  /**
   * Kept private, so only getRoot exposes the root.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ClubhouseEpoxyRecyclerView topicsList;

  public TopicCategoryBinding(ConstraintLayout rootView, @NonNull TextView title,
      @NonNull ClubhouseEpoxyRecyclerView topicsList) {
    this.rootView = rootView;
    this.title = title;
    this.topicsList = topicsList;
  }

  @NonNull
  public static TopicCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and left unattached for the caller to add.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.topic_category, null, false));
  }

  @SuppressWarnings("unused")
  @NonNull
  public static TopicCategoryBinding bind(@NonNull View view) {
    int id;
    // id is set before each lookup, so a failure leaves it naming the missing child. If the title
    // is present but topics_list is not, the topics_list id is reported.
    missingId: {
      // The title id is read from a different R class than topics_list.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.topics_list;
      ClubhouseEpoxyRecyclerView topicsList =
          (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
      if (topicsList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout even though it is not kept.
      ConstraintLayout root = (ConstraintLayout) view;
      // Reached only after both children are found, so a missing child is reported before the root
      // cast.
      return new TopicCategoryBinding((ConstraintLayout) view, title, topicsList);
    }
    // The missing child's int id is turned into its resource name for the exception.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
