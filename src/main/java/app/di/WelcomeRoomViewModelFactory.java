/*
 * Builds a WelcomeRoomViewModel from a WelcomeRoomViewState, adding the session handler and
 * onboarding repo that the AppComponent's providers return at call time.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.WelcomeRoomViewModel;

import app.onboarding.WelcomeRoomViewState;
import viewmodel.ViewModelFactory;

public final class WelcomeRoomViewModelFactory implements ViewModelFactory {
    /**
     * Read on every create call.
     */
    public final AppComponent appComponent;

    public WelcomeRoomViewModelFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Any other state type makes this cast throw ClassCastException.
        WelcomeRoomViewState initialState = (WelcomeRoomViewState) state;
        return new WelcomeRoomViewModel(initialState, this.appComponent.sessionComponentHandlerProvider.get(), this.appComponent.onboardingRepoProvider.get());
    }
}
