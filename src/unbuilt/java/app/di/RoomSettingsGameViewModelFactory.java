package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.rooms.settings.ui.RoomSettingsGameViewModel;
import com.lanvitia.rooms.settings.ui.RoomSettingsGameViewState;

import viewmodel.ViewModelFactory;

public final class RoomSettingsGameViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Requires RoomSettingsGameViewState or the cast throws; API and session state come from
        // the session module's providers on each call.
        return new RoomSettingsGameViewModel((RoomSettingsGameViewState)state, this.provider.sessionModule.getClubhouseApiProvider.get(), this.provider.sessionModule.getSessionStateProvider.get());
    }

    public RoomSettingsGameViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
