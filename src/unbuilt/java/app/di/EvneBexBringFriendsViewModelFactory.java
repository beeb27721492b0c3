package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.onboarding.bring_friends.EvneBexOnboardingBringFriendsViewModel;

import a6.ContextFactory;
import app.evnebex.invite.EvneBexBringFriendsState;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

/**
 * Builds the bring-friends onboarding view model. The application context is passed last, after
 * the app link provider and the other app-level dependencies. The state must be a
 * EvneBexBringFriendsState, or create throws.
 */
public final class EvneBexBringFriendsViewModelFactory implements ViewModelFactory {
   public final ViewModelComponentImpl.Dependencies component;

   @Override
   public MavericksViewModel create(final ViewModelState viewModelContext) {
      EvneBexBringFriendsState state = (EvneBexBringFriendsState)viewModelContext;
      return new EvneBexOnboardingBringFriendsViewModel(state, this.component.appComponent.repositoryProvider.get(), this.component.appComponent.userManagerProvider.get(), this.component.appComponent.appLinkProvider.get(), this.component.appComponent.preferencesProvider.get(), this.component.appComponent.analyticsProvider.get(), ContextFactory.provideContext(this.component.appComponent.applicationContextModule));
   }

   public EvneBexBringFriendsViewModelFactory(final ViewModelComponentImpl.Dependencies component) {
      super();
      this.component = component;
   }
}
