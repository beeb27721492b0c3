package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.channels.mvi.ChannelHostViewModel;

import app.action2.ChannelHostViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds a ChannelHostViewModel from its view state, the action trail recorder and the session handler.
 */
public final class ChannelHostViewModelFactory implements ViewModelFactory {
    public final AppComponent switchingProvider;

    public ChannelHostViewModelFactory(AppComponent switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Only ChannelHostViewState passes this cast; any other type throws ClassCastException.
        ChannelHostViewState channelHostViewState = (ChannelHostViewState) state;
        // The action trail recorder comes before the session handler, following the constructor.
        return new ChannelHostViewModel(channelHostViewState, this.switchingProvider.appComponent.actionTrailRecorderProvider.get(), this.switchingProvider.appComponent.sessionComponentHandlerProvider.get());
    }
}
