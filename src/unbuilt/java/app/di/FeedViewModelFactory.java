/*
 * Builds FeedViewModel from the state alone, with no injected dependencies. A state other than
 * FeedState makes the cast throw ClassCastException.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.hallway.feed.FeedState;
import com.lanvitia.android.ui.hallway.feed.FeedViewModel;

import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

public final class FeedViewModelFactory implements ViewModelFactory {
   @Override
   public MavericksViewModel create(final MavericksState viewModelContext) {
      FeedState state = (FeedState)viewModelContext;
      return new FeedViewModel(state);
   }
}
