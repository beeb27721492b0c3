/*
 * Creates a GrowClubViewModel from a GrowClubState with three provider values from the
 * AppComponent, fetched anew on each create call.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.clubs.invites.GrowClubViewModel;

import app.clubs.invites.GrowClubState;
import viewmodel.ViewModelFactory;

public final class GrowClubViewModelFactory implements ViewModelFactory {
    public final AppComponent componentImpl;

    public GrowClubViewModelFactory(AppComponent componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        GrowClubState initialState = (GrowClubState) state;
        // Errors come from errorMessageProviderProvider, not errorMessageFactoryProvider, and that
        // value precedes the session handler and user manager.
        return new GrowClubViewModel(initialState, this.componentImpl.errorMessageProviderProvider.get(), this.componentImpl.sessionComponentHandlerProvider.get(), this.componentImpl.userManagerProvider.get());
    }
}
