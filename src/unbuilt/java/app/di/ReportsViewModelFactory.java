/*
 * Builds a ReportIncidentSelectCategoryViewModel from its category view state, the application
 * context and the singleton session, wired the same way as ReportFormViewModelFactory.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryViewModel;

import app.reports.ReportIncidentSelectCategoryViewState;
import appcontext.ApplicationContextProvider;
import viewmodel.ViewModelFactory;
import injection.AppComponent;
import screen.ScreenState;

public final class ReportsViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    @Override
    public final MavericksViewModel create(ScreenState screenState) {
        ReportIncidentSelectCategoryViewState state = (ReportIncidentSelectCategoryViewState) screenState;
        // The arguments follow the constructor order of state, context and session; the context
        // comes from ApplicationContextProvider rather than from a provider field.
        return new ReportIncidentSelectCategoryViewModel(state,
                ApplicationContextProvider.provide(component.singleton.applicationContextModule),
                component.singleton.sessionProvider.get());
    }

    public ReportsViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
