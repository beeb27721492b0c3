package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.branoRen.BranoRenViewModel;

import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;
import app.branoren.BranoRenViewState;

/**
 * Builds BranoRenViewModel with five app-level dependencies drawn on each create. The state
 * must be a BranoRenViewState, or the cast throws ClassCastException.
 */
public final class BranoRenViewModelFactory implements ViewModelFactory {
   public final AppComponent component;

   @Override
   public MavericksViewModel create(final MavericksState viewModelContext) {
      BranoRenViewState state = (BranoRenViewState)viewModelContext;
      return new BranoRenViewModel(state, this.component.sessionComponentHandlerProvider.get(), this.component.userManagerProvider.get(), this.component.errorMessageFactoryProvider.get(), this.component.applicationContextModule.context.getResources(), this.component.actionTrailRecorderProvider.get());
   }

   public BranoRenViewModelFactory(final AppComponent component) {
      super();
      this.component = component;
   }
}
