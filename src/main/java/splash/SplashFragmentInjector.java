package splash;

import com.lanvitia.android.ui.splash.SplashFragment;

/**
 * Member injection for SplashFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface SplashFragmentInjector {
    void injectSplashFragment(SplashFragment fragment);
}
