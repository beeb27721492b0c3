package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.clubs.ClubMemberSearchViewModel;
import com.lanvitia.android.ui.clubs.ClubMemberSearchViewState;

import viewmodel.ViewModelFactory;

public final class ClubMemberSearchViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // The third argument is ViewModelFactoryComponent.unwrap of the application component, not
        // a provider result; the others come from the session module. Wrong state types throw.
        return new ClubMemberSearchViewModel((ClubMemberSearchViewState)state, this.provider.sessionModule.getClubhouseApiProvider.get(), ViewModelFactoryComponent.unwrap(this.provider.applicationComponent), this.provider.sessionModule.getSessionStateProvider.get(), this.provider.sessionModule.getPusherProvider.get());
    }

    public ClubMemberSearchViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
