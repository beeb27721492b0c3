package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.CollectPhoneNumberViewModel;

import app.onboarding.CollectPhoneNumberState;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

/**
 * Builds CollectPhoneNumberViewModel with analytics and the onboarding repository. The state must
 * be a CollectPhoneNumberState, or create throws ClassCastException.
 */
public final class CollectPhoneNumberViewModelFactory implements ViewModelFactory {
   public final ViewModelComponentImpl.Dependencies component;

   @Override
   public MavericksViewModel create(final ViewModelState viewModelContext) {
      CollectPhoneNumberState state = (CollectPhoneNumberState)viewModelContext;
      return new CollectPhoneNumberViewModel(state, this.component.appComponent.analyticsProvider.get(), this.component.appComponent.onboardingRepositoryProvider.get());
   }

   public CollectPhoneNumberViewModelFactory(final ViewModelComponentImpl.Dependencies component) {
      super();
      this.component = component;
   }
}
