package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.hallway.HallwayTabViewModel;

import hallway.HallwayTabViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds HallwayTabViewModel with session handler, error factory and club repo, all from the
 * singleton component.
 */
public final class HallwayTabViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public HallwayTabViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Throws ClassCastException for any other state type.
        HallwayTabViewState initialState = (HallwayTabViewState) state;
        return new HallwayTabViewModel(initialState, this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get(), this.componentImpl.singletonComponent.errorMessageFactoryProvider.get(), this.componentImpl.singletonComponent.clubRepoProvider.get());
    }
}
