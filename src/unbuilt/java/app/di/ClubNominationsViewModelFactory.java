package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.clubs.nominations.ClubNominationsViewModel;

import nominations.ClubNominationsViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds ClubNominationsViewModel. The error factory is passed before the session handler.
 */
public final class ClubNominationsViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public ClubNominationsViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Throws ClassCastException for any other state type.
        ClubNominationsViewState initialState = (ClubNominationsViewState) state;
        return new ClubNominationsViewModel(initialState, this.componentImpl.singletonComponent.errorMessageFactoryProvider.get(), this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get());
    }
}
