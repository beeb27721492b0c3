/*
 * Builds a PinnedLinkCheckViewModel from a PinnedLinkCheckViewState, an error message provider,
 * the application's Resources and the session handler, each taken from the AppComponent when
 * create runs.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.rooms.settings.ui.PinnedLinkCheckViewModel;
import com.lanvitia.rooms.settings.ui.PinnedLinkCheckViewState;

import viewmodel.ViewModelFactory;

public final class PinnedLinkCheckViewModelFactory implements ViewModelFactory {
    public final AppComponent componentImpl;

    public PinnedLinkCheckViewModelFactory(AppComponent componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        PinnedLinkCheckViewState initialState = (PinnedLinkCheckViewState) state;
        // Resources come from the context in applicationContextModule and sit between the two
        // provider values.
        return new PinnedLinkCheckViewModel(initialState, this.componentImpl.errorMessageProviderProvider.get(), this.componentImpl.applicationContextModule.context.getResources(), this.componentImpl.sessionComponentHandlerProvider.get());
    }
}
