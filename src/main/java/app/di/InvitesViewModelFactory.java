package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.invites.InvitesViewModel;

import invites.InvitesViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds InvitesViewModel from its state, the invite repo and the error messages.
 */
public final class InvitesViewModelFactory implements ViewModelFactory {
    public final AppComponent componentImpl;

    public InvitesViewModelFactory(AppComponent componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        InvitesViewState initialState = (InvitesViewState) state;
        // Everything comes from the singleton component, in the constructor's parameter order.
        return new InvitesViewModel(initialState, this.componentImpl.inviteRepoProvider.get(), this.componentImpl.errorMessageFactoryProvider.get());
    }
}
