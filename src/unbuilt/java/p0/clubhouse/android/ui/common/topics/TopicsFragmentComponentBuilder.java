package p0.clubhouse.android.ui.common.topics;

import com.lanvitia.topics.ui.TopicsFragment;

/**
 * Member injection for TopicsFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface TopicsFragmentComponentBuilder {
    void injectTopicsFragment(TopicsFragment fragment);
}
