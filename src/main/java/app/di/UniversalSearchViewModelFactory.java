/*
 * Wires the universal search view model with the session handler, a search data source factory
 * over the user repository, action trail recorder, error messages, user manager and app resources.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.search.UniversalSearchViewModel;

import app.ui.events.UniversalSearchViewState;
import searchsources.SearchDataSourceFactory;
import viewmodel.ViewModelFactory;

/** Builds the universal search's view model; the state must be a UniversalSearchViewState. */
public final class UniversalSearchViewModelFactory implements ViewModelFactory {
    public final AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // The SearchDataSourceFactory is new per view model, while the user repository comes from
        // the component's userRepo method rather than a provider field.
        return new UniversalSearchViewModel((UniversalSearchViewState)state, this.provider.sessionComponentHandlerProvider.get(),
                new SearchDataSourceFactory(this.provider.userRepo()), this.provider.actionTrailRecorderProvider.get(),
                this.provider.errorMessageFactoryProvider.get(), this.provider.userManagerProvider.get(),
                this.provider.applicationContextModule.context.getResources());
    }

    public UniversalSearchViewModelFactory(final AppComponent provider) {
        this.provider = provider;
    }
}
