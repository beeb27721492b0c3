/*
 * Creates a UserPromptViewModel from a UserPromptViewState, the session handler from the
 * AppComponent's provider and the value of the component's userPrefs() method.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.updates.UserPromptViewModel;

import app.prompts.UserPromptViewState;
import viewmodel.ViewModelFactory;

public final class UserPromptViewModelFactory implements ViewModelFactory {
    public final AppComponent componentImpl;

    public UserPromptViewModelFactory(AppComponent componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        UserPromptViewState initialState = (UserPromptViewState) state;
        // userPrefs() is called as a component method rather than through a provider field.
        return new UserPromptViewModel(initialState, this.componentImpl.sessionComponentHandlerProvider.get(), this.componentImpl.userPrefs());
    }
}
