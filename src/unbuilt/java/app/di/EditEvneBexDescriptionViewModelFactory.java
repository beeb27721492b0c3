package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.description.EditEvneBexDescriptionViewModel;

import app.description.EditEvneBexDescriptionState;
import viewmodel.ViewModelFactory;

public final class EditEvneBexDescriptionViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Accepts only EditEvneBexDescriptionState, else ClassCastException. API and session
        // state are read from session module providers each time a view model is made.
        return new EditEvneBexDescriptionViewModel((EditEvneBexDescriptionState)state, this.provider.sessionModule.getClubhouseApiProvider.get(), this.provider.sessionModule.getSessionStateProvider.get());
    }

    public EditEvneBexDescriptionViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
