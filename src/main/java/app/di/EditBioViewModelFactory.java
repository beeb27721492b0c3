/*
 * Produces an EditBioViewModel from its state, the error-message factory and the session handler,
 * both taken from the shared component per call.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.EditBioViewModel;

import app.action3.EditBioState;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

public final class EditBioViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public EditBioViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(MavericksState state) {
        // Only EditBioState passes this cast; other states throw ClassCastException.
        EditBioState editBioState = (EditBioState) state;
        return new EditBioViewModel(editBioState, this.component.errorMessageFactoryProvider.get(), this.component.sessionComponentHandlerProvider.get());
    }
}
