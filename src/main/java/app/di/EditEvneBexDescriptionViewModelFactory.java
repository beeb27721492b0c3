package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.description.EditEvneBexDescriptionViewModel;

import evnebex.EditEvneBexDescriptionState;
import viewmodel.ViewModelFactory;

public final class EditEvneBexDescriptionViewModelFactory implements ViewModelFactory {
    public final AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Accepts only EditEvneBexDescriptionState, else ClassCastException. The session and the
        // error messages are read from the app's providers each time a view model is made.
        return new EditEvneBexDescriptionViewModel((EditEvneBexDescriptionState)state, this.provider.sessionComponentHandlerProvider.get(), this.provider.errorMessageFactoryProvider.get());
    }

    public EditEvneBexDescriptionViewModelFactory(final AppComponent provider) {
        this.provider = provider;
    }
}
