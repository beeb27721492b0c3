/*
 * Builds FollowListViewModel for the Mavericks factory interface by casting the state to
 * FollowListState and adding the session handler, user manager and error message factory from the
 * app component's providers.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.FollowListViewModel;

import app.action3.FollowListState;
import viewmodel.ViewModelFactory;

public final class FollowListViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public FollowListViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Throws ClassCastException for any other state type.
        FollowListState followListState = (FollowListState) state;
        return new FollowListViewModel(followListState, this.component.sessionComponentHandlerProvider.get(), this.component.userManagerProvider.get(), this.component.errorMessageFactoryProvider.get());
    }
}
