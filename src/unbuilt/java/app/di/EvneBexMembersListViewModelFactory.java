/*
 * Creates the members list view model from its state plus a context, event tracker, user manager
 * and app state, all reached through the component nested inside the held
 * FeatureComponent.DaggerComponent. Each create call asks the providers again.
 */
package app.di;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.members.EvneBexMembersListViewModel;
import com.lanvitia.dralerex.members.EvneBexMembersListViewState;
import injection.ApplicationContextModule;
import viewmodel.ViewModelFactory;

public final class EvneBexMembersListViewModelFactory implements ViewModelFactory {
    public final FeatureComponent.DaggerComponent component;

    public EvneBexMembersListViewModelFactory(FeatureComponent.DaggerComponent daggerComponent) {
        this.component = daggerComponent;
    }

    @Override
    public final MavericksViewModel create(MavericksState mavericksState) {
        // The state must be a EvneBexMembersListViewState; any other type makes this cast
        // throw.
        EvneBexMembersListViewState evneBexMembersListViewState = (EvneBexMembersListViewState) mavericksState;
        // The context comes from ApplicationContextModule.provideContext on the nested component's
        // context module rather than from a provider, while the other three dependencies come from
        // providers on that same nested component.
        return new EvneBexMembersListViewModel(evneBexMembersListViewState, ApplicationContextModule.provideContext(this.component.component.contextModule), component.component.eventTrackerProvider.get(), component.component.userManagerProvider.get(), component.component.appStateProvider.get());
    }
}
