package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.clubs.invites.GrowClubViewModel;

import growclub.GrowClubViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds GrowClubViewModel for the given state.
 */
public final class GrowClubViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public GrowClubViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        GrowClubViewState initialState = (GrowClubViewState) state;
        // The grow-club helper is not read from a provider. createGrowClubHelper is called with
        // the view-model component on every create.
        return new GrowClubViewModel(initialState, this.componentImpl.singletonComponent.errorMessageFactoryProvider.get(), this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get(), ViewModelFactoryComponent.createGrowClubHelper(this.componentImpl.componentImpl), this.componentImpl.singletonComponent.userRepoProvider.get());
    }
}
