package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.navigation.ui.NavigationViewModel;

import com.airbnb.mvrx.MavericksState;
import navigation.NavigationState;
import viewmodel.ViewModelFactory;

/**
 * Builds a NavigationViewModel from its state, the session handler and the user manager.
 */
public final class NavigationViewModelFactory implements ViewModelFactory {
    public final AppComponent switchingProvider;

    public NavigationViewModelFactory(AppComponent switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(MavericksState state) {
        // The state must be a NavigationState; any other type throws
        // ClassCastException.
        NavigationState navigationState = (NavigationState) state;
        // The session handler comes before the user manager, following the constructor.
        return new NavigationViewModel(navigationState, this.switchingProvider.appComponent.sessionComponentHandlerProvider.get(), this.switchingProvider.appComponent.userManagerProvider.get());
    }
}
