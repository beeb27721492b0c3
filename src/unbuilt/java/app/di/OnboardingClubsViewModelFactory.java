package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.clubs.OnboardingClubsViewModel;

import onboardingclubs.OnboardingClubsViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds OnboardingClubsViewModel. Six singleton-component providers are queried on every create.
 */
public final class OnboardingClubsViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public OnboardingClubsViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // ClassCastException if state is not an OnboardingClubsViewState.
        OnboardingClubsViewState initialState = (OnboardingClubsViewState) state;
        // Arguments are evaluated left to right, so the providers are asked in the order listed.
        return new OnboardingClubsViewModel(initialState, this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get(), this.componentImpl.singletonComponent.userRepoProvider.get(), this.componentImpl.singletonComponent.onboardingRepoProvider.get(), this.componentImpl.singletonComponent.errorMessageFactoryProvider.get(), this.componentImpl.singletonComponent.clubRepoProvider.get(), this.componentImpl.singletonComponent.channelRepoProvider.get());
    }
}
