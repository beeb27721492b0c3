package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.channels.mvi.ChannelViewModel;

import app.replay.ChannelState;
import viewmodel.ViewModelFactory;

/**
 * Builds ChannelViewModel with nine arguments; every dependency is taken from the singleton
 * component.
 */
public final class ChannelViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public ChannelViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        ChannelState initialState = (ChannelState) state;
        // The applicationContextModule value sits fifth, between the user repo and the channel
        // session. Keep this order in step with the constructor.
        return new ChannelViewModel(initialState, this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get(), this.componentImpl.singletonComponent.analyticsProvider.get(), this.componentImpl.singletonComponent.userRepoProvider.get(), a6.d_2.a(this.componentImpl.singletonComponent.applicationContextModule), this.componentImpl.singletonComponent.channelSessionProvider.get(), this.componentImpl.singletonComponent.errorMessageFactoryProvider.get(), this.componentImpl.singletonComponent.clubRepoProvider.get(), this.componentImpl.singletonComponent.channelRepoProvider.get());
    }
}
