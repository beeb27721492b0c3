/*
 * Turns a Mavericks state into a BackchannelInboxViewModel, taking the error-message and session
 * dependencies from the component's singleton holder on each create call.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.backchannel.inbox.BackchannelInboxViewModel;

import backchannel.inbox.BackchannelInboxState;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

/**
 * Builds a BackchannelInboxViewModel from its state, the error messages and the session.
 */
public final class BackchannelInboxViewModelFactory implements ViewModelFactory {
    public final AppComponent switchingProvider;

    public BackchannelInboxViewModelFactory(AppComponent switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(MavericksState state) {
        // The state must be a BackchannelInboxState; any other type throws ClassCastException.
        BackchannelInboxState backchannelInboxState = (BackchannelInboxState) state;
        // Both dependencies are asked of their providers at each call, reached through the
        // singleton field.
        return new BackchannelInboxViewModel(backchannelInboxState, this.switchingProvider.singleton.errorMessageProviderProvider.get(), this.switchingProvider.singleton.sessionComponentHandlerProvider.get());
    }
}
