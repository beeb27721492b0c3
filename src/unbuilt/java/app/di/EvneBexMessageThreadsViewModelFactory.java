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
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public EvneBexMessageThreadsViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        MessageThreadsState initialState = (MessageThreadsState) state;
        // Argument order is state, the applicationContextModule value, session handler, user repo,
        // then error factory.
        return new EvneBexMessageThreadsViewModel(initialState, a6.d_2.a(this.componentImpl.singletonComponent.applicationContextModule), this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get(), this.componentImpl.singletonComponent.userRepoProvider.get(), this.componentImpl.singletonComponent.errorMessageFactoryProvider.get());
    }
}
