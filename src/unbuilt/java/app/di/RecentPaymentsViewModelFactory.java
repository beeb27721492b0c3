package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.payments.viewmodel.GetRecentPaymentsState;
import com.lanvitia.payments.viewmodel.RecentPaymentsViewModel;

import viewmodel.ViewModelFactory;

public final class RecentPaymentsViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Requires GetRecentPaymentsState or the cast throws; only API and pusher are injected,
        // each read from its provider per call.
        return new RecentPaymentsViewModel((GetRecentPaymentsState)state, this.provider.sessionModule.getClubhouseApiProvider.get(), this.provider.sessionModule.getPusherProvider.get());
    }

    public RecentPaymentsViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
