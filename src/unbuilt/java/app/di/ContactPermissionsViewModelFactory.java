package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.ContactPermissionsViewModel;

import onboarding.ContactPermissionsViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds ContactPermissionsViewModel for the given state, fetching its dependencies on each
 * create.
 */
public final class ContactPermissionsViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public ContactPermissionsViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        ContactPermissionsViewState initialState = (ContactPermissionsViewState) state;
        // permissionsHelperProvider lives on the view-model component
        // (componentImpl.componentImpl); the other two come from the singleton component.
        return new ContactPermissionsViewModel(initialState, this.componentImpl.singletonComponent.errorMessageFactoryProvider.get(), this.componentImpl.componentImpl.permissionsHelperProvider.get(), this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get());
    }
}
