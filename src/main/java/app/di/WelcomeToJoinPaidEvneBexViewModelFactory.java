/*
 * Creates a WelcomeToJoinPaidEvneBexViewModel from a WelcomeToJoinPaidEvneBexViewState, calling
 * the AppComponent's session-handler and error-message-factory providers anew each time create
 * runs.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.m10n_dralerex.ui.WelcomeToJoinPaidEvneBexViewModel;

import app.pellenex.listeners.WelcomeToJoinPaidEvneBexViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds WelcomeToJoinPaidEvneBexViewModel with the session handler, then the error factory,
 * matching the container and welcome-to-magic factories.
 */
public final class WelcomeToJoinPaidEvneBexViewModelFactory implements ViewModelFactory {
    /**
     * Kept only to reach those two providers; the factory resolves nothing at construction.
     */
    public final AppComponent component;

    public WelcomeToJoinPaidEvneBexViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Passing any other state type makes this cast throw ClassCastException.
        WelcomeToJoinPaidEvneBexViewState initialState = (WelcomeToJoinPaidEvneBexViewState) state;
        return new WelcomeToJoinPaidEvneBexViewModel(initialState, component.sessionComponentHandlerProvider.get(), component.errorMessageFactoryProvider.get());
    }
}
