package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.EditAliasViewModel;

import app.action3.EditAliasState;
import viewmodel.ViewModelFactory;

/**
 * Builds an EditAliasViewModel from its state, the error messages and the session.
 */
public final class EditAliasViewModelFactory implements ViewModelFactory {
    public final AppComponent switchingProvider;

    public EditAliasViewModelFactory(AppComponent switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Only EditAliasState passes this cast; any other type throws ClassCastException.
        EditAliasState editAliasState = (EditAliasState) state;
        // The error messages come before the session, following the constructor.
        return new EditAliasViewModel(editAliasState, this.switchingProvider.errorMessageFactoryProvider.get(), this.switchingProvider.sessionComponentHandlerProvider.get());
    }
}
