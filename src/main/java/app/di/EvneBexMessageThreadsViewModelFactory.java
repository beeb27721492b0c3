package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadsViewModel;

import app.threads.MessageThreadsState;
import viewmodel.ViewModelFactory;

/**
 * Builds EvneBexMessageThreadsViewModel from a MessageThreadsState, whose name does not follow
 * the view-model name.
 */
public final class EvneBexMessageThreadsViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public EvneBexMessageThreadsViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        MessageThreadsState initialState = (MessageThreadsState) state;
        // Argument order is state, the application context, session handler, user manager, then
        // error factory.
        return new EvneBexMessageThreadsViewModel(initialState, component.applicationContextModule.context, component.sessionComponentHandlerProvider.get(), component.userManagerProvider.get(), component.errorMessageFactoryProvider.get());
    }
}
