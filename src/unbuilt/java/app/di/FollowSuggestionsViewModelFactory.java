package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.FollowSuggestionsState;
import com.lanvitia.android.ui.onboarding.FollowSuggestionsViewModel;

import viewmodel.ViewModelFactory;

public final class FollowSuggestionsViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Mixes scopes: the Moshi instance comes from the application component, the other
        // dependencies from the session module. A state other than FollowSuggestionsState throws
        // on the cast.
        return new FollowSuggestionsViewModel((FollowSuggestionsState)state, this.provider.sessionModule.getOnboardingProvider.get(), this.provider.sessionModule.getClubhouseApiProvider.get(), this.provider.applicationComponent.getClubhouseMoshiProvider.get(), this.provider.sessionModule.getTabsRepositoryProvider.get());
    }

    public FollowSuggestionsViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
