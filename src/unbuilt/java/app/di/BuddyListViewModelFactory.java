package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.hallway.buddyList.BuddyListViewModel;

import a6.ContextFactory;
import h8.BuddyListState;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

/**
 * Builds BuddyListViewModel with the application context, analytics, repository and profile
 * repository. The state must be a BuddyListState, or the cast throws ClassCastException.
 */
public final class BuddyListViewModelFactory implements ViewModelFactory {
   public final ViewModelComponentImpl.Dependencies component;

   @Override
   public MavericksViewModel create(final ViewModelState viewModelContext) {
      BuddyListState state = (BuddyListState)viewModelContext;
      return new BuddyListViewModel(state, ContextFactory.provideContext(this.component.appComponent.applicationContextModule), this.component.appComponent.analyticsProvider.get(), this.component.appComponent.repositoryProvider.get(), this.component.appComponent.profileRepositoryProvider.get());
   }

   public BuddyListViewModelFactory(final ViewModelComponentImpl.Dependencies component) {
      super();
      this.component = component;
   }
}
