/*
 * Builds the settings view model from its state and three providers on the app component: session
 * handler, user manager and error messages.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.settings.SettingsViewModel;

import app.settings.SettingsState;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

public final class SettingsViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public SettingsViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(MavericksState state) {
        // The state must be a SettingsState, or this cast throws ClassCastException.
        SettingsState settingsState = (SettingsState) state;
        return new SettingsViewModel(settingsState, this.component.sessionComponentHandlerProvider.get(), this.component.userManagerProvider.get(), this.component.errorMessageFactoryProvider.get());
    }
}
