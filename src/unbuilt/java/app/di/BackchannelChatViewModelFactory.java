package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.backchannel.chat.BackchannelChatViewModel;

import v9.BackchannelChatState;
import state.ViewModelState;
import viewmodel.ViewModelFactory;

/**
 * Builds a BackchannelChatViewModel from its chat state, the user manager and the auth repository.
 */
public final class BackchannelChatViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider switchingProvider;

    public BackchannelChatViewModelFactory(ViewModelFactoryComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(ViewModelState state) {
        // Only BackchannelChatState passes this cast; any other type throws ClassCastException.
        BackchannelChatState backchannelChatState = (BackchannelChatState) state;
        // The user manager comes before the auth repository, following the constructor's order.
        return new BackchannelChatViewModel(backchannelChatState, this.switchingProvider.appComponent.userManager.get(), this.switchingProvider.appComponent.authRepository.get());
    }
}
