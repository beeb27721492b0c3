package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.rooms.sharing.ShareChannelActionSheetViewModel;

import rooms.sharing.ShareChannelState;
import viewmodel.ViewModelFactory;

/**
 * Builds ShareChannelActionSheetViewModel. Here the channel repo is passed before the session
 * handler.
 */
public final class ShareChannelActionSheetViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public ShareChannelActionSheetViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Throws ClassCastException for any other state type.
        ShareChannelState initialState = (ShareChannelState) state;
        return new ShareChannelActionSheetViewModel(initialState, this.componentImpl.singletonComponent.channelRepoProvider.get(), this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get());
    }
}
