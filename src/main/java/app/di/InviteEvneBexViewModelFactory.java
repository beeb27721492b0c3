/*
 * Creates InviteEvneBexViewModel for the Mavericks factory interface: after casting the state,
 * create() gathers the session handler, resources, a permission checker, the user preferences, the
 * error message provider and the application context.
 */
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
    public final AppComponent component;

    public InviteEvneBexViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        InviteEvneBexViewState inviteEvneBexViewState = (InviteEvneBexViewState) state;
        // The application context is used three ways: for resources, to construct a new
        // PermissionChecker on each call, and passed directly as the last argument.
        return new InviteEvneBexViewModel(inviteEvneBexViewState, this.component.sessionComponentHandlerProvider.get(), this.component.applicationContextModule.context.getResources(), new app.permissions.PermissionChecker(this.component.applicationContextModule.context), this.component.userPrefs(), this.component.errorMessageProviderProvider.get(),
                this.component.applicationContextModule.context);
    }
}
