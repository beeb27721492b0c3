/*
 * Binds the channel_topic_list layout: inflate creates the detached view tree, and bind finds the
 * required topics list child and returns a binding over the FrameLayout root, or throws a
 * NullPointerException naming the missing id.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ChannelTopicListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ClubhouseEpoxyRecyclerView topicsList;

  public ChannelTopicListBinding(@NonNull FrameLayout rootView,
      @NonNull ClubhouseEpoxyRecyclerView topicsList) {
    this.rootView = rootView;
    this.topicsList = topicsList;
  }

  @NonNull
  public static ChannelTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.channel_topic_list, null, false));
  }

  @NonNull
  public static ChannelTopicListBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception can name the missing one.
    int id;
    // The labeled block holds the only return; a failed lookup breaks out of it to the throw
    // below, with id still set to the view not found.
    missingId: {
      id = R.id.topics_list;
      ClubhouseEpoxyRecyclerView topicsList =
          (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (topicsList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout or the topics list is
      // not the expected recycler view type.
      return new ChannelTopicListBinding((FrameLayout) rootView, topicsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
