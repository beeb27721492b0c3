package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.clubs.ClubViewModel;

import app.club.ui.ClubViewState;
import viewmodel.ViewModelFactory;

public final class ClubViewModelFactory implements ViewModelFactory {
    public final AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Needs ClubViewState or the cast throws. Its dependencies are read from their providers
        // per call and passed in the order the constructor declares.
        return new ClubViewModel((ClubViewState)state, this.provider.applicationContextModule.context, this.provider.clubRepoProvider.get(), this.provider.eventRepoProvider.get(), this.provider.userManagerProvider.get(), this.provider.errorMessageFactoryProvider.get(), this.provider.replayRepoProvider.get());
    }

    public ClubViewModelFactory(final AppComponent provider) {
        this.provider = provider;
    }
}
