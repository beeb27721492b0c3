/*
 * Builds ChannelInsightsViewModel from a ChannelInsightsState. The insights source comes from the
 * channel component of the view-model scope's Dependencies, and the user manager, analytics,
 * profile repository and repository come from its app component. Any other state type throws
 * ClassCastException.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.channels.insights.ChannelInsightsViewModel;

import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;
import ui.listeners.ChannelInsightsState;

public final class ChannelInsightsViewModelFactory implements ViewModelFactory {
   public final ViewModelComponentImpl.Dependencies component;

   @Override
   public MavericksViewModel create(final ViewModelState viewModelContext) {
      ChannelInsightsState state = (ChannelInsightsState)viewModelContext;
      // Each provider is called once per create, in argument order from left to right.
      return new ChannelInsightsViewModel(state, this.component.appComponent.userManagerProvider.get(), this.component.appComponent.analyticsProvider.get(), this.component.appComponent.profileRepositoryProvider.get(), this.component.channelComponent.channelInsightsSourceProvider.get(), this.component.appComponent.repositoryProvider.get());
   }

   public ChannelInsightsViewModelFactory(final ViewModelComponentImpl.Dependencies component) {
      super();
      this.component = component;
   }
}
