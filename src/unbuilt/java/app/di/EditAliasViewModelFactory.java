package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.EditAliasViewModel;

import app.action3.EditAliasState;
import state.ViewModelState;
import viewmodel.ViewModelFactory;

/**
 * Builds an EditAliasViewModel from its state, the user manager and the auth repository.
 */
public final class EditAliasViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider switchingProvider;

    public EditAliasViewModelFactory(ViewModelFactoryComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(ViewModelState state) {
        // Only EditAliasState passes this cast; any other type throws ClassCastException.
        EditAliasState editAliasState = (EditAliasState) state;
        // The user manager comes before the auth repository, following the constructor.
        return new EditAliasViewModel(editAliasState, this.switchingProvider.appComponent.userManager.get(), this.switchingProvider.appComponent.authRepository.get());
    }
}
