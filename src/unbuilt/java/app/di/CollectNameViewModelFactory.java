package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.CollectNameViewModel;

import onboarding.CollectNameState;
import s3.ViewModelState;
import viewmodel.ViewModelFactory;

/**
 * Builds CollectNameViewModel from a CollectNameState; any other state throws ClassCastException.
 * Analytics, onboarding repository and config are fetched from the app component on each call.
 */
public final class CollectNameViewModelFactory implements ViewModelFactory {
   public final ViewModelComponentImpl.Dependencies component;

   @Override
   public MavericksViewModel create(final ViewModelState viewModelContext) {
      CollectNameState state = (CollectNameState)viewModelContext;
      return new CollectNameViewModel(state, this.component.appComponent.analyticsProvider.get(), this.component.appComponent.onboardingRepositoryProvider.get(), this.component.appComponent.configProvider.get());
   }

   public CollectNameViewModelFactory(final ViewModelComponentImpl.Dependencies component) {
      super();
      this.component = component;
   }
}
