/*
 * Builds a SelectLanguageViewModel from a SelectLanguageViewState and the language repo, which is
 * its only dependency and the only provider this factory reads from the AppComponent.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.rooms.settings.ui.SelectLanguageViewModel;
import com.lanvitia.rooms.settings.ui.SelectLanguageViewState;

import viewmodel.ViewModelFactory;

public final class SelectLanguageViewModelFactory implements ViewModelFactory {
    public final AppComponent componentImpl;

    public SelectLanguageViewModelFactory(AppComponent componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Any other state type makes this cast throw ClassCastException.
        SelectLanguageViewState initialState = (SelectLanguageViewState) state;
        return new SelectLanguageViewModel(initialState, this.componentImpl.languageRepoProvider.get());
    }
}
