package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.rooms.creation.ui.SelectUsersViewModel;
import com.lanvitia.rooms.creation.ui.SelectUsersViewState;
import com.lanvitia.search.data.CompositeSelectableUserDataSource;

import viewmodel.ViewModelFactory;

public final class SelectUsersViewModelFactory implements ViewModelFactory {
    public final AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // A wrong state type throws. The view model gets its own data source, over the app's server
        // data source, as the ping sheet's does.
        return new SelectUsersViewModel((SelectUsersViewState)state,
                (scope, channelId, selectFollowing) -> new CompositeSelectableUserDataSource(scope, channelId, selectFollowing, AppComponent.createServerDataSource(this.provider)));
    }

    public SelectUsersViewModelFactory(final AppComponent provider) {
        this.provider = provider;
    }
}
