package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.hallway.feed.FeedState;
import com.lanvitia.android.ui.hallway.feed.FeedViewModel;

import s3.ViewModelState;
import x4.ViewModelFactory;

/**
 * Needs no dependencies: the view model is built from the FeedState alone, so this factory holds
 * no component.
 */
public final class FeedViewModelFactory implements ViewModelFactory {
   @Override
   public MavericksViewModel create(final ViewModelState viewModelContext) {
      FeedState state = (FeedState)viewModelContext;
      return new FeedViewModel(state);
   }
}
