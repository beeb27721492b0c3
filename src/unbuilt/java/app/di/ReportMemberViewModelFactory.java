/*
 * Builds the select-channel report view model from the caller's state. The context, resources and
 * event tracker come from the retained component, which is reached through the held switching
 * provider.
 */
package app.di;

import app.report.incident.SelectChannelState;
import appcontext.ContextFactory;
import com.airbnb.mvrx.MavericksViewModel;
import viewmodel.ViewModelFactory;
import viewstate.ScreenState;

public final class ReportMemberViewModelFactory implements ViewModelFactory {
  public final RetainedComponent.SwitchingProvider component;

  public ReportMemberViewModelFactory(RetainedComponent.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final MavericksViewModel create(ScreenState state) {
    // The arguments follow the constructor order of state, context, resources and tracker. Both
    // provider get() calls run on each create, and a state of another type makes the cast fail.
    return new com.lanvitia.android.ui.profile.reports.ReportIncidentSelectChannelViewModel((SelectChannelState) state, ContextFactory.provideContext(this.component.component.contextModule), this.component.component.resourcesProvider.get(), this.component.component.eventTrackerProvider.get());
  }
}
