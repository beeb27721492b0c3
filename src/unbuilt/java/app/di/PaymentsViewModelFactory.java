/*
 * Builds a WalletViewModel from a WalletViewState and the singleton session, its only injected
 * dependency.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.payments.viewmodel.WalletViewModel;

import app.payments.state.WalletViewState;
import viewmodel.ViewModelFactory;
import injection.AppComponent;
import screen.ScreenState;

public final class PaymentsViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    @Override
    public final MavericksViewModel create(ScreenState screenState) {
        // Any state other than a WalletViewState makes this cast throw ClassCastException.
        WalletViewState state = (WalletViewState) screenState;
        return new WalletViewModel(state, component.singleton.sessionProvider.get());
    }

    public PaymentsViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
