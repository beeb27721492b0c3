package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.members.EvneBexMembersListViewModel;
import com.lanvitia.dralerex.members.EvneBexMembersListViewState;

import appcontext.ApplicationContextProvider;
import viewmodel.ViewModelFactory;
import injection.AppComponent;
import screen.ScreenState;

public final class EvneBexMembersViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    /**
     * screenState must be a EvneBexMembersListViewState. Order matters: the application context
     * comes first via ApplicationContextProvider, then session, account repository and user
     * repository from their singleton providers.
     */
    @Override
    public final MavericksViewModel create(ScreenState screenState) {
        EvneBexMembersListViewState state = (EvneBexMembersListViewState) screenState;
        return new EvneBexMembersListViewModel(state,
                ApplicationContextProvider.provide(component.singleton.applicationContextModule),
                component.singleton.sessionProvider.get(), component.singleton.accountRepositoryProvider.get(),
                component.singleton.userRepositoryProvider.get());
    }

    public EvneBexMembersViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
