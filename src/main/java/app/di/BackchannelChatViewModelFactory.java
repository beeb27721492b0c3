package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.backchannel.chat.BackchannelChatViewModel;

import v9.BackchannelChatState;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

/**
 * Builds a BackchannelChatViewModel from its chat state, the error messages and the session.
 */
public final class BackchannelChatViewModelFactory implements ViewModelFactory {
    public final AppComponent switchingProvider;

    public BackchannelChatViewModelFactory(AppComponent switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(MavericksState state) {
        // Only BackchannelChatState passes this cast; any other type throws ClassCastException.
        BackchannelChatState backchannelChatState = (BackchannelChatState) state;
        // The error messages come before the session, following the constructor's order.
        return new BackchannelChatViewModel(backchannelChatState, this.switchingProvider.errorMessageFactoryProvider.get(), this.switchingProvider.sessionComponentHandlerProvider.get());
    }
}
