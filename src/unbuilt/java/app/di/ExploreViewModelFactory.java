package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.explore.ExploreViewModel;

import app.explore.ExploreViewState;
import viewmodel.ViewModelFactory;

public final class ExploreViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Expects ExploreViewState, else ClassCastException. API, pusher, session state and tabs
        // repository are passed in constructor order, each read from its provider per call.
        return new ExploreViewModel((ExploreViewState)state, this.provider.sessionModule.getClubhouseApiProvider.get(), this.provider.sessionModule.getPusherProvider.get(), this.provider.sessionModule.getSessionStateProvider.get(), this.provider.sessionModule.getTabsRepositoryProvider.get());
    }

    public ExploreViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
