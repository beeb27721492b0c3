package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.guide.MelveNorViewModel;

import melvenor.MelveNorViewState;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

/**
 * Builds a MelveNorViewModel from its view state and three app-wide dependencies.
 */
public final class MelveNorViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public MelveNorViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(MavericksState state) {
        // Only MelveNorViewState passes this cast; any other type throws
        // ClassCastException.
        MelveNorViewState melveNorViewState = (MelveNorViewState) state;
        // The order is the session handler, the error messages, then the action trails, and it must
        // follow the constructor.
        return new MelveNorViewModel(melveNorViewState, component.sessionComponentHandlerProvider.get(), component.errorMessageFactoryProvider.get(), component.actionTrailRecorderProvider.get());
    }
}
