package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.rooms.settings.ui.PinnedLinkCheckViewModel;
import com.lanvitia.rooms.settings.ui.PinnedLinkCheckViewState;

import viewmodel.ViewModelFactory;

/**
 * Builds PinnedLinkCheckViewModel. The error factory comes first and the session handler last,
 * unlike most factories here.
 */
public final class PinnedLinkCheckViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public PinnedLinkCheckViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Throws ClassCastException for any other state type.
        PinnedLinkCheckViewState initialState = (PinnedLinkCheckViewState) state;
        return new PinnedLinkCheckViewModel(initialState, this.componentImpl.singletonComponent.errorMessageFactoryProvider.get(), this.componentImpl.singletonComponent.clubRepoProvider.get(), this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get());
    }
}
