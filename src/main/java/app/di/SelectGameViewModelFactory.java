/*
 * Builds the game selection view model from its state, with the session handler and error message
 * factory from the shared app component.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.rooms.creation.ui.SelectGameViewModel;
import com.lanvitia.rooms.creation.ui.SelectGameViewState;

import viewmodel.ViewModelFactory;

public final class SelectGameViewModelFactory implements ViewModelFactory {
    public final AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Any state other than SelectGameViewState throws ClassCastException here.
        return new SelectGameViewModel((SelectGameViewState)state, this.provider.sessionComponentHandlerProvider.get(), this.provider.errorMessageFactoryProvider.get());
    }

    public SelectGameViewModelFactory(final AppComponent provider) {
        this.provider = provider;
    }
}
