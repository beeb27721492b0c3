/*
 * Handles clicks in a popup menu tied to one topic and the composer fragment that shows it.
 * Choosing the remove item sends a RemoveTopic action for that topic to the fragment's view model.
 */
package topics;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.lanvitia.android.data.models.local.topic.Topic;
import com.lanvitia.app.R;
import com.lanvitia.topics.ui.TopicsComposerFragment;

import actions.RemoveTopic;
import kotlin.jvm.internal.Intrinsics;

public final class TopicMenuListener implements PopupMenu.OnMenuItemClickListener {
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
        // Both captured references must be non-null; these checks throw before any menu item is
        // examined.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(topic, "$topic");
        if (item.getItemId() == R.id.remove_topic) {
            fragment.getViewModel().processAction(new RemoveTopic(topic));
            return true;
        }
        // Any other item id is also reported as handled, so every click counts as consumed and
        // nothing falls through to other listeners.
        return true;
    }
}
