/*
 * Maps a half-club rules view state to its view model, pulling error messages and the session
 * handler from the app component on every create call.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.clubs.HalfClubRulesViewModel;

import app.club.ui.HalfClubRulesViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds a HalfClubRulesViewModel from its view state, the error messages and the session's handler.
 */
public final class HalfClubRulesViewModelFactory implements ViewModelFactory {
    public final AppComponent switchingProvider;

    public HalfClubRulesViewModelFactory(AppComponent switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Any state that is not a HalfClubRulesViewState makes this cast throw ClassCastException.
        HalfClubRulesViewState halfClubRulesViewState = (HalfClubRulesViewState) state;
        // Error messages precede the session handler, matching the constructor.
        return new HalfClubRulesViewModel(halfClubRulesViewState, this.switchingProvider.errorMessageFactoryProvider.get(), this.switchingProvider.sessionComponentHandlerProvider.get());
    }
}
