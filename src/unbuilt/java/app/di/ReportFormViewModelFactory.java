/*
 * Creates a ReportIncidentSelectSubCategoryViewModel from its sub-category state, the application
 * context and the singleton session.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectSubCategoryViewModel;

import app.reports.ReportIncidentSelectSubCategoryState;
import appcontext.ApplicationContextProvider;
import viewmodel.ViewModelFactory;
import injection.AppComponent;
import screen.ScreenState;

public final class ReportFormViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    @Override
    public final MavericksViewModel create(ScreenState screenState) {
        ReportIncidentSelectSubCategoryState state = (ReportIncidentSelectSubCategoryState) screenState;
        // The context is obtained by passing the singleton's applicationContextModule to
        // ApplicationContextProvider.provide, not through a provider get() call;
        // ReportsViewModelFactory gets its context the same way.
        return new ReportIncidentSelectSubCategoryViewModel(state,
                ApplicationContextProvider.provide(component.singleton.applicationContextModule),
                component.singleton.sessionProvider.get());
    }

    public ReportFormViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
