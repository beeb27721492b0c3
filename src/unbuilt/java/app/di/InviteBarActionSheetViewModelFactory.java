/*
 * Builds InviteBarActionSheetViewModel for the Mavericks factory interface from the cast state,
 * the user repo and resources, both taken from the app component held by the view-model
 * component's dependencies.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.ping.ui.InviteBarActionSheetViewModel;

import invite.InviteBarViewState;
import viewmodel.ViewModelFactory;

public final class InviteBarActionSheetViewModelFactory implements ViewModelFactory {
    public final ViewModelComponentImpl.Dependencies component;

    public InviteBarActionSheetViewModelFactory(ViewModelComponentImpl.Dependencies component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Other state types throw ClassCastException.
        InviteBarViewState inviteBarViewState = (InviteBarViewState) state;
        return new InviteBarActionSheetViewModel(inviteBarViewState, this.component.appComponent.userRepo.get(), this.component.appComponent.resources.get());
    }
}
