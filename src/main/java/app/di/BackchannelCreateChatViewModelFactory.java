package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.backchannel.create.BackchannelCreateChatViewModel;

import createchat.BackchannelCreateChatState;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

/**
 * Builds a BackchannelCreateChatViewModel, drawing from two components.
 */
public final class BackchannelCreateChatViewModelFactory implements ViewModelFactory {
    public final AppComponent switchingProvider;

    public BackchannelCreateChatViewModelFactory(AppComponent switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(MavericksState state) {
        // Only BackchannelCreateChatState passes this cast; any other type throws ClassCastException.
        BackchannelCreateChatState createChatState = (BackchannelCreateChatState) state;
        // The session, then the recipients' search over the chat API.
        return new BackchannelCreateChatViewModel(createChatState, this.switchingProvider.sessionComponentHandlerProvider.get(), new BackchannelChatRecipientsFactory(this.switchingProvider));
    }
}
