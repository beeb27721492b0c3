/*
 * Builds a FeatureFlagsViewModel from a FeatureFlagsState and the session handler, which is its
 * only dependency and is fetched from the AppComponent's provider on each create call.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.settings.debug.FeatureFlagsViewModel;

import debugsettings.FeatureFlagsState;
import viewmodel.ViewModelFactory;

public final class FeatureFlagsViewModelFactory implements ViewModelFactory {
    public final AppComponent componentImpl;

    public FeatureFlagsViewModelFactory(AppComponent componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Other state types fail here with ClassCastException.
        FeatureFlagsState initialState = (FeatureFlagsState) state;
        return new FeatureFlagsViewModel(initialState, this.componentImpl.sessionComponentHandlerProvider.get());
    }
}
