package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.description.DescriptionViewerEvneBexViewModel;

import cd.DescriptionViewerState;
import viewmodel.ViewModelFactory;

public final class DescriptionViewerViewModelFactory implements ViewModelFactory {
    public final AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Requires DescriptionViewerState or the cast throws; the session handler is the only
        // dependency, taken from the app's provider per call.
        return new DescriptionViewerEvneBexViewModel((DescriptionViewerState)state, this.provider.sessionComponentHandlerProvider.get());
    }

    public DescriptionViewerViewModelFactory(final AppComponent provider) {
        this.provider = provider;
    }
}
