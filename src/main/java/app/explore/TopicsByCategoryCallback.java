/*
 * Callback contract through which a TopicsByCategoryFragment instance is handed over for handling.
 */
package app.explore;

import com.lanvitia.android.ui.explore.TopicsByCategoryFragment;

public interface TopicsByCategoryCallback {
    public void handleTopicsByCategory(TopicsByCategoryFragment fragment);
}
