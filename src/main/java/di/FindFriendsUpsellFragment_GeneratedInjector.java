package di;

import com.lanvitia.lib.profile_setup.contacts.FindFriendsUpsellFragment;

/**
 * Member injection for FindFriendsUpsellFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface FindFriendsUpsellFragment_GeneratedInjector {
    void injectFindFriendsUpsellFragment(FindFriendsUpsellFragment fragment);
}
