/*
 * Creates a WalletSettingsViewModel from its view state and the session handler from the singleton
 * graph, its only injected dependency.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.payments.viewmodel.WalletSettingsViewModel;

import app.payments.state.WalletSettingsViewState;
import viewmodel.ViewModelFactory;
import com.airbnb.mvrx.MavericksState;

public final class WalletSettingsViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    @Override
    public final MavericksViewModel create(MavericksState screenState) {
        // A state of any other type fails here with ClassCastException.
        WalletSettingsViewState state = (WalletSettingsViewState) screenState;
        return new WalletSettingsViewModel(state, component.singleton.sessionComponentHandlerProvider.get());
    }

    public WalletSettingsViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
