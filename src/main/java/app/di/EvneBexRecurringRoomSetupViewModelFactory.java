package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupViewModel;

import evnedor.EvneBexRecurringRoomSetupViewState;
import viewmodel.ViewModelFactory;

public final class EvneBexRecurringRoomSetupViewModelFactory implements ViewModelFactory {
    public final AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // The state must be EvneBexRecurringRoomSetupViewState or the cast throws; the session
        // handler and error factory are read from the app's providers on every call.
        return new EvneBexRecurringRoomSetupViewModel((EvneBexRecurringRoomSetupViewState)state, this.provider.sessionComponentHandlerProvider.get(), this.provider.errorMessageFactoryProvider.get());
    }

    public EvneBexRecurringRoomSetupViewModelFactory(final AppComponent provider) {
        this.provider = provider;
    }
}
