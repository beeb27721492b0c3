/*
 * Creates an EventsViewModel from an EventsViewState, taking the session handler, error message
 * factory and user manager from the providers on the component's singleton field rather than the
 * component itself.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.events.EventsViewModel;
import com.lanvitia.android.ui.events.EventsViewState;

import viewmodel.ViewModelFactory;

public final class EventsViewModelFactory implements ViewModelFactory {
    public final AppComponent componentImpl;

    public EventsViewModelFactory(AppComponent componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        EventsViewState initialState = (EventsViewState) state;
        // Each create call invokes all three providers anew.
        return new EventsViewModel(initialState, this.componentImpl.singleton.sessionComponentHandlerProvider.get(), this.componentImpl.singleton.errorMessageFactoryProvider.get(), this.componentImpl.singleton.userManagerProvider.get());
    }
}
