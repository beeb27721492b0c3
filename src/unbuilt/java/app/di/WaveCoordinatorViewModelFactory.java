package app.di;

import com.lanvitia.wave.WaveCoordinatorViewModel;

import wave.WaveCoordinatorState;

/**
 * Typed factory with no cast. The caller supplies the WaveCoordinatorState directly.
 */
public final class WaveCoordinatorViewModelFactory implements WaveCoordinatorViewModel.Factory {
    public final ViewModelComponentImpl.Dependencies component;

    public WaveCoordinatorViewModelFactory(ViewModelComponentImpl.Dependencies component) {
        this.component = component;
    }

    @Override
    public final WaveCoordinatorViewModel create(WaveCoordinatorState waveCoordinatorState) {
        // Context comes from the application object and sits between the user repo and the error
        // factory.
        return new WaveCoordinatorViewModel(waveCoordinatorState, this.component.appComponent.userRepo.get(), a6.d_2.a(this.component.appComponent.application), this.component.appComponent.errorMessageFactory.get());
    }
}
