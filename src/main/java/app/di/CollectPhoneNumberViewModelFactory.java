/*
 * Builds CollectPhoneNumberViewModel from a CollectNumberState. It reads the error-message factory
 * and onboarding repo through the component's appComponent field each time. Passing any other
 * state type throws ClassCastException at the cast.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.CollectPhoneNumberViewModel;

import onboarding.CollectNumberState;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

public final class CollectPhoneNumberViewModelFactory implements ViewModelFactory {
   public final AppComponent component;

   @Override
   public MavericksViewModel create(final MavericksState viewModelContext) {
      CollectNumberState state = (CollectNumberState)viewModelContext;
      return new CollectPhoneNumberViewModel(state, this.component.appComponent.errorMessageFactoryProvider.get(), this.component.appComponent.onboardingRepoProvider.get());
   }

   public CollectPhoneNumberViewModelFactory(final AppComponent component) {
      super();
      this.component = component;
   }
}
