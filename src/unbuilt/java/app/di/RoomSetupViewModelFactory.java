package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.rooms.creation.ui.RoomSetupViewModel;
import com.lanvitia.rooms.creation.ui.RoomSetupViewState;

import viewmodel.ViewModelFactory;

/**
 * Builds RoomSetupViewModel. It holds only the switching provider, so every dependency is resolved
 * at create time.
 */
public final class RoomSetupViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public RoomSetupViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Throws ClassCastException if state is not a RoomSetupViewState.
        RoomSetupViewState initialState = (RoomSetupViewState) state;
        return new RoomSetupViewModel(initialState, this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get(), this.componentImpl.singletonComponent.errorMessageFactoryProvider.get(), this.componentImpl.singletonComponent.channelRepoProvider.get());
    }
}
