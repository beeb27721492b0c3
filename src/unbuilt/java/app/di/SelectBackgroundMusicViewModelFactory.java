/*
 * Builds the background music selection view model from its state, whose only dependency is an
 * application context provider derived from the session module.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.rooms.settings.ui.SelectBackgroundMusicViewModel;
import com.lanvitia.rooms.settings.ui.SelectBackgroundMusicViewState;

import appcontext.ApplicationContextProvider;
import viewmodel.ViewModelFactory;

public final class SelectBackgroundMusicViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Requires SelectBackgroundMusicViewState or the cast throws; from is called again on each
        // call.
        return new SelectBackgroundMusicViewModel((SelectBackgroundMusicViewState)state, ApplicationContextProvider.from(this.provider.sessionModule.getAppContextProvider));
    }

    public SelectBackgroundMusicViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
