/*
 * Creates a HallwayTabViewModel for a HallwayTabViewState, supplying the session handler, error
 * message factory and club repo that the AppComponent's providers return at call time.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.hallway.HallwayTabViewModel;

import hallway.HallwayTabViewState;
import viewmodel.ViewModelFactory;

public final class HallwayTabViewModelFactory implements ViewModelFactory {
    public final AppComponent componentImpl;

    public HallwayTabViewModelFactory(AppComponent componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        HallwayTabViewState initialState = (HallwayTabViewState) state;
        // The third dependency is the club repo, not the user manager.
        return new HallwayTabViewModel(initialState, this.componentImpl.sessionComponentHandlerProvider.get(), this.componentImpl.errorMessageFactoryProvider.get(), this.componentImpl.clubRepoProvider.get());
    }
}
