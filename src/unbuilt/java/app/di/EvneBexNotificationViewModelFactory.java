/*
 * Gives the EvneBex notification onboarding screen its view model. It reaches the app component
 * through the view-model scope's Dependencies rather than holding the app component directly.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.onboarding.notification.EvneBexNotificationViewModel;

import qd.EvneBexNotificationState;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

/**
 * Builds EvneBexNotificationViewModel with only the repository. The state must be a
 * EvneBexNotificationState, or create throws ClassCastException.
 */
public final class EvneBexNotificationViewModelFactory implements ViewModelFactory {
   /**
    * The view-model scope's dependencies; only their appComponent is read here.
    */
   public final ViewModelComponentImpl.Dependencies component;

   @Override
   public MavericksViewModel create(final ViewModelState viewModelContext) {
      EvneBexNotificationState state = (EvneBexNotificationState)viewModelContext;
      // The repository is fetched on every create, never stored in the factory.
      return new EvneBexNotificationViewModel(state, this.component.appComponent.repositoryProvider.get());
   }

   public EvneBexNotificationViewModelFactory(final ViewModelComponentImpl.Dependencies component) {
      super();
      this.component = component;
   }
}
