package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.EditBioViewModel;

import app.action3.EditBioState;
import state.ViewModelState;
import viewmodel.ViewModelFactory;

/**
 * Builds an EditBioViewModel from its state, the user manager and the auth repository.
 */
public final class EditBioViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider switchingProvider;

    public EditBioViewModelFactory(ViewModelFactoryComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(ViewModelState state) {
        // Only EditBioState passes this cast; any other type throws ClassCastException.
        EditBioState editBioState = (EditBioState) state;
        // The user manager comes before the auth repository, following the constructor.
        return new EditBioViewModel(editBioState, this.switchingProvider.appComponent.userManager.get(), this.switchingProvider.appComponent.authRepository.get());
    }
}
