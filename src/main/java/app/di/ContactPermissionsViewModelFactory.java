/*
 * Turns a ContactPermissionsState into a ContactPermissionsViewModel, pairing it with the error
 * message factory, user repo and session handler obtained from the AppComponent's providers each
 * time create runs.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.ContactPermissionsViewModel;

import onboarding.ContactPermissionsState;
import viewmodel.ViewModelFactory;

public final class ContactPermissionsViewModelFactory implements ViewModelFactory {
    /**
     * The only state the factory keeps; it is read at create time, not at construction.
     */
    public final AppComponent appComponent;

    public ContactPermissionsViewModelFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        ContactPermissionsState initialState = (ContactPermissionsState) state;
        // All three come from the singleton component, in the constructor's order.
        return new ContactPermissionsViewModel(initialState, this.appComponent.errorMessageFactoryProvider.get(), this.appComponent.userRepoProvider.get(), this.appComponent.sessionComponentHandlerProvider.get());
    }
}
