package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.CollectUsernameViewModel;

import onboarding.CollectUsernameViewState;
import state.ViewModelState;
import viewmodel.ViewModelFactory;

/**
 * Builds a CollectUsernameViewModel from its view state and five app-wide dependencies.
 */
public final class CollectUsernameViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider switchingProvider;

    public CollectUsernameViewModelFactory(ViewModelFactoryComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(ViewModelState state) {
        // Only CollectUsernameViewState passes this cast; any other type throws
        // ClassCastException.
        CollectUsernameViewState collectUsernameViewState = (CollectUsernameViewState) state;
        // The order is channel repository, user manager, preferences, auth repository, then
        // network client, following the constructor.
        return new CollectUsernameViewModel(collectUsernameViewState, this.switchingProvider.appComponent.channelRepository.get(), this.switchingProvider.appComponent.userManager.get(), this.switchingProvider.appComponent.preferences.get(), this.switchingProvider.appComponent.authRepository.get(), this.switchingProvider.appComponent.networkClient.get());
    }
}
