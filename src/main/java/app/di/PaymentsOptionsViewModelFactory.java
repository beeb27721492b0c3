/*
 * Turns a payments options view state into its view model, reaching the session handler and
 * error-message factory through the component's singleton holder.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.payments.viewmodel.PaymentsOptionsViewModel;

import app.payments.state.PaymentsOptionsViewState;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

/**
 * Builds a PaymentsOptionsViewModel from its view state, the session and the error messages.
 */
public final class PaymentsOptionsViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public PaymentsOptionsViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(MavericksState state) {
        // Other state types throw ClassCastException at this cast.
        PaymentsOptionsViewState paymentsOptionsViewState = (PaymentsOptionsViewState) state;
        // The session comes first, then the error messages; the order follows the constructor.
        return new PaymentsOptionsViewModel(paymentsOptionsViewState, component.singleton.sessionComponentHandlerProvider.get(),
                component.singleton.errorMessageFactoryProvider.get());
    }
}
