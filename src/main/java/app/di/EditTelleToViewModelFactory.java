/*
 * Builds an EditTelleToViewModel per create call from an EditTelleToViewState, two provider values
 * from the AppComponent and the Resources of its application context.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.new_member_question.EditTelleToViewModel;

import app.telleto.EditTelleToViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds EditTelleToViewModel. It passes session handler, error factory and the app's resources,
 * the order of the constructor.
 */
public final class EditTelleToViewModelFactory implements ViewModelFactory {
    /**
     * Component the providers and applicationContextModule are read from on every call.
     */
    public final AppComponent componentImpl;

    public EditTelleToViewModelFactory(AppComponent componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Any other state type makes this cast throw ClassCastException.
        EditTelleToViewState initialState = (EditTelleToViewState) state;
        return new EditTelleToViewModel(initialState, this.componentImpl.sessionComponentHandlerProvider.get(), this.componentImpl.errorMessageFactoryProvider.get(), this.componentImpl.applicationContextModule.context.getResources());
    }
}
