/*
 * Builds FeedListViewModel from a FeedListState using six app-level dependencies, which are read
 * from the component on every create. The application resources and the device shared prefs are
 * among them. Any other state type fails the cast with ClassCastException.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.hallway.feed.FeedListState;
import com.lanvitia.android.ui.hallway.feed.FeedListViewModel;

import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

public final class FeedListViewModelFactory implements ViewModelFactory {
   public final AppComponent component;

   @Override
   public MavericksViewModel create(final MavericksState viewModelContext) {
      FeedListState state = (FeedListState)viewModelContext;
      // The arguments are evaluated left to right, so the session handler is fetched first and the
      // device prefs last.
      return new FeedListViewModel(state, this.component.sessionComponentHandlerProvider.get(), this.component.userManagerProvider.get(), this.component.actionTrailRecorderProvider.get(), this.component.errorMessageFactoryProvider.get(), this.component.applicationContextModule.context.getResources(), this.component.deviceSharedPrefsProvider.get());
   }

   public FeedListViewModelFactory(final AppComponent component) {
      super();
      this.component = component;
   }
}
