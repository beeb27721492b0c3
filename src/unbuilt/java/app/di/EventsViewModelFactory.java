package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.events.EventsViewModel;
import com.lanvitia.android.ui.events.EventsViewState;

import viewmodel.ViewModelFactory;

/**
 * Builds EventsViewModel. It takes the same dependencies in the same order as
 * HalfEventViewModelFactory.
 */
public final class EventsViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public EventsViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // ClassCastException if state is not an EventsViewState.
        EventsViewState initialState = (EventsViewState) state;
        return new EventsViewModel(initialState, this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get(), this.componentImpl.singletonComponent.errorMessageFactoryProvider.get(), this.componentImpl.singletonComponent.userRepoProvider.get());
    }
}
