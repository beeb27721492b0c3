package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.channels.mvi.ChannelHostViewModel;

import app.action2.ChannelHostViewState;
import state.ViewModelState;
import viewmodel.ViewModelFactory;

/**
 * Builds a ChannelHostViewModel from its view state, the network client and the auth repository.
 */
public final class ChannelHostViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider switchingProvider;

    public ChannelHostViewModelFactory(ViewModelFactoryComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(ViewModelState state) {
        // Only ChannelHostViewState passes this cast; any other type throws ClassCastException.
        ChannelHostViewState channelHostViewState = (ChannelHostViewState) state;
        // The network client comes before the auth repository, following the constructor.
        return new ChannelHostViewModel(channelHostViewState, this.switchingProvider.appComponent.networkClient.get(), this.switchingProvider.appComponent.authRepository.get());
    }
}
