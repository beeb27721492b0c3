package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.description.DescriptionViewerEvneBexViewModel;

import app.description.DescriptionViewerState;
import viewmodel.ViewModelFactory;

public final class DescriptionViewerViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Requires DescriptionViewerState or the cast throws; the API is the only dependency,
        // taken from the session module provider per call.
        return new DescriptionViewerEvneBexViewModel((DescriptionViewerState)state, this.provider.sessionModule.getClubhouseApiProvider.get());
    }

    public DescriptionViewerViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
