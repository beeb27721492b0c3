package p0.clubhouse.android.ui.common.topics;

import com.lanvitia.android.ui.common.topics.TopicsComposerFragment;

/**
 * Member injection for TopicsComposerFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface TopicsComposerFragmentComponentBuilder {
    void injectTopicsComposerFragment(TopicsComposerFragment fragment);
}
