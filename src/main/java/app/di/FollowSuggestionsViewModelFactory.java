/*
 * Builds the follow suggestions view model, handing it the onboarding and user repositories and
 * the error message factory, all read from the shared app component.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.FollowSuggestionsState;
import com.lanvitia.android.ui.onboarding.FollowSuggestionsViewModel;

import viewmodel.ViewModelFactory;

public final class FollowSuggestionsViewModelFactory implements ViewModelFactory {
    /**
     * Shared app component; every create call reads its providers again, so one factory serves
     * many view models.
     */
    public final AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // A state other than FollowSuggestionsState throws on the cast.
        return new FollowSuggestionsViewModel((FollowSuggestionsState)state, this.provider.onboardingRepoProvider.get(), this.provider.userRepoProvider.get(), this.provider.errorMessageFactoryProvider.get());
    }

    public FollowSuggestionsViewModelFactory(final AppComponent provider) {
        this.provider = provider;
    }
}
