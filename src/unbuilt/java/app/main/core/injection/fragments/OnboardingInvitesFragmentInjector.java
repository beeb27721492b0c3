package app.main.core.injection.fragments;

import com.lanvitia.android.ui.onboarding.OnboardingInvitesFragment;

/**
 * Member injection for OnboardingInvitesFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface OnboardingInvitesFragmentInjector {
    void injectOnboardingInvitesFragment(OnboardingInvitesFragment fragment);
}
