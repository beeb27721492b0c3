package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.new_member_question.EditTelleToViewModel;

import app.telleto.EditTelleToViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds EditTelleToViewModel. It passes session handler, error factory and club repo in
 * the same order as HallwayTabViewModelFactory.
 */
public final class EditTelleToViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public EditTelleToViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Throws ClassCastException for any other state type.
        EditTelleToViewState initialState = (EditTelleToViewState) state;
        return new EditTelleToViewModel(initialState, this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get(), this.componentImpl.singletonComponent.errorMessageFactoryProvider.get(), this.componentImpl.singletonComponent.clubRepoProvider.get());
    }
}
