package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.rooms.settings.ui.RoomSettingsGameViewModel;
import com.lanvitia.rooms.settings.ui.RoomSettingsGameViewState;

import viewmodel.ViewModelFactory;

public final class RoomSettingsGameViewModelFactory implements ViewModelFactory {
    public final AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Requires RoomSettingsGameViewState or the cast throws; the session handler and error
        // factory come from the app component's providers on each call.
        return new RoomSettingsGameViewModel((RoomSettingsGameViewState)state, this.provider.sessionComponentHandlerProvider.get(), this.provider.errorMessageFactoryProvider.get());
    }

    public RoomSettingsGameViewModelFactory(final AppComponent provider) {
        this.provider = provider;
    }
}
