package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.CollectAgeViewModel;

import app.onboarding.CollectAgeViewState;
import state.ViewModelState;
import viewmodel.ViewModelFactory;

/**
 * Builds a CollectAgeViewModel from its view state and three app-wide dependencies.
 */
public final class CollectAgeViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider switchingProvider;

    public CollectAgeViewModelFactory(ViewModelFactoryComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(ViewModelState state) {
        // Only CollectAgeViewState passes this cast; any other type throws ClassCastException.
        CollectAgeViewState collectAgeViewState = (CollectAgeViewState) state;
        // The order is user manager, channel repository, then network client, matching the
        // constructor.
        return new CollectAgeViewModel(collectAgeViewState, this.switchingProvider.appComponent.userManager.get(), this.switchingProvider.appComponent.channelRepository.get(), this.switchingProvider.appComponent.networkClient.get());
    }
}
