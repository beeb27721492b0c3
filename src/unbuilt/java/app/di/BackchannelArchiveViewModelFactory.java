package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.backchannel.archive.BackchannelArchiveViewModel;

import app.backchannel.archive.BackchannelArchiveViewState;
import viewmodel.ViewModelFactory;
import injection.AppComponent;
import screen.ScreenState;

public final class BackchannelArchiveViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    /**
     * screenState must be a BackchannelArchiveViewState; both dependencies come from the singleton
     * providers, the user repository first and then the session.
     */
    @Override
    public final MavericksViewModel create(ScreenState screenState) {
        BackchannelArchiveViewState state = (BackchannelArchiveViewState) screenState;
        return new BackchannelArchiveViewModel(state, component.singleton.userRepositoryProvider.get(),
                component.singleton.sessionProvider.get());
    }

    public BackchannelArchiveViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
