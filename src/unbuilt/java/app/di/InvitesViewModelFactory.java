package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.invites.InvitesViewModel;

import invites.InvitesViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds InvitesViewModel, which takes nine arguments counting the state.
 */
public final class InvitesViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public InvitesViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        InvitesViewState initialState = (InvitesViewState) state;
        // Only permissionsHelper comes from the view-model component. Everything else comes from
        // singletonComponent, in the constructor's parameter order.
        return new InvitesViewModel(initialState, a6.d_2.a(this.componentImpl.singletonComponent.applicationContextModule), this.componentImpl.singletonComponent.inviteRepoProvider.get(), this.componentImpl.singletonComponent.errorMessageFactoryProvider.get(), this.componentImpl.singletonComponent.analyticsProvider.get(), this.componentImpl.componentImpl.permissionsHelperProvider.get(), this.componentImpl.singletonComponent.channelRepoProvider.get(), this.componentImpl.singletonComponent.contactsRepoProvider.get(), this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get());
    }
}
