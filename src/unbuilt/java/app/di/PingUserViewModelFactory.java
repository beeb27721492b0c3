package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.ping.ui.PingUserViewModel;

import invite.PingUserViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds PingUserViewModel. The state must be a PingUserViewState, or the cast throws
 * ClassCastException.
 */
public final class PingUserViewModelFactory implements ViewModelFactory {
    public final ViewModelComponentImpl.Dependencies component;

    public PingUserViewModelFactory(ViewModelComponentImpl.Dependencies component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        PingUserViewState pingUserViewState = (PingUserViewState) state;
        // The user data source comes from the user-scoped component, unlike the other
        // dependencies, which are app-scoped.
        return new PingUserViewModel(pingUserViewState, this.component.userScopeComponent.userDataSource.get(), this.component.appComponent.userRepo.get(), this.component.appComponent.resources.get());
    }
}
