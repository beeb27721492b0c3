package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.payments.viewmodel.PaymentsOptionsViewModel;

import app.payments.state.PaymentsOptionsViewState;
import state.ViewModelState;
import viewmodel.ViewModelFactory;

/**
 * Builds a PaymentsOptionsViewModel from its view state, the auth repository and the user manager.
 */
public final class PaymentsOptionsViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider switchingProvider;

    public PaymentsOptionsViewModelFactory(ViewModelFactoryComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(ViewModelState state) {
        // Only PaymentsOptionsViewState passes this cast; any other type throws
        // ClassCastException.
        PaymentsOptionsViewState paymentsOptionsViewState = (PaymentsOptionsViewState) state;
        // The auth repository comes before the user manager here, the reverse of several sibling
        // factories.
        return new PaymentsOptionsViewModel(paymentsOptionsViewState, this.switchingProvider.appComponent.authRepository.get(), this.switchingProvider.appComponent.userManager.get());
    }
}
