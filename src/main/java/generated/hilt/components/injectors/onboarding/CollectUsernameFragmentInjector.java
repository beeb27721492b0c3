package generated.hilt.components.injectors.onboarding;

import com.lanvitia.android.ui.onboarding.CollectUsernameFragment;

/**
 * Member injection for CollectUsernameFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface CollectUsernameFragmentInjector {
    void injectCollectUsernameFragment(CollectUsernameFragment fragment);
}
