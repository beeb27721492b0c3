/*
 * Builds an OnboardingClubsViewModel from an OnboardingClubsViewState and six values from the
 * AppComponent's providers: session handler, user repo, onboarding repo, error message factory,
 * club repo and channel repo.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.clubs.OnboardingClubsViewModel;

import onboardingclubs.OnboardingClubsViewState;
import viewmodel.ViewModelFactory;

public final class OnboardingClubsViewModelFactory implements ViewModelFactory {
    public final AppComponent componentImpl;

    public OnboardingClubsViewModelFactory(AppComponent componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        OnboardingClubsViewState initialState = (OnboardingClubsViewState) state;
        // The six providers are called each time, in the order listed, before the constructor
        // runs.
        return new OnboardingClubsViewModel(initialState, this.componentImpl.sessionComponentHandlerProvider.get(), this.componentImpl.userRepoProvider.get(), this.componentImpl.onboardingRepoProvider.get(), this.componentImpl.errorMessageFactoryProvider.get(), this.componentImpl.clubRepoProvider.get(), this.componentImpl.channelRepoProvider.get());
    }
}
