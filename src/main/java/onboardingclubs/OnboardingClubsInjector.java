package onboardingclubs;

import com.lanvitia.android.ui.onboarding.clubs.OnboardingClubsFragment;

/**
 * Member injection for OnboardingClubsFragment, implemented by the fragment component
 * (FragmentInjectorImpl); the Hilt base casts its component to this type on attach.
 */
public interface OnboardingClubsInjector {
    void inject(OnboardingClubsFragment fragment);
}
