/*
 * Forwards a click to the topic page's paging controller. It picks one of two static handlers by
 * an action code fixed at construction, and passes the fragment, the feed item and the clicked
 * view through unchanged.
 */
package app.actions;

import android.view.View;

import app.feed.items2.FeedItem;

import com.lanvitia.android.ui.topics.TopicPageFragment;

public final class PagingClickListener implements View.OnClickListener {
    public final int pagingAction;
    public final TopicPageFragment fragment;
    public final FeedItem pager;

    public PagingClickListener(TopicPageFragment topicPageFragment, FeedItem deepDive, int i) {
        this.pagingAction = i;
        this.fragment = topicPageFragment;
        this.pager = deepDive;
    }

    @Override
    public final void onClick(View it) {
        // Code 0 selects onItemClick0; every other value, negative ones included, falls through to
        // onItemClick6.
        switch (pagingAction) {
            case 0:
            TopicPageFragment.PagingController.onItemClick0(this.fragment, this.pager, it);
            return;
            default:
            TopicPageFragment.PagingController.onItemClick6(this.fragment, this.pager, it);
        }
    }
}
