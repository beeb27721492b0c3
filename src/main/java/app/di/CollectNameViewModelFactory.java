/*
 * Builds CollectNameViewModel from a CollectNameState. The error-message factory, onboarding repo
 * and action-trail recorder are read through the component's appComponent field on every create. A
 * state of any other type makes the cast throw ClassCastException.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.CollectNameViewModel;

import onboarding.CollectNameState;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

public final class CollectNameViewModelFactory implements ViewModelFactory {
   public final AppComponent component;

   @Override
   public MavericksViewModel create(final MavericksState viewModelContext) {
      CollectNameState state = (CollectNameState)viewModelContext;
      return new CollectNameViewModel(state, this.component.appComponent.errorMessageFactoryProvider.get(), this.component.appComponent.onboardingRepoProvider.get(), this.component.appComponent.actionTrailRecorderProvider.get());
   }

   public CollectNameViewModelFactory(final AppComponent component) {
      super();
      this.component = component;
   }
}
