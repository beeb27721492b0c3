/*
 * Creates a ShareChannelActionSheetViewModel from a ShareChannelActionSheetViewState, fetching the
 * action-trail recorder and then the session handler from the AppComponent's providers on every
 * create call.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.rooms.sharing.ShareChannelActionSheetViewModel;

import rooms.sharing.ShareChannelActionSheetViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds ShareChannelActionSheetViewModel from the recorder and the session handler.
 */
public final class ShareChannelActionSheetViewModelFactory implements ViewModelFactory {
    /**
     * The factory's only state; nothing is resolved when it is constructed.
     */
    public final AppComponent componentImpl;

    public ShareChannelActionSheetViewModelFactory(AppComponent componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // A state of another type makes this cast throw ClassCastException.
        ShareChannelActionSheetViewState initialState = (ShareChannelActionSheetViewState) state;
        return new ShareChannelActionSheetViewModel(initialState, this.componentImpl.actionTrailRecorderProvider.get(), this.componentImpl.sessionComponentHandlerProvider.get());
    }
}
