package app.di.generated.ui.hallway.feed;

import com.lanvitia.android.ui.hallway.feed.FeedFragment;

/**
 * Member injection for FeedFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface FeedFragmentInjector {
    void injectFeedFragment(FeedFragment fragment);
}
