package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.chat.ui.RoomChatViewModel;

import app.chat.RoomChatViewState;
import viewmodel.ViewModelFactory;
import com.airbnb.mvrx.MavericksState;

public final class RoomChatViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    /**
     * screenState must be a RoomChatViewState. The room's chat repository is not passed: the view
     * model reads it from the room's component.
     */
    @Override
    public final MavericksViewModel create(MavericksState screenState) {
        RoomChatViewState state = (RoomChatViewState) screenState;
        return new RoomChatViewModel(state, component.sessionComponentHandlerProvider.get(),
                component.errorMessageFactoryProvider.get(), component.userRepoProvider.get(),
                component.userManagerProvider.get(),
                component.applicationContextModule.context);
    }

    public RoomChatViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
