package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel;

import id.InviteEvneBexViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds InviteEvneBexViewModel. The state must be an InviteEvneBexViewState, or the cast
 * throws ClassCastException.
 */
public final class InviteEvneBexViewModelFactory implements ViewModelFactory {
    public final ViewModelComponentImpl.Dependencies component;

    public InviteEvneBexViewModelFactory(ViewModelComponentImpl.Dependencies component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        InviteEvneBexViewState inviteEvneBexViewState = (InviteEvneBexViewState) state;
        // The final argument is a Context from the application object. The other dependencies come
        // from the app component.
        return new InviteEvneBexViewModel(inviteEvneBexViewState, this.component.appComponent.userRepo.get(), this.component.appComponent.resources.get(), this.component.appComponent.permissionChecker.get(), this.component.appComponent.httpClient.get(), this.component.appComponent.errorMessageFactory.get(),
                a6.d_2.a(this.component.appComponent.application));
    }
}
