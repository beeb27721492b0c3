package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.clubs.HalfClubRulesViewModel;

import app.club.ui.HalfClubRulesViewState;
import state.ViewModelState;
import viewmodel.ViewModelFactory;

/**
 * Builds a HalfClubRulesViewModel from its view state, the user manager and the auth repository.
 */
public final class HalfClubRulesViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider switchingProvider;

    public HalfClubRulesViewModelFactory(ViewModelFactoryComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(ViewModelState state) {
        // Only HalfClubRulesViewState passes this cast; any other type throws ClassCastException.
        HalfClubRulesViewState halfClubRulesViewState = (HalfClubRulesViewState) state;
        // The user manager comes before the auth repository, following the constructor's order.
        return new HalfClubRulesViewModel(halfClubRulesViewState, this.switchingProvider.appComponent.userManager.get(), this.switchingProvider.appComponent.authRepository.get());
    }
}
