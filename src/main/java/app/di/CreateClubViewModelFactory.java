package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.clubs.create.CreateClubViewModel;

import app.clubs.create.CreateClubViewState;
import viewmodel.ViewModelFactory;

public final class CreateClubViewModelFactory implements ViewModelFactory {
    public final AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Only CreateClubViewState is accepted; the session's handler is the single dependency,
        // read from its provider each call.
        return new CreateClubViewModel((CreateClubViewState)state, this.provider.sessionComponentHandlerProvider.get());
    }

    public CreateClubViewModelFactory(final AppComponent provider) {
        this.provider = provider;
    }
}
