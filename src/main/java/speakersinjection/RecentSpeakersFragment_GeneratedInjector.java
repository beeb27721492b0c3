package speakersinjection;

import com.lanvitia.recent_speakers.RecentSpeakersFragment;

/**
 * Member injection for RecentSpeakersFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface RecentSpeakersFragment_GeneratedInjector {
    void injectRecentSpeakersFragment(RecentSpeakersFragment fragment);
}
