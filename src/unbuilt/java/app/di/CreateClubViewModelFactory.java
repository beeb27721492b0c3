package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.clubs.create.CreateClubViewModel;

import app.clubs.create.CreateClubState;
import viewmodel.ViewModelFactory;

public final class CreateClubViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Only CreateClubState is accepted; the API is the single dependency, read from its
        // provider each call.
        return new CreateClubViewModel((CreateClubState)state, this.provider.sessionModule.getClubhouseApiProvider.get());
    }

    public CreateClubViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
