package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.settings.debug.FeatureFlagsViewModel;

import featureflags.FeatureFlagsViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds FeatureFlagsViewModel. The session handler is its only injected dependency.
 */
public final class FeatureFlagsViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public FeatureFlagsViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Throws ClassCastException for any other state type.
        FeatureFlagsViewState initialState = (FeatureFlagsViewState) state;
        return new FeatureFlagsViewModel(initialState, this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get());
    }
}
