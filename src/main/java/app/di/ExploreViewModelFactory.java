package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.explore.ExploreViewModel;

import app.explore.ExploreViewState;
import viewmodel.ViewModelFactory;

public final class ExploreViewModelFactory implements ViewModelFactory {
    public final AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Expects ExploreViewState, else ClassCastException. Session, resources, error messages and
        // action trails are passed in constructor order, each read from its provider per call.
        return new ExploreViewModel((ExploreViewState)state, this.provider.sessionComponentHandlerProvider.get(),
                this.provider.applicationContextModule.context.getResources(),
                this.provider.errorMessageProviderProvider.get(), this.provider.actionTrailRecorderProvider.get());
    }

    public ExploreViewModelFactory(final AppComponent provider) {
        this.provider = provider;
    }
}
