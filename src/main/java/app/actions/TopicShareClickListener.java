/*
 * Handles one of two click actions chosen by a code fixed at construction: sharing a topic link,
 * or forwarding a feed item to the paging controller's onItemClick3. The untyped data field is
 * cast at click time to suit the chosen action.
 */
package app.actions;

import android.content.Context;
import android.view.View;

import app.feed.items2.FeedItem;

import com.lanvitia.android.ui.topics.TopicPageFragment;
import com.lanvitia.app.R;

import app.ui.banner.ShareHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TopicShareClickListener implements View.OnClickListener {
    // 0: data is a topic id to share; otherwise data is a feed item for the paging controller
    public final int action;
    public final TopicPageFragment fragment;
    public final Object data;

    public TopicShareClickListener(TopicPageFragment topicPageFragment, Object deepDive, int i) {
        this.action = i;
        this.fragment = topicPageFragment;
        this.data = deepDive;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
            TopicPageFragment topicPageFragment = this.fragment;
            // If action is 0 but data is not a String, this cast throws ClassCastException.
            String topicId = (String) this.data;
            Intrinsics.checkNotNullParameter(topicPageFragment, "this$0");
            Intrinsics.checkNotNullParameter(topicId, "$topicId");
            KProperty<Object>[] ktPropertyArr = TopicPageFragment.properties;
            // The share is recorded with the view model before the share text is built and sent.
            topicPageFragment.getViewModel().processAction(new RecordExternalTopicShare(topicId));
            Context requireContext = topicPageFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // Formats the topic id into a string resource and hands the result to ShareHelper.
            ShareHelper.shareText(requireContext, topicPageFragment.getString(R.string.clubhouse_topic_share_link, topicId));
            return;
            default:
            TopicPageFragment.PagingController.onItemClick3(this.fragment, (FeedItem) this.data, it);
        }
    }
}
