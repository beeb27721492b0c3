package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.events.creation.AddEditEventViewModel;

import viewmodel.ViewModelFactory;
import app.events.creation.AddEditEventViewState;

/**
 * Builds AddEditEventViewModel from an AddEditEventViewState, or throws ClassCastException.
 * The session's handler, the error messages and the user manager are drawn from the app component on every create.
 */
public final class AddEditEventViewModelFactory implements ViewModelFactory {
   public final AppComponent component;

   @Override
   public MavericksViewModel create(final com.airbnb.mvrx.MavericksState viewModelContext) {
      AddEditEventViewState state = (AddEditEventViewState)viewModelContext;
      return new AddEditEventViewModel(state, this.component.sessionComponentHandlerProvider.get(), this.component.errorMessageFactoryProvider.get(), this.component.userManagerProvider.get());
   }

   public AddEditEventViewModelFactory(final AppComponent component) {
      super();
      this.component = component;
   }
}
