package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexViewModel;

import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;
import app.evnedor.waitlist.WaitlistEvneBexViewState;

/**
 * Builds a WaitlistEvneBexViewModel from its view state, the session and the error messages.
 */
public final class WaitlistEvneBexViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public WaitlistEvneBexViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(MavericksState state) {
        // Only WaitlistEvneBexViewState passes this cast; any other type throws
        // ClassCastException.
        WaitlistEvneBexViewState waitlistEvneBexViewState = (WaitlistEvneBexViewState) state;
        // The session comes before the error messages, following the constructor.
        return new WaitlistEvneBexViewModel(waitlistEvneBexViewState, component.sessionComponentHandlerProvider.get(), component.errorMessageFactoryProvider.get());
    }
}
