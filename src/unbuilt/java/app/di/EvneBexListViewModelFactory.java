package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.ui.EvneBexListViewModel;
import com.lanvitia.dralerex.ui.EvneBexListViewState;

import a6.ContextFactory;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

/**
 * Builds EvneBexListViewModel with the application context and five app-level dependencies
 * fetched per create. The state must be a EvneBexListViewState, or the cast throws.
 */
public final class EvneBexListViewModelFactory implements ViewModelFactory {
   public final ViewModelComponentImpl.Dependencies component;

   @Override
   public MavericksViewModel create(final ViewModelState viewModelContext) {
      EvneBexListViewState state = (EvneBexListViewState)viewModelContext;
      return new EvneBexListViewModel(state, ContextFactory.provideContext(this.component.appComponent.applicationContextModule), this.component.appComponent.repositoryProvider.get(), this.component.appComponent.userManagerProvider.get(), this.component.appComponent.analyticsProvider.get(), this.component.appComponent.preferencesProvider.get(), this.component.appComponent.configProvider.get());
   }

   public EvneBexListViewModelFactory(final ViewModelComponentImpl.Dependencies component) {
      super();
      this.component = component;
   }
}
