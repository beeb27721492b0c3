package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.rooms.sharing.ShareChannelComposerViewModel;

import sharing.ShareChannelComposerState;
import viewmodel.ViewModelFactory;

/**
 * Builds ShareChannelComposerViewModel. Unlike the action-sheet factory, the error factory comes
 * first and the user repo is added last.
 */
public final class ShareChannelComposerViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public ShareChannelComposerViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Throws ClassCastException for any other state type.
        ShareChannelComposerState initialState = (ShareChannelComposerState) state;
        return new ShareChannelComposerViewModel(initialState, this.componentImpl.singletonComponent.errorMessageFactoryProvider.get(), this.componentImpl.singletonComponent.channelRepoProvider.get(), this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get(), this.componentImpl.singletonComponent.userRepoProvider.get());
    }
}
