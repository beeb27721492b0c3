package app.di.generated.ui.hallway.buddyList;

import com.lanvitia.android.ui.hallway.buddyList.BuddyListFragment;

/**
 * Member injection for BuddyListFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface BuddyListFragmentInjector {
    void injectBuddyListFragment(BuddyListFragment fragment);
}
