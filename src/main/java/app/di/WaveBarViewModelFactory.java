/*
 * Makes WaveBarViewModel from either a typed WaveBarState through create() or a generic Mavericks
 * state through createFromState(), both adding the session handler from the app component.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.wave.WaveBarViewModel;

import app.wave2.WaveBarState;

public final class WaveBarViewModelFactory implements WaveBarViewModel.Factory {
    public final AppComponent component;

    public WaveBarViewModelFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Casts to WaveBarState, so any other state throws ClassCastException before the view model is
     * built.
     */
    public final MavericksViewModel createFromState(com.airbnb.mvrx.MavericksState state) {
        WaveBarState waveBarState = (WaveBarState) state;
        return new WaveBarViewModel(waveBarState, this.component.sessionComponentHandlerProvider.get());
    }

    /**
     * Typed path; keep its constructor arguments in step with createFromState().
     */
    @Override
    public final WaveBarViewModel create(WaveBarState waveBarState) {
        return new WaveBarViewModel(waveBarState, this.component.sessionComponentHandlerProvider.get());
    }
}
