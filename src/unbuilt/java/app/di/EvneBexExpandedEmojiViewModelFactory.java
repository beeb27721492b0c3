package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.ui.expanded_emoji.EvneBexExpandedEmojiViewModel;

import expandedemoji.EvneBexExpandedEmojiViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds EvneBexExpandedEmojiViewModel from the initial state plus two values from the
 * singleton component.
 */
public final class EvneBexExpandedEmojiViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public EvneBexExpandedEmojiViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Any other state type throws ClassCastException.
        EvneBexExpandedEmojiViewState initialState = (EvneBexExpandedEmojiViewState) state;
        // The second argument is derived from applicationContextModule rather than fetched through
        // a provider.
        return new EvneBexExpandedEmojiViewModel(initialState, a6.d_2.a(this.componentImpl.singletonComponent.applicationContextModule), this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get());
    }
}
