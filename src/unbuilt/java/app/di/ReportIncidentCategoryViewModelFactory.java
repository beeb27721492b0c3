/*
 * Builds a ReportIncidentSelectCategoryContainerViewModel straight from its state; it takes no
 * component and injects no other dependency.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryContainerViewModel;

import app.reports.ReportIncidentSelectCategoryState;
import viewmodel.ViewModelFactory;
import screen.ScreenState;

public final class ReportIncidentCategoryViewModelFactory implements ViewModelFactory {
    @Override
    public final MavericksViewModel create(ScreenState screenState) {
        // A state of the wrong type fails here with ClassCastException.
        ReportIncidentSelectCategoryState state = (ReportIncidentSelectCategoryState) screenState;
        return new ReportIncidentSelectCategoryContainerViewModel(state);
    }
}
