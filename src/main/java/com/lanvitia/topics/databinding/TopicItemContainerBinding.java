/*
 * Binds the topic_item_container layout, whose root is a single ClubhouseEpoxyRecyclerView that
 * can be reached only through getRoot().
 */
package com.lanvitia.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class TopicItemContainerBinding implements ViewBinding {
  private final ClubhouseEpoxyRecyclerView rootView;

    public static TopicItemContainerBinding bind(View view) {
        // A null view fails here with the message "rootView", so a null argument is reported
        // before the cast is attempted.
        Objects.requireNonNull(view, "rootView");
        // The root view must be a ClubhouseEpoxyRecyclerView.
        ClubhouseEpoxyRecyclerView recyclerView = (ClubhouseEpoxyRecyclerView) view;
        return new TopicItemContainerBinding((ClubhouseEpoxyRecyclerView) view);
    }

    public static TopicItemContainerBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.topic_item_container, null, false));
    }

  /**
   * Private, so the only way in is bind, which checks the root first.
   */
  private TopicItemContainerBinding(ClubhouseEpoxyRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ClubhouseEpoxyRecyclerView getRoot() {
    return rootView;
  }
}
