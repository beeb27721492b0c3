package recentspeakers;

import com.lanvitia.android.ui.recentSpeakers.RecentSpeakersFragment;

/**
 * Member injection for RecentSpeakersFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface RecentSpeakersComponent {
    void injectRecentSpeakersFragment(RecentSpeakersFragment fragment);
}
