package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.payments.viewmodel.PaymentsRegistrationViewModel;

import app.payments.state.PaymentsRegistrationState;
import viewmodel.ViewModelFactory;
import injection.AppComponent;
import screen.ScreenState;

public final class PaymentsRegistrationViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    /**
     * The cast throws unless screenState is a PaymentsRegistrationState. Session, user repository
     * and club repository follow in constructor order, all from singleton providers.
     */
    @Override
    public final MavericksViewModel create(ScreenState screenState) {
        PaymentsRegistrationState state = (PaymentsRegistrationState) screenState;
        return new PaymentsRegistrationViewModel(state, component.singleton.sessionProvider.get(),
                component.singleton.userRepositoryProvider.get(), component.singleton.clubRepositoryProvider.get());
    }

    public PaymentsRegistrationViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
