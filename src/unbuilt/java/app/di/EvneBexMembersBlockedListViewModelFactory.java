package app.di;

import app.evnebex.EvneBexMembersBlockedViewState;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.members.EvneBexMembersBlockedListViewModel;
import viewmodel.ViewModelFactory;

/**
 * Builds the blocked-members list view model from its state, the tracker, resources and app state.
 */
public final class EvneBexMembersBlockedListViewModelFactory implements ViewModelFactory {
    public final FeatureComponent.DaggerComponent component;

    public EvneBexMembersBlockedListViewModelFactory(FeatureComponent.DaggerComponent daggerComponent) {
        this.component = daggerComponent;
    }

    @Override
    public final MavericksViewModel create(MavericksState mavericksState) {
        // The cast expects a EvneBexMembersBlockedViewState and throws ClassCastException
        // otherwise.
        EvneBexMembersBlockedViewState evneBexMembersBlockedViewState = (EvneBexMembersBlockedViewState) mavericksState;
        return new EvneBexMembersBlockedListViewModel(evneBexMembersBlockedViewState, component.component.eventTrackerProvider.get(), component.component.resourcesProvider.get(), component.component.appStateProvider.get());
    }
}
