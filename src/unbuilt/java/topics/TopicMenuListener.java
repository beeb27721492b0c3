package topics;

import android.view.MenuItem;

import androidx.appcompat.widget.o0_2;

import com.lanvitia.android.data.models.local.topic.Topic;
import com.lanvitia.app.R;
import com.lanvitia.topics.ui.TopicsComposerFragment;

import z70.Intrinsics;

public final class TopicMenuListener implements o0_2.b_2 {
    public final TopicsComposerFragment fragment;
    public final Topic topic;

    public TopicMenuListener(TopicsComposerFragment topicsComposerFragment, Topic topic) {
        this.fragment = topicsComposerFragment;
        this.topic = topic;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        TopicsComposerFragment fragment = this.fragment;
        Topic topic = this.topic;
        Intrinsics.z(fragment, "this$0");
        Intrinsics.z(topic, "$topic");
        // Only remove_topic sends a RemoveTopicAction carrying the topic captured at construction.
        if (item.getItemId() == R.id.remove_topic) {
            TopicsComposerFragment.Companion companion = TopicsComposerFragment.Companion;
            fragment.getViewModel().processAction(new RemoveTopicAction(topic));
            return true;
        }
        return true;
    }
}
