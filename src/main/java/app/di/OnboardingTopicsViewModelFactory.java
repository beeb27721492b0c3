/*
 * Builds the onboarding topics view model from its state, supplying the onboarding and topic
 * repositories and the error message factory from the app component.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.topics.OnboardingTopicsViewModel;

import app.onboarding.OnboardingTopicsState;
import viewmodel.ViewModelFactory;

public final class OnboardingTopicsViewModelFactory implements ViewModelFactory {
    public final AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Expects OnboardingTopicsState, else ClassCastException. Each provider is queried anew per
        // view model.
        return new OnboardingTopicsViewModel((OnboardingTopicsState)state, this.provider.onboardingRepoProvider.get(), this.provider.topicRepoProvider.get(), this.provider.errorMessageFactoryProvider.get());
    }

    /**
     * Stores the component only; its providers are first read when create runs, so constructing
     * the factory resolves no dependencies.
     */
    public OnboardingTopicsViewModelFactory(final AppComponent provider) {
        this.provider = provider;
    }
}
