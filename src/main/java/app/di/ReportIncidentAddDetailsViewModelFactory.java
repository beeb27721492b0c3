package app.di;

import reportdetails.ReportIncidentAddDetailsState;
import com.airbnb.mvrx.MavericksViewModel;
import viewmodel.ViewModelFactory;

public final class ReportIncidentAddDetailsViewModelFactory implements ViewModelFactory {
  public final AppComponent component;

  public ReportIncidentAddDetailsViewModelFactory(AppComponent component) {
    this.component = component;
  }

  /**
   * Expects a ReportIncidentAddDetailsState. The context comes from the context module on each call, followed
   * by the error messages, resources and the session in constructor order.
   */
  @Override
  public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
    return new com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsViewModel((ReportIncidentAddDetailsState) state, this.component.applicationContextModule.context, this.component.errorMessageFactoryProvider.get(), this.component.applicationContextModule.context.getResources(), this.component.sessionComponentHandlerProvider.get());
  }
}
