/*
 * Builds PingUserViewModel for the Mavericks factory interface: the cast state is passed with a
 * data-source factory lambda, the session handler and the application resources.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.ping.ui.PingUserViewModel;
import com.lanvitia.search.data.CompositeSelectableUserDataSource;

import invite.PingUserViewState;
import viewmodel.ViewModelFactory;

public final class PingUserViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public PingUserViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // The lambda below runs only when the view model invokes it; each invocation passes its
        // scope, channel id and selectFollowing flag through and calls createServerDataSource
        // again.
        PingUserViewState pingUserViewState = (PingUserViewState) state;
        // Each view model gets its own data source, over the app's server data source.
        return new PingUserViewModel(pingUserViewState,
                (scope, channelId, selectFollowing) -> new CompositeSelectableUserDataSource(scope, channelId, selectFollowing, AppComponent.createServerDataSource(this.component)),
                this.component.sessionComponentHandlerProvider.get(), this.component.applicationContextModule.context.getResources());
    }
}
