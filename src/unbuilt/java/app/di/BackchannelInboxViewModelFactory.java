package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.backchannel.inbox.BackchannelInboxViewModel;

import inbox.BackchannelInboxState;
import state.ViewModelState;
import viewmodel.ViewModelFactory;

/**
 * Builds a BackchannelInboxViewModel from its state, the user manager and the auth repository.
 */
public final class BackchannelInboxViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider switchingProvider;

    public BackchannelInboxViewModelFactory(ViewModelFactoryComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(ViewModelState state) {
        // Only BackchannelInboxState passes this cast; any other type throws ClassCastException.
        BackchannelInboxState backchannelInboxState = (BackchannelInboxState) state;
        // Providers are read on every create call, and the argument order must match the
        // constructor.
        return new BackchannelInboxViewModel(backchannelInboxState, this.switchingProvider.appComponent.userManager.get(), this.switchingProvider.appComponent.authRepository.get());
    }
}
