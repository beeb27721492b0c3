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
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public WelcomeToJoinPaidEvneBexViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Throws ClassCastException for any other state type.
        WelcomeToJoinPaidEvneBexViewState initialState = (WelcomeToJoinPaidEvneBexViewState) state;
        return new WelcomeToJoinPaidEvneBexViewModel(initialState, this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get(), this.componentImpl.singletonComponent.errorMessageFactoryProvider.get());
    }
}
