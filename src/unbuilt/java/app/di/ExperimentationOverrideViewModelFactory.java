package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.settings.debug.ExperimentationOverrideViewModel;

import a9.ExperimentationOverrideState;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

/**
 * Builds the override view model with only the repository. The state must be an
 * ExperimentationOverrideState, or create throws ClassCastException.
 */
public final class ExperimentationOverrideViewModelFactory implements ViewModelFactory {
   public final ViewModelComponentImpl.Dependencies component;

   @Override
   public MavericksViewModel create(final ViewModelState viewModelContext) {
      ExperimentationOverrideState state = (ExperimentationOverrideState)viewModelContext;
      return new ExperimentationOverrideViewModel(state, this.component.appComponent.repositoryProvider.get());
   }

   public ExperimentationOverrideViewModelFactory(final ViewModelComponentImpl.Dependencies component) {
      super();
      this.component = component;
   }
}
