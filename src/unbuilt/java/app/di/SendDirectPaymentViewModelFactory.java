package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.payments.SendDirectPaymentViewModel;

import app.payments.SendDirectPaymentState;
import appcontext.ApplicationContextProvider;
import viewmodel.ViewModelFactory;

public final class SendDirectPaymentViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Needs a SendDirectPaymentState or the cast throws. Six arguments in constructor order:
        // state, app context, session state, pusher, API and event consumer, each provider read
        // per call.
        return new SendDirectPaymentViewModel((SendDirectPaymentState)state, ApplicationContextProvider.from(this.provider.sessionModule.getAppContextProvider), this.provider.sessionModule.getSessionStateProvider.get(), this.provider.sessionModule.getPusherProvider.get(), this.provider.sessionModule.getClubhouseApiProvider.get(), this.provider.sessionModule.getEventConsumerProvider.get());
    }

    public SendDirectPaymentViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
