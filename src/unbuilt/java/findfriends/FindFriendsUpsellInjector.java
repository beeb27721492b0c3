package findfriends;

import com.lanvitia.android.ui.setup.contacts.FindFriendsUpsellFragment;

/**
 * Member injection for FindFriendsUpsellFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface FindFriendsUpsellInjector {
    void inject(FindFriendsUpsellFragment fragment);
}
