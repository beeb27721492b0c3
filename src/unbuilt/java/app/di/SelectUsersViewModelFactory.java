package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.rooms.creation.ui.SelectUsersViewModel;
import com.lanvitia.rooms.creation.ui.SelectUsersViewState;

import viewmodel.ViewModelFactory;

public final class SelectUsersViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Unlike most factories here, session state comes from the application component, not the
        // session module; a wrong state type throws.
        return new SelectUsersViewModel((SelectUsersViewState)state, this.provider.applicationComponent.getSessionStateProvider.get());
    }

    public SelectUsersViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
