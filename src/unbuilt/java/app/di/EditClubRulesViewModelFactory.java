package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.clubs.rules.EditClubRulesViewModel;

import clubrules.EditClubRulesViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds EditClubRulesViewModel, which depends only on the club repo.
 */
public final class EditClubRulesViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public EditClubRulesViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Throws ClassCastException for any other state type.
        EditClubRulesViewState initialState = (EditClubRulesViewState) state;
        return new EditClubRulesViewModel(initialState, this.componentImpl.singletonComponent.clubRepoProvider.get());
    }
}
