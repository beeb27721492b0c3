package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.rooms.creation.ui.StartRoomViewModel;
import com.lanvitia.rooms.creation.ui.StartRoomViewState;

import viewmodel.ViewModelFactory;
import injection.AppComponent;
import screen.ScreenState;

public final class StartRoomViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    /**
     * screenState must be a StartRoomViewState. Dependencies go in constructor order: session,
     * user repository, channel repository, each taken from its singleton provider per call.
     */
    @Override
    public final MavericksViewModel create(ScreenState screenState) {
        StartRoomViewState state = (StartRoomViewState) screenState;
        return new StartRoomViewModel(state, component.singleton.sessionProvider.get(),
                component.singleton.userRepositoryProvider.get(), component.singleton.channelRepositoryProvider.get());
    }

    public StartRoomViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
