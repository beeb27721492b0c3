package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.updates.UserPromptViewModel;

import userprompt.UserPromptViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds UserPromptViewModel with the session handler and analytics, both from the singleton
 * component.
 */
public final class UserPromptViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public UserPromptViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Throws ClassCastException for any other state type.
        UserPromptViewState initialState = (UserPromptViewState) state;
        return new UserPromptViewModel(initialState, this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get(), this.componentImpl.singletonComponent.analyticsProvider.get());
    }
}
