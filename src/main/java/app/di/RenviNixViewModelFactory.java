package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.creation.RenviNixViewModel;
import com.lanvitia.search.data.CompositeSelectableUserDataSource;

import renvinix.RenviNixViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds a RenviNixViewModel from its view state. Its source is made over the app's server data
 * source, as the ping sheet's is.
 */
public final class RenviNixViewModelFactory implements ViewModelFactory {
    public final AppComponent provider;

    public RenviNixViewModelFactory(AppComponent provider) {
        this.provider = provider;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Any other state type throws ClassCastException here.
        RenviNixViewState renviNixViewState = (RenviNixViewState) state;
        return new RenviNixViewModel(renviNixViewState,
                (scope, channelId, selectFollowing) -> new CompositeSelectableUserDataSource(scope, channelId, selectFollowing, AppComponent.createServerDataSource(this.provider)));
    }
}
