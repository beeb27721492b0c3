/*
 * Builds the select-category report view model from the state the caller passes in. The context
 * and the event tracker come from the retained component, which is reached through the held
 * switching provider.
 */
package app.di;

import app.report.incident.SelectCategoryState;
import appcontext.ContextFactory;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;
import viewmodel.ViewModelFactory;

public final class ProfileReportViewModelFactory implements ViewModelFactory {
  public final RetainedComponent.SwitchingProvider component;

  public ProfileReportViewModelFactory(RetainedComponent.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final MavericksViewModel create(MavericksState state) {
    // A state that is not a SelectCategoryState makes this cast throw ClassCastException. The
    // tracker provider's get() runs on every call.
    return new com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryViewModel((SelectCategoryState) state, ContextFactory.provideContext(this.component.component.contextModule), this.component.component.eventTrackerProvider.get());
  }
}
