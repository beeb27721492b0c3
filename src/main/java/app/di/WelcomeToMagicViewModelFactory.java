/*
 * Builds a WelcomeToMagicViewModel from a WelcomeToMagicViewState and two AppComponent provider
 * values, the session handler followed by the error message factory, fetched at each create call.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.m10n_dralerex.ui.WelcomeToMagicViewModel;

import app.pellenex.listeners.WelcomeToMagicViewState;
import viewmodel.ViewModelFactory;

public final class WelcomeToMagicViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public WelcomeToMagicViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Any other state type makes this cast throw ClassCastException.
        WelcomeToMagicViewState initialState = (WelcomeToMagicViewState) state;
        return new WelcomeToMagicViewModel(initialState, component.sessionComponentHandlerProvider.get(), component.errorMessageFactoryProvider.get());
    }
}
