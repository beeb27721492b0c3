/*
 * Builds the incident details view model from its state, giving it an application context provider
 * plus the session state, pusher and Clubhouse API from the session module.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsViewModel;

import app.reports.ReportIncidentDetailsState;
import appcontext.ApplicationContextProvider;
import viewmodel.ViewModelFactory;

public final class ReportIncidentViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // The context provider is passed to ApplicationContextProvider.from rather than read with
        // get; a wrong state type throws.
        return new ReportIncidentAddDetailsViewModel((ReportIncidentDetailsState)state, ApplicationContextProvider.from(this.provider.sessionModule.getAppContextProvider), this.provider.sessionModule.getSessionStateProvider.get(), this.provider.sessionModule.getPusherProvider.get(), this.provider.sessionModule.getClubhouseApiProvider.get());
    }

    public ReportIncidentViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
