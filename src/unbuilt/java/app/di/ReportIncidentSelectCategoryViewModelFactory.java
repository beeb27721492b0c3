/*
 * Creates the select-category container view model from the given state alone, without any
 * injected dependencies.
 */
package app.di;

import app.report.incident.SelectCategoryViewState;
import com.airbnb.mvrx.MavericksViewModel;
import viewmodel.ViewModelFactory;
import viewstate.ScreenState;

public final class ReportIncidentSelectCategoryViewModelFactory implements ViewModelFactory {
  @Override
  public final MavericksViewModel create(ScreenState state) {
    // A state that is not a SelectCategoryViewState makes this cast throw.
    return new com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryContainerViewModel((SelectCategoryViewState) state);
  }
}
