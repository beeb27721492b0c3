/*
 * Produces an EvneBexExpandedEmojiViewModel for an ExpandedEmojiState, giving it the application
 * Context itself rather than its Resources, then the session handler from the AppComponent's
 * provider.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.ui.expanded_emoji.EvneBexExpandedEmojiViewModel;

import expandedemoji.ExpandedEmojiState;
import viewmodel.ViewModelFactory;

/**
 * Builds EvneBexExpandedEmojiViewModel from the initial state plus two values from the
 * singleton component.
 */
public final class EvneBexExpandedEmojiViewModelFactory implements ViewModelFactory {
    /**
     * Read on every create call; the factory caches nothing from it.
     */
    public final AppComponent componentImpl;

    public EvneBexExpandedEmojiViewModelFactory(AppComponent componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // A state of another type makes this cast throw ClassCastException.
        ExpandedEmojiState initialState = (ExpandedEmojiState) state;
        return new EvneBexExpandedEmojiViewModel(initialState, this.componentImpl.applicationContextModule.context, this.componentImpl.sessionComponentHandlerProvider.get());
    }
}
