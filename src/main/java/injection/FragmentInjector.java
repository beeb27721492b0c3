package injection;

import com.lanvitia.navigation.fragment.BottomSheetNavigationHostFragment;
import com.lanvitia.topics.ui.TopicsComposerFragment;

/**
 * Member injection for BottomSheetNavigationHostFragment and TopicsComposerFragment, implemented
 * by the fragment component (FragmentInjectorImpl); their Hilt bases cast their component to
 * this type on attach.
 */
public interface FragmentInjector {
    void injectBottomSheetNavigationHostFragment(BottomSheetNavigationHostFragment fragment);
    void injectTopicsComposerFragment(TopicsComposerFragment fragment);
}
