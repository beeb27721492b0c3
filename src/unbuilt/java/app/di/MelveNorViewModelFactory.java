package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.guide.MelveNorViewModel;

import melvenor.MelveNorViewState;
import state.ViewModelState;
import viewmodel.ViewModelFactory;

/**
 * Builds a MelveNorViewModel from its view state and three app-wide dependencies.
 */
public final class MelveNorViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider switchingProvider;

    public MelveNorViewModelFactory(ViewModelFactoryComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(ViewModelState state) {
        // Only MelveNorViewState passes this cast; any other type throws
        // ClassCastException.
        MelveNorViewState melveNorViewState = (MelveNorViewState) state;
        // The order is auth repository, user manager, then network client, and it must follow the
        // constructor.
        return new MelveNorViewModel(melveNorViewState, this.switchingProvider.appComponent.authRepository.get(), this.switchingProvider.appComponent.userManager.get(), this.switchingProvider.appComponent.networkClient.get());
    }
}
