package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.payments.viewmodel.PaymentsRegistrationViewModel;

import app.payments.state.PaymentsRegistrationState;
import viewmodel.ViewModelFactory;
import com.airbnb.mvrx.MavericksState;

public final class PaymentsRegistrationViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    /**
     * The cast throws unless screenState is a PaymentsRegistrationState. The session handler and
     * the error messages follow in constructor order, both from singleton providers.
     */
    @Override
    public final MavericksViewModel create(MavericksState screenState) {
        PaymentsRegistrationState state = (PaymentsRegistrationState) screenState;
        return new PaymentsRegistrationViewModel(state, component.singleton.sessionComponentHandlerProvider.get(),
                component.singleton.errorMessageFactoryProvider.get());
    }

    public PaymentsRegistrationViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
