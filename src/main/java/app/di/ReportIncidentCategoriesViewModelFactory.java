package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryViewModel;

import viewmodel.ViewModelFactory;

/** Builds ReportIncidentSelectCategoryViewModel (the categories of a report). */
public final class ReportIncidentCategoriesViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public ReportIncidentCategoriesViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        return new ReportIncidentSelectCategoryViewModel((state.ReportIncidentSelectCategoryState) state, component.applicationContextModule.context, component.sessionComponentHandlerProvider.get());
    }
}
