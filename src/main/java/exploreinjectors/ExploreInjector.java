package exploreinjectors;

import com.lanvitia.dralerex.explore.ui.ExploreEvneBexFragment;

/**
 * Member injection for ExploreEvneBexFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface ExploreInjector {
    void inject(ExploreEvneBexFragment fragment);
}
