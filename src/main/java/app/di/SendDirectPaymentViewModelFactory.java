package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.payments.SendDirectPaymentViewModel;

import app.payments.SendDirectPaymentState;
import viewmodel.ViewModelFactory;

public final class SendDirectPaymentViewModelFactory implements ViewModelFactory {
    public final AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Needs a SendDirectPaymentState or the cast throws; the session handler and error texts are read per call.
        return new SendDirectPaymentViewModel((SendDirectPaymentState)state, this.provider.sessionComponentHandlerProvider.get(), this.provider.errorMessageFactoryProvider.get());
    }

    public SendDirectPaymentViewModelFactory(final AppComponent provider) {
        this.provider = provider;
    }
}
