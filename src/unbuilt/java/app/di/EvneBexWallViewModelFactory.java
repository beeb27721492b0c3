package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.ui.EvneBexWallViewState;
import com.lanvitia.dralerex.ui.EvneBexWallViewModel;

import a6.ContextFactory;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

/**
 * Builds EvneBexWallViewModel with the application context and five app-level dependencies
 * fetched on each create. The state must be a EvneBexWallViewState, or the cast throws.
 */
public final class EvneBexWallViewModelFactory implements ViewModelFactory {
   public final ViewModelComponentImpl.Dependencies component;

   @Override
   public MavericksViewModel create(final ViewModelState viewModelContext) {
      EvneBexWallViewState state = (EvneBexWallViewState)viewModelContext;
      return new EvneBexWallViewModel(state, ContextFactory.provideContext(this.component.appComponent.applicationContextModule), this.component.appComponent.repositoryProvider.get(), this.component.appComponent.userManagerProvider.get(), this.component.appComponent.preferencesProvider.get(), this.component.appComponent.analyticsProvider.get(), this.component.appComponent.configProvider.get());
   }

   public EvneBexWallViewModelFactory(final ViewModelComponentImpl.Dependencies component) {
      super();
      this.component = component;
   }
}
