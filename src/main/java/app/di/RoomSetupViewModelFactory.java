/*
 * Creates a RoomSetupViewModel from a RoomSetupViewState with the session handler, error message
 * provider and action-trail recorder taken from the AppComponent's providers at call time.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.rooms.creation.ui.RoomSetupViewModel;
import com.lanvitia.rooms.creation.ui.RoomSetupViewState;

import viewmodel.ViewModelFactory;

/**
 * Builds RoomSetupViewModel. It holds only the app component, so every dependency is resolved
 * at create time.
 */
public final class RoomSetupViewModelFactory implements ViewModelFactory {
    public final AppComponent componentImpl;

    public RoomSetupViewModelFactory(AppComponent componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Any other state type makes this cast throw ClassCastException.
        RoomSetupViewState initialState = (RoomSetupViewState) state;
        // The error source is errorMessageProviderProvider, not the error message factory, and the
        // recorder comes last.
        return new RoomSetupViewModel(initialState, this.componentImpl.sessionComponentHandlerProvider.get(), this.componentImpl.errorMessageProviderProvider.get(), this.componentImpl.actionTrailRecorderProvider.get());
    }
}
