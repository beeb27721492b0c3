package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.chat.ui.RoomChatViewModel;

import app.chat.RoomChatViewState;
import appcontext.ApplicationContextProvider;
import viewmodel.ViewModelFactory;
import injection.AppComponent;
import screen.ScreenState;

public final class RoomChatViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    /**
     * screenState must be a RoomChatViewState. The chat repository comes from component.retained
     * while the rest come from component.singleton; the application context is passed last here,
     * unlike sibling factories.
     */
    @Override
    public final MavericksViewModel create(ScreenState screenState) {
        RoomChatViewState state = (RoomChatViewState) screenState;
        return new RoomChatViewModel(state, component.singleton.sessionProvider.get(),
                component.singleton.userRepositoryProvider.get(), component.retained.chatRepositoryProvider.get(),
                component.singleton.accountRepositoryProvider.get(),
                ApplicationContextProvider.provide(component.singleton.applicationContextModule));
    }

    public RoomChatViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
