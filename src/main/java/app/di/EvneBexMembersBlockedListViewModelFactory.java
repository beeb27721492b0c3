/*
 * Turns a Mavericks state into the blocked-members list view model, taking the session handler,
 * the application resources and the error message factory from the shared AppComponent on each
 * create call.
 */
package app.di;

import state.BlockedMembersState;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.members.EvneBexMembersBlockedListViewModel;
import viewmodel.ViewModelFactory;

public final class EvneBexMembersBlockedListViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public EvneBexMembersBlockedListViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(MavericksState mavericksState) {
        // The cast expects a BlockedMembersState and throws ClassCastException otherwise.
        BlockedMembersState blockedMembersState = (BlockedMembersState) mavericksState;
        // Resources are read from the application context held by the component's context module,
        // so they are not tied to any activity.
        return new EvneBexMembersBlockedListViewModel(blockedMembersState, component.sessionComponentHandlerProvider.get(),
                component.applicationContextModule.context.getResources(), component.errorMessageFactoryProvider.get());
    }
}
