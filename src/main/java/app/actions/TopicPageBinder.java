package app.actions;

import com.lanvitia.android.ui.topics.TopicPageFragment;

/**
 * Implementations receive the topic page fragment to inject its dependencies into it.
 */
public interface TopicPageBinder {
    void bind(TopicPageFragment topicPage);
}
