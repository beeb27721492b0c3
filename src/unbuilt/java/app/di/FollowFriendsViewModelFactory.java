/*
 * Builds the follow friends view model from its state, passing values from the session module's
 * onboarding, Clubhouse API and tabs repository providers.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.FollowFriendsViewModel;

import app.onboarding.FollowFriendsState;
import viewmodel.ViewModelFactory;

public final class FollowFriendsViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // A state other than FollowFriendsState throws; each provider is read again every call.
        return new FollowFriendsViewModel((FollowFriendsState)state, this.provider.sessionModule.getOnboardingProvider.get(), this.provider.sessionModule.getClubhouseApiProvider.get(), this.provider.sessionModule.getTabsRepositoryProvider.get());
    }

    public FollowFriendsViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
