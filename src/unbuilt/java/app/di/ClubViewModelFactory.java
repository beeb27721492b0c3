package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.clubs.ClubViewModel;

import app.club.ui.ClubViewState;
import viewmodel.ViewModelFactory;

public final class ClubViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Needs ClubViewState or the cast throws. Six session module dependencies are read from
        // their providers per call and passed in the order the constructor declares.
        return new ClubViewModel((ClubViewState)state, this.provider.sessionModule.getClubhouseApiProvider.get(), this.provider.sessionModule.getSessionStateProvider.get(), this.provider.sessionModule.getTokenStoreProvider.get(), this.provider.sessionModule.getUserRepositoryProvider.get(), this.provider.sessionModule.getPusherProvider.get(), this.provider.sessionModule.getTabsRepositoryProvider.get());
    }

    public ClubViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
