package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.branoRen.BranoRenViewModel;

import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;
import y8.BranoRenState;

/**
 * Builds BranoRenViewModel with five app-level dependencies drawn on each create. The state
 * must be a BranoRenState, or the cast throws ClassCastException.
 */
public final class BranoRenViewModelFactory implements ViewModelFactory {
   public final ViewModelComponentImpl.Dependencies component;

   @Override
   public MavericksViewModel create(final ViewModelState viewModelContext) {
      BranoRenState state = (BranoRenState)viewModelContext;
      return new BranoRenViewModel(state, this.component.appComponent.repositoryProvider.get(), this.component.appComponent.userManagerProvider.get(), this.component.appComponent.analyticsProvider.get(), this.component.appComponent.profileRepositoryProvider.get(), this.component.appComponent.configProvider.get());
   }

   public BranoRenViewModelFactory(final ViewModelComponentImpl.Dependencies component) {
      super();
      this.component = component;
   }
}
