/*
 * Single-method callback interface that is handed a topics composer fragment.
 */
package topics;

import com.lanvitia.topics.ui.TopicsComposerFragment;

public interface TopicsComposerCallback {
    void onTopicsComposerAttached(TopicsComposerFragment topicsComposerFragment);
}
