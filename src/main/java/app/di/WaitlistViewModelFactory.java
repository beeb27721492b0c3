/*
 * Builds the waitlist view model from its state with the onboarding repository and the user
 * repository from the app component.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.WaitlistViewModel;

import app.onboarding.WaitlistState;
import viewmodel.ViewModelFactory;

public final class WaitlistViewModelFactory implements ViewModelFactory {
    public final AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // A mismatched state type throws ClassCastException at the cast.
        return new WaitlistViewModel((WaitlistState)state, this.provider.onboardingRepoProvider.get(), this.provider.userRepo());
    }

    public WaitlistViewModelFactory(final AppComponent provider) {
        this.provider = provider;
    }
}
