/*
 * Builds a BackchannelMembersViewModel from a BackchannelMembersViewState, the singleton user
 * repository and session, and the backchannel repository from the component's retained graph.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.backchannel.members.BackchannelMembersViewModel;

import app.backchannel.members.BackchannelMembersViewState;
import viewmodel.ViewModelFactory;
import injection.AppComponent;
import screen.ScreenState;

public final class BackchannelMembersViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    @Override
    public final MavericksViewModel create(ScreenState screenState) {
        BackchannelMembersViewState state = (BackchannelMembersViewState) screenState;
        // The backchannel repository comes from component.retained rather than
        // component.singleton; the arguments follow the view model constructor's order.
        return new BackchannelMembersViewModel(state, component.singleton.userRepositoryProvider.get(),
                component.singleton.sessionProvider.get(), component.retained.backchannelRepositoryProvider.get());
    }

    public BackchannelMembersViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
