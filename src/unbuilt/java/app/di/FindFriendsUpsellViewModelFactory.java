package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.lib.profile_setup.contacts.FindFriendsUpsellViewModel;

import app.findfriends.FindFriendsUpsellState;
import viewmodel.ViewModelFactory;

public final class FindFriendsUpsellViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Expects FindFriendsUpsellState, else the cast throws. Installed-apps repository, session
        // state and API are read from the session module's providers every call.
        return new FindFriendsUpsellViewModel((FindFriendsUpsellState)state, this.provider.sessionModule.getAppsInstalledRepositoryProvider.get(), this.provider.sessionModule.getSessionStateProvider.get(), this.provider.sessionModule.getClubhouseApiProvider.get());
    }

    public FindFriendsUpsellViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
