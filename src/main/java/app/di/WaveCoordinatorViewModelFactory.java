/*
 * Implements the view model's own Factory: create() passes the typed WaveCoordinatorState straight
 * through, with no cast, plus the session handler, the application context and the error message
 * provider from the app component.
 */
package app.di;

import com.lanvitia.wave.WaveCoordinatorViewModel;

import app.wave2.WaveCoordinatorState;

public final class WaveCoordinatorViewModelFactory implements WaveCoordinatorViewModel.Factory {
    public final AppComponent component;

    public WaveCoordinatorViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final WaveCoordinatorViewModel create(WaveCoordinatorState waveCoordinatorState) {
        return new WaveCoordinatorViewModel(waveCoordinatorState, this.component.sessionComponentHandlerProvider.get(), this.component.applicationContextModule.context, this.component.errorMessageProviderProvider.get());
    }
}
