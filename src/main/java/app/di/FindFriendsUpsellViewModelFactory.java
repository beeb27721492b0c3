package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.lib.profile_setup.contacts.FindFriendsUpsellViewModel;

import profilesetup.FindFriendsUpsellState;
import viewmodel.ViewModelFactory;

public final class FindFriendsUpsellViewModelFactory implements ViewModelFactory {
    public final AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Expects FindFriendsUpsellState, else the cast throws. The permission checker, error messages
        // and the session's components come from the app component.
        return new FindFriendsUpsellViewModel((FindFriendsUpsellState)state, new app.permissions.PermissionChecker(this.provider.applicationContextModule.context), this.provider.errorMessageFactoryProvider.get(), this.provider.sessionComponentHandlerProvider.get());
    }

    public FindFriendsUpsellViewModelFactory(final AppComponent provider) {
        this.provider = provider;
    }
}
