/*
 * Serves two click actions from one listener class, picked by kind and carried out on a
 * TopicPageFragment. The argument's type must match the kind, or the cast in onClick throws
 * ClassCastException.
 */
package com.lanvitia.android.ui.topics;

import android.view.View;

import app.actions.TopicPageViewState;

import com.lanvitia.android.data.models.local.notification.FollowNotificationType;
import com.lanvitia.android.ui.actionsheet.ActionSheetFragmentKt;

import app.feed.items2.FeedItem;

import kotlin.reflect.KProperty;

public final class TopicPageClickListener implements View.OnClickListener {

    public final int kind;

    public final TopicPageFragment fragment;

    public final Object argument;

    @Override
    public final void onClick(View view) {
        // kind 0 opens the topic's notification options, any other kind forwards an item click
        switch (this.kind) {
            case 0:
                TopicPageFragment topicPageFragment = this.fragment;
                // Example: a state with topicId 42 gives an action sheet built from 42, the
                // abbreviated title and the current follow notification type.
                TopicPageViewState topicPageViewState = (TopicPageViewState) this.argument;
                int topicId = topicPageViewState.topicId;
                String title = topicPageViewState.abbreviatedTitle;
                FollowNotificationType followNotificationType = topicPageViewState.notificationType;
                KProperty<Object>[] properties = TopicPageFragment.properties;
                ActionSheetFragmentKt.showActionSheet(topicPageFragment, new TopicPageFragment$showNotifyOptions$1(topicPageFragment, title, followNotificationType, topicId));
                return;
            default:
                // The argument is cast to FeedItem and passed with the clicked view, so a listener
                // for kind 1 must have been built with a feed item.
                TopicPageFragment.PagingController.onItemClick(this.fragment, (FeedItem) this.argument, view);
                return;
        }
    }

    /**
     * The argument comes before kind, and kind is not checked here: any value other than 0 takes
     * the item-click path.
     */
    public TopicPageClickListener(TopicPageFragment topicPageFragment, Object argument, int kind) {
        this.kind = kind;
        this.fragment = topicPageFragment;
        this.argument = argument;
    }
}
