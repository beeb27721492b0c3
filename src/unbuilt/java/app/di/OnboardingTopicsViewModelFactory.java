package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.topics.OnboardingTopicsViewModel;

import onboarding.OnboardingTopicsViewState;
import viewmodel.ViewModelFactory;

public final class OnboardingTopicsViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Expects OnboardingTopicsViewState, else ClassCastException. API, onboarding, tabs
        // repository and pusher follow the constructor order; each provider is queried anew per
        // view model.
        return new OnboardingTopicsViewModel((OnboardingTopicsViewState)state, this.provider.sessionModule.getClubhouseApiProvider.get(), this.provider.sessionModule.getOnboardingProvider.get(), this.provider.sessionModule.getTabsRepositoryProvider.get(), this.provider.sessionModule.getPusherProvider.get());
    }

    public OnboardingTopicsViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
