/*
 * Creates a ReactionsSheetViewModel from a ReactionSheetState, passing the application context
 * held by the AppComponent and then the session handler from its provider.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.ui.reaction_sheet.ReactionsSheetViewModel;

import reactions.ReactionSheetState;
import viewmodel.ViewModelFactory;

public final class ReactionsSheetViewModelFactory implements ViewModelFactory {
    public final AppComponent componentImpl;

    public ReactionsSheetViewModelFactory(AppComponent componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // The state class is named ReactionSheetState, without the plural used by the view model.
        ReactionSheetState initialState = (ReactionSheetState) state;
        return new ReactionsSheetViewModel(initialState, this.componentImpl.applicationContextModule.context, this.componentImpl.sessionComponentHandlerProvider.get());
    }
}
