/*
 * Builds the recent payments view model from its state, supplying the session handler and
 * application resources taken from the shared app component.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.payments.viewmodel.GetRecentPaymentsState;
import com.lanvitia.payments.viewmodel.RecentPaymentsViewModel;

import viewmodel.ViewModelFactory;

public final class RecentPaymentsViewModelFactory implements ViewModelFactory {
    public final AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Requires GetRecentPaymentsState or the cast throws; the session handler and the
        // resources are read per call.
        return new RecentPaymentsViewModel((GetRecentPaymentsState)state, this.provider.sessionComponentHandlerProvider.get(), this.provider.applicationContextModule.context.getResources());
    }

    /**
     * Only keeps the component; dependencies are resolved in create, once per view model built.
     */
    public RecentPaymentsViewModelFactory(final AppComponent provider) {
        this.provider = provider;
    }
}
