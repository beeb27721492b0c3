package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.wave.WaveBarViewModel;

import wave.WaveBarState;

/**
 * Offers two entry points that build the same WaveBarViewModel.
 */
public final class WaveBarViewModelFactory implements WaveBarViewModel.Factory {
    public final ViewModelComponentImpl.Dependencies component;

    public WaveBarViewModelFactory(ViewModelComponentImpl.Dependencies component) {
        this.component = component;
    }

    /**
     * Generic path: the state must be a WaveBarState, or the cast throws ClassCastException.
     */
    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        WaveBarState waveBarState = (WaveBarState) state;
        return new WaveBarViewModel(waveBarState, this.component.appComponent.userRepo.get());
    }

    /**
     * Typed path; keep its constructor arguments in step with create().
     */
    @Override
    public final WaveBarViewModel createViewModel(WaveBarState waveBarState) {
        return new WaveBarViewModel(waveBarState, this.component.appComponent.userRepo.get());
    }
}
