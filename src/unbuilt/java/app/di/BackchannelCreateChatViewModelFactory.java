package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.backchannel.create.BackchannelCreateChatViewModel;

import app.backchannel.CreateChatState;
import state.ViewModelState;
import viewmodel.ViewModelFactory;

/**
 * Builds a BackchannelCreateChatViewModel, drawing from two components.
 */
public final class BackchannelCreateChatViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider switchingProvider;

    public BackchannelCreateChatViewModelFactory(ViewModelFactoryComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(ViewModelState state) {
        // Only CreateChatState passes this cast; any other type throws ClassCastException.
        CreateChatState createChatState = (CreateChatState) state;
        // The auth repository comes from appComponent, but the chat repository comes from
        // applicationComponent.
        return new BackchannelCreateChatViewModel(createChatState, this.switchingProvider.appComponent.authRepository.get(), this.switchingProvider.applicationComponent.chatRepository.get());
    }
}
