/*
 * Maps an EditClubRulesViewState to an EditClubRulesViewModel; unlike most factories here it calls
 * no provider and reaches only the context held in the component's applicationContextModule.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.clubs.rules.EditClubRulesViewModel;

import clubs.rules.edit.EditClubRulesViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds EditClubRulesViewModel, which depends only on the app's resources.
 */
public final class EditClubRulesViewModelFactory implements ViewModelFactory {
    public final AppComponent componentImpl;

    public EditClubRulesViewModelFactory(AppComponent componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        EditClubRulesViewState initialState = (EditClubRulesViewState) state;
        // Resources are fetched from that context on each call instead of being cached in the
        // factory.
        return new EditClubRulesViewModel(initialState, this.componentImpl.applicationContextModule.context.getResources());
    }
}
