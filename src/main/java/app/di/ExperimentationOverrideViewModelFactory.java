package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.settings.debug.ExperimentationOverrideViewModel;

import a9.ExperimentationOverrideState;
import viewmodel.ViewModelFactory;

/**
 * Builds the override view model with only the session handler. The state must be an
 * ExperimentationOverrideState, or create throws ClassCastException.
 */
public final class ExperimentationOverrideViewModelFactory implements ViewModelFactory {
   public final AppComponent component;

   @Override
   public MavericksViewModel create(final com.airbnb.mvrx.MavericksState viewModelContext) {
      ExperimentationOverrideState state = (ExperimentationOverrideState)viewModelContext;
      return new ExperimentationOverrideViewModel(state, this.component.sessionComponentHandlerProvider.get());
   }

   public ExperimentationOverrideViewModelFactory(final AppComponent component) {
      super();
      this.component = component;
   }
}
