package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupViewModel;

import evnedor.EvneBexRecurringRoomSetupViewState;
import viewmodel.ViewModelFactory;

public final class EvneBexRecurringRoomSetupViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // The state must be EvneBexRecurringRoomSetupViewState or the cast throws; API and
        // session state are read from session module providers on every call.
        return new EvneBexRecurringRoomSetupViewModel((EvneBexRecurringRoomSetupViewState)state, this.provider.sessionModule.getClubhouseApiProvider.get(), this.provider.sessionModule.getSessionStateProvider.get());
    }

    public EvneBexRecurringRoomSetupViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
