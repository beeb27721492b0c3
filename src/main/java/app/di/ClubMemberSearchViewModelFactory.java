/*
 * Builds the club member search view model from a state object, taking the session handler, error
 * messages and app resources from the shared app component.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.clubs.ClubMemberSearchViewModel;
import com.lanvitia.android.ui.clubs.ClubMemberSearchViewState;

import viewmodel.ViewModelFactory;

public final class ClubMemberSearchViewModelFactory implements ViewModelFactory {
    public final AppComponent provider;

    /**
     * Each call builds a new view model and reads each provider again; nothing is cached.
     */
    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Wrong state types throw.
        return new ClubMemberSearchViewModel((ClubMemberSearchViewState)state, this.provider.sessionComponentHandlerProvider.get(), this.provider.errorMessageFactoryProvider.get(), this.provider.applicationContextModule.context.getResources());
    }

    public ClubMemberSearchViewModelFactory(final AppComponent provider) {
        this.provider = provider;
    }
}
