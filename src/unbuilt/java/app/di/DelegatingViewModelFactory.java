/*
 * Builds a SimpleInvitesViewModel from a SimpleInvitesViewState alone; the factory holds no fields
 * and has only the implicit constructor.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;

import invites.SimpleInvitesViewModel;
import invites.SimpleInvitesViewState;
import viewmodel.ViewModelFactory;

public final class DelegatingViewModelFactory implements ViewModelFactory {
    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Other state types fail with ClassCastException.
        SimpleInvitesViewState initialState = (SimpleInvitesViewState) state;
        return new SimpleInvitesViewModel(initialState);
    }
}
