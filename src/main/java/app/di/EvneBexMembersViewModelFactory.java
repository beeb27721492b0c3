package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.members.EvneBexMembersListViewModel;
import com.lanvitia.dralerex.members.EvneBexMembersListViewState;

import viewmodel.ViewModelFactory;
import com.airbnb.mvrx.MavericksState;

public final class EvneBexMembersViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    /**
     * screenState must be a EvneBexMembersListViewState. Order matters: the application context
     * comes first, then the session component, the user manager and the error messages.
     */
    @Override
    public final MavericksViewModel create(MavericksState screenState) {
        EvneBexMembersListViewState state = (EvneBexMembersListViewState) screenState;
        return new EvneBexMembersListViewModel(state,
                component.applicationContextModule.context,
                component.sessionComponentHandlerProvider.get(), component.userManagerProvider.get(),
                component.errorMessageFactoryProvider.get());
    }

    public EvneBexMembersViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
