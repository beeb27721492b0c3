/*
 * Builds the blocked members list view model from its state, giving it values from the session
 * module's Clubhouse API, pusher and session state providers.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.members.EvneBexMembersBlockedListViewModel;

import app.members.BlockedMembersState;
import viewmodel.ViewModelFactory;

public final class BlockedListViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // State must be BlockedMembersState or the cast throws; each provider is read again per
        // call.
        return new EvneBexMembersBlockedListViewModel((BlockedMembersState)state, this.provider.sessionModule.getClubhouseApiProvider.get(), this.provider.sessionModule.getPusherProvider.get(), this.provider.sessionModule.getSessionStateProvider.get());
    }

    public BlockedListViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
