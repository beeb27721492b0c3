/*
 * Builds a ShareChannelComposerViewModel from a ShareChannelComposerViewState plus the error
 * message factory, action-trail recorder, session handler and user manager, each fetched from the
 * AppComponent's providers when create runs.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.rooms.sharing.ShareChannelComposerViewModel;

import rooms.sharing.ShareChannelComposerViewState;
import viewmodel.ViewModelFactory;

public final class ShareChannelComposerViewModelFactory implements ViewModelFactory {
    public final AppComponent componentImpl;

    public ShareChannelComposerViewModelFactory(AppComponent componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        ShareChannelComposerViewState initialState = (ShareChannelComposerViewState) state;
        // Unlike the action-sheet factory, the recorder comes second here, after the error message
        // factory.
        return new ShareChannelComposerViewModel(initialState, this.componentImpl.errorMessageFactoryProvider.get(), this.componentImpl.actionTrailRecorderProvider.get(), this.componentImpl.sessionComponentHandlerProvider.get(), this.componentImpl.userManagerProvider.get());
    }
}
