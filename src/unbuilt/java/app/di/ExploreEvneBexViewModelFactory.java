package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.explore.ui.ExploreEvneBexViewModel;

import app.evnebex.explore.ExploreEvneBexViewState;
import state.ViewModelState;
import viewmodel.ViewModelFactory;

/**
 * Builds an ExploreEvneBexViewModel from its view state and five app-wide dependencies.
 */
public final class ExploreEvneBexViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider switchingProvider;

    public ExploreEvneBexViewModelFactory(ViewModelFactoryComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(ViewModelState state) {
        // Only ExploreEvneBexViewState passes this cast; any other type throws
        // ClassCastException.
        ExploreEvneBexViewState exploreEvneBexViewState = (ExploreEvneBexViewState) state;
        // The order is auth repository, preferences, user manager, network client, then club
        // repository, following the constructor.
        return new ExploreEvneBexViewModel(exploreEvneBexViewState, this.switchingProvider.appComponent.authRepository.get(), this.switchingProvider.appComponent.preferences.get(), this.switchingProvider.appComponent.userManager.get(), this.switchingProvider.appComponent.networkClient.get(), this.switchingProvider.appComponent.clubRepository.get());
    }
}
