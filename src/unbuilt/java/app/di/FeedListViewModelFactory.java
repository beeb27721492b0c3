package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.hallway.feed.FeedListState;
import com.lanvitia.android.ui.hallway.feed.FeedListViewModel;

import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

/**
 * Builds FeedListViewModel with six app-level dependencies fetched on every create. The state must
 * be a FeedListState; any other type throws ClassCastException.
 */
public final class FeedListViewModelFactory implements ViewModelFactory {
   public final ViewModelComponentImpl.Dependencies component;

   @Override
   public MavericksViewModel create(final ViewModelState viewModelContext) {
      FeedListState state = (FeedListState)viewModelContext;
      return new FeedListViewModel(state, this.component.appComponent.repositoryProvider.get(), this.component.appComponent.userManagerProvider.get(), this.component.appComponent.configProvider.get(), this.component.appComponent.analyticsProvider.get(), this.component.appComponent.profileRepositoryProvider.get(), this.component.appComponent.preferencesProvider.get());
   }

   public FeedListViewModelFactory(final ViewModelComponentImpl.Dependencies component) {
      super();
      this.component = component;
   }
}
