package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.navigation.ui.NavigationViewModel;

import navigation.EvneDorActivityViewModel;
import state.ViewModelState;
import viewmodel.ViewModelFactory;

/**
 * Builds a NavigationViewModel from its state, the auth repository and the user repository.
 */
public final class NavigationViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider switchingProvider;

    public NavigationViewModelFactory(ViewModelFactoryComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(ViewModelState state) {
        // The state must be a EvneDorActivityViewModel; any other type throws
        // ClassCastException.
        EvneDorActivityViewModel evneDorActivityViewModel = (EvneDorActivityViewModel) state;
        // The auth repository comes before the user repository, following the constructor.
        return new NavigationViewModel(evneDorActivityViewModel, this.switchingProvider.appComponent.authRepository.get(), this.switchingProvider.appComponent.userRepository.get());
    }
}
