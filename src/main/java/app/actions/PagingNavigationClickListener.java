/*
 * Routes a click to the topic page's paging controller. It chooses between two static handlers by
 * an action code set at construction, and hands over the stored fragment, the feed item and the
 * clicked view.
 */
package app.actions;

import android.view.View;

import app.feed.items2.FeedItem;

import com.lanvitia.android.ui.topics.TopicPageFragment;

public final class PagingNavigationClickListener implements View.OnClickListener {
    public final int pagingAction;
    public final TopicPageFragment fragment;
    public final FeedItem pager;

    public PagingNavigationClickListener(TopicPageFragment topicPageFragment, FeedItem deepDive, int i) {
        this.pagingAction = i;
        this.fragment = topicPageFragment;
        this.pager = deepDive;
    }

    @Override
    public final void onClick(View it) {
        // Only code 0 reaches onItemClick1; any other value goes to onItemClick7.
        switch (pagingAction) {
            case 0:
            TopicPageFragment.PagingController.onItemClick1(this.fragment, this.pager, it);
            return;
            default:
            TopicPageFragment.PagingController.onItemClick7(this.fragment, this.pager, it);
        }
    }
}
