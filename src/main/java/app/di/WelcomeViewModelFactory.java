/*
 * Builds the welcome view model from its state, needing only the onboarding repository from the
 * shared app component.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.WelcomeViewModel;

import app.onboarding.WelcomeState;
import viewmodel.ViewModelFactory;

public final class WelcomeViewModelFactory implements ViewModelFactory {
    public final AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Passing any state but WelcomeState throws at the cast.
        return new WelcomeViewModel((WelcomeState)state, this.provider.onboardingRepoProvider.get());
    }

    public WelcomeViewModelFactory(final AppComponent provider) {
        this.provider = provider;
    }
}
