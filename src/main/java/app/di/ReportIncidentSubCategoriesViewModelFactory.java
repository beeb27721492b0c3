package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectSubCategoryViewModel;

import viewmodel.ViewModelFactory;

/** Builds ReportIncidentSelectSubCategoryViewModel (the sub-categories of a report's category). */
public final class ReportIncidentSubCategoriesViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public ReportIncidentSubCategoriesViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        return new ReportIncidentSelectSubCategoryViewModel((app.report.incident.ReportIncidentSelectSubCategoryState) state, component.applicationContextModule.context, component.sessionComponentHandlerProvider.get());
    }
}
