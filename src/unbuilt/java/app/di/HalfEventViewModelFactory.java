package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.events.HalfEventViewModel;

import halfevent.HalfEventViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds HalfEventViewModel with the same three dependencies, in the same order, as
 * EventsViewModelFactory.
 */
public final class HalfEventViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public HalfEventViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Throws ClassCastException for any other state type.
        HalfEventViewState initialState = (HalfEventViewState) state;
        return new HalfEventViewModel(initialState, this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get(), this.componentImpl.singletonComponent.errorMessageFactoryProvider.get(), this.componentImpl.singletonComponent.userRepoProvider.get());
    }
}
