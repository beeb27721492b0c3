package app.injection.components.fragments.explore;

import com.lanvitia.android.ui.explore.ExploreV2Fragment;

/**
 * Member injection for ExploreV2Fragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface ExploreV2FragmentInjector {
    void injectExploreV2Fragment(ExploreV2Fragment fragment);
}
