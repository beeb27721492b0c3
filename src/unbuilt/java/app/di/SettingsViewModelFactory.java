package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.settings.SettingsViewModel;

import app.settings.SettingsState;
import state.ViewModelState;
import viewmodel.ViewModelFactory;

/**
 * Builds a SettingsViewModel from its state and five app-wide dependencies.
 */
public final class SettingsViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider switchingProvider;

    public SettingsViewModelFactory(ViewModelFactoryComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(ViewModelState state) {
        // Only SettingsState passes this cast; any other type throws ClassCastException.
        SettingsState settingsState = (SettingsState) state;
        // The order is user repository, preferences, user manager, club repository, then auth
        // repository, following the constructor.
        return new SettingsViewModel(settingsState, this.switchingProvider.appComponent.userRepository.get(), this.switchingProvider.appComponent.preferences.get(), this.switchingProvider.appComponent.userManager.get(), this.switchingProvider.appComponent.clubRepository.get(), this.switchingProvider.appComponent.authRepository.get());
    }
}
