package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.events.creation.AddEditEventViewModel;

import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;
import app.events.creation.AddEditEventState;

/**
 * Builds AddEditEventViewModel from an AddEditEventState, or throws ClassCastException.
 * Repository, analytics and user manager are drawn from the app component on every create.
 */
public final class AddEditEventViewModelFactory implements ViewModelFactory {
   public final ViewModelComponentImpl.Dependencies component;

   @Override
   public MavericksViewModel create(final ViewModelState viewModelContext) {
      AddEditEventState state = (AddEditEventState)viewModelContext;
      return new AddEditEventViewModel(state, this.component.appComponent.repositoryProvider.get(), this.component.appComponent.analyticsProvider.get(), this.component.appComponent.userManagerProvider.get());
   }

   public AddEditEventViewModelFactory(final ViewModelComponentImpl.Dependencies component) {
      super();
      this.component = component;
   }
}
