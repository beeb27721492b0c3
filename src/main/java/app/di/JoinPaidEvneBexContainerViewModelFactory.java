package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.m10n_dralerex.ui.JoinPaidEvneBexContainerViewModel;

import app.pellenex.listeners.JoinPaidEvneBexViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds JoinPaidEvneBexContainerViewModel from a JoinPaidEvneBexViewState. The state name
 * differs from the view model's, so keep the cast in step when renaming.
 */
public final class JoinPaidEvneBexContainerViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public JoinPaidEvneBexContainerViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Any other state type throws ClassCastException.
        JoinPaidEvneBexViewState initialState = (JoinPaidEvneBexViewState) state;
        return new JoinPaidEvneBexContainerViewModel(initialState, component.sessionComponentHandlerProvider.get(), component.errorMessageFactoryProvider.get());
    }
}
