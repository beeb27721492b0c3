/*
 * Builds a RoomSettingsContainerViewModel from the state alone; the factory has no fields and uses
 * the implicit no-argument constructor, so it needs no component.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.rooms.settings.ui.RoomSettingsContainerViewModel;
import com.lanvitia.rooms.settings.ui.RoomSettingsContainerViewState;

import viewmodel.ViewModelFactory;

public final class RoomSettingsContainerViewModelFactory implements ViewModelFactory {
    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Throws ClassCastException for other states.
        RoomSettingsContainerViewState initialState = (RoomSettingsContainerViewState) state;
        return new RoomSettingsContainerViewModel(initialState);
    }
}
