/*
 * Builds an EvneBexOnboardingWelcomeViewModel through a SwitchingProvider, reaching the session
 * handler and user repo via its singletonComponent at each create call.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.onboarding.welcome.EvneBexOnboardingWelcomeViewModel;

import onboardingwelcome.SocialClubOnboardingWelcomeViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds EvneBexOnboardingWelcomeViewModel with the session handler and user repo from the
 * singleton component.
 */
public final class EvneBexOnboardingWelcomeViewModelFactory implements ViewModelFactory {
    /**
     * Only the singletonComponent side of this SwitchingProvider is used.
     */
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public EvneBexOnboardingWelcomeViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // The state type is SocialClubOnboardingWelcomeViewState, whose name differs from the view
        // model's, so the cast must track that class; any other state throws ClassCastException.
        SocialClubOnboardingWelcomeViewState initialState = (SocialClubOnboardingWelcomeViewState) state;
        return new EvneBexOnboardingWelcomeViewModel(initialState, this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get(), this.componentImpl.singletonComponent.userRepoProvider.get());
    }
}
