/*
 * Turns a BackchannelArchiveState into a BackchannelArchiveViewModel, wiring in the error message
 * provider and the session handler from the component's singleton graph rather than its direct
 * providers.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.backchannel.archive.BackchannelArchiveViewModel;

import app.backchannel.archive.BackchannelArchiveState;
import viewmodel.ViewModelFactory;
import com.airbnb.mvrx.MavericksState;

public final class BackchannelArchiveViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    @Override
    public final MavericksViewModel create(MavericksState screenState) {
        BackchannelArchiveState state = (BackchannelArchiveState) screenState;
        // Each create call calls get() on both providers; the arguments must stay in the view
        // model constructor's order.
        return new BackchannelArchiveViewModel(state, component.singleton.errorMessageProviderProvider.get(),
                component.singleton.sessionComponentHandlerProvider.get());
    }

    public BackchannelArchiveViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
