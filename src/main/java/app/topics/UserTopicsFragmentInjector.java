package app.topics;

import com.lanvitia.android.ui.profile.topics.UserTopicsFragment;

/**
 * Member injection for UserTopicsFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface UserTopicsFragmentInjector {
    void injectUserTopicsFragment(UserTopicsFragment fragment);
}
