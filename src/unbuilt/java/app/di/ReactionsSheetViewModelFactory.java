package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.ui.reaction_sheet.ReactionsSheetViewModel;

import reactionsheet.ReactionsSheetViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds ReactionsSheetViewModel with the same argument shape as the expanded-emoji factory:
 * state, a value from applicationContextModule, then the session handler.
 */
public final class ReactionsSheetViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public ReactionsSheetViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        ReactionsSheetViewState initialState = (ReactionsSheetViewState) state;
        return new ReactionsSheetViewModel(initialState, a6.d_2.a(this.componentImpl.singletonComponent.applicationContextModule), this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get());
    }
}
