package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.rooms.creation.ui.StartRoomViewModel;
import com.lanvitia.rooms.creation.ui.StartRoomViewState;

import viewmodel.ViewModelFactory;
import com.airbnb.mvrx.MavericksState;

public final class StartRoomViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    /**
     * screenState must be a StartRoomViewState. Dependencies go in constructor order: session,
     * error messages, action trails, each taken from its singleton provider per call.
     */
    @Override
    public final MavericksViewModel create(MavericksState screenState) {
        StartRoomViewState state = (StartRoomViewState) screenState;
        return new StartRoomViewModel(state, component.singleton.sessionComponentHandlerProvider.get(),
                component.singleton.errorMessageFactoryProvider.get(), component.singleton.actionTrailRecorderProvider.get());
    }

    public StartRoomViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
