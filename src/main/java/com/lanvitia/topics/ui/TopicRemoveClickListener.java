/*
 * Opens a popup menu anchored to the tapped view for one topic. TopicPopupMenuSetup fills the menu
 * using the fragment and topic given at construction.
 */
package com.lanvitia.topics.ui;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.lanvitia.android.data.models.local.topic.Topic;

public final class TopicRemoveClickListener implements View.OnClickListener {
  public final TopicsComposerFragment fragment;
  public final Topic topic;

  public TopicRemoveClickListener(TopicsComposerFragment fragment, Topic topic) {
    this.fragment = fragment;
    this.topic = topic;
  }

  @Override
  public final void onClick(View view) {
    // Shows the remove popup menu anchored to the clicked view
    TopicPopupMenuSetup setUpMenu = new TopicPopupMenuSetup(fragment, topic);
    // requireContext throws if the fragment is no longer attached when the click arrives.
    PopupMenu popupMenu = new PopupMenu(fragment.requireContext(), view);
    // The menu must be populated before show(), or it opens with no items.
    setUpMenu.invoke(popupMenu);
    popupMenu.show();
  }
}
