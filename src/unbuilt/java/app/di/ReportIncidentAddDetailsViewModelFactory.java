package app.di;

import app.report.incident.AddDetailsState;
import appcontext.ContextFactory;
import com.airbnb.mvrx.MavericksViewModel;
import viewmodel.ViewModelFactory;
import viewstate.ScreenState;

public final class ReportIncidentAddDetailsViewModelFactory implements ViewModelFactory {
  public final RetainedComponent.SwitchingProvider component;

  public ReportIncidentAddDetailsViewModelFactory(RetainedComponent.SwitchingProvider component) {
    this.component = component;
  }

  /**
   * Expects an AddDetailsState. The context comes from the context module on each call, followed
   * by app state, resources and event tracker in constructor order.
   */
  @Override
  public final MavericksViewModel create(ScreenState state) {
    return new com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsViewModel((AddDetailsState) state, ContextFactory.provideContext(this.component.component.contextModule), this.component.component.appStateProvider.get(), this.component.component.resourcesProvider.get(), this.component.component.eventTrackerProvider.get());
  }
}
