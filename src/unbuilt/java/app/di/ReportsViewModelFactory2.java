/*
 * Builds the incident channel selection view model from its state, with an application context
 * provider, pusher and Clubhouse API taken from the session module.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectChannelViewModel;

import app.reports.ReportIncidentSelectChannelState;
import appcontext.ApplicationContextProvider;
import viewmodel.ViewModelFactory;

public final class ReportsViewModelFactory2 implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Uses the same context wrapping as the incident details factory but omits session state;
        // a wrong state type throws.
        return new ReportIncidentSelectChannelViewModel((ReportIncidentSelectChannelState)state, ApplicationContextProvider.from(this.provider.sessionModule.getAppContextProvider), this.provider.sessionModule.getPusherProvider.get(), this.provider.sessionModule.getClubhouseApiProvider.get());
    }

    public ReportsViewModelFactory2(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
