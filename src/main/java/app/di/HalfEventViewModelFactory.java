/*
 * Builds a HalfEventViewModel from a HalfEventState, adding the session handler, error message
 * factory and user manager from the AppComponent's providers on every create call.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.events.HalfEventViewModel;

import halfevent.HalfEventState;
import viewmodel.ViewModelFactory;

public final class HalfEventViewModelFactory implements ViewModelFactory {
    public final AppComponent componentImpl;

    public HalfEventViewModelFactory(AppComponent componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // The cast throws ClassCastException when given any other state type.
        HalfEventState initialState = (HalfEventState) state;
        return new HalfEventViewModel(initialState, this.componentImpl.sessionComponentHandlerProvider.get(), this.componentImpl.errorMessageFactoryProvider.get(), this.componentImpl.userManagerProvider.get());
    }
}
