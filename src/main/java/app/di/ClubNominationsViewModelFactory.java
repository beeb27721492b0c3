/*
 * Builds a ClubNominationsViewModel from a ClubNominationsState, calling the AppComponent's
 * error-message-factory and session-handler providers on every create call; the factory itself
 * keeps only the component.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.clubs.nominations.ClubNominationsViewModel;

import clubnominations.ClubNominationsState;
import viewmodel.ViewModelFactory;

public final class ClubNominationsViewModelFactory implements ViewModelFactory {
    public final AppComponent componentImpl;

    public ClubNominationsViewModelFactory(AppComponent componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Throws ClassCastException for any state that is not a ClubNominationsState.
        ClubNominationsState initialState = (ClubNominationsState) state;
        return new ClubNominationsViewModel(initialState, this.componentImpl.errorMessageFactoryProvider.get(), this.componentImpl.sessionComponentHandlerProvider.get());
    }
}
