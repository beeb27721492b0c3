package messagethread;

import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadFragment;

/**
 * Member injection for EvneBexMessageThreadFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface SocialClubMessageThreadFragmentInjector {
    void injectFragment(EvneBexMessageThreadFragment fragment);
}
