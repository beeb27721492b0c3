/*
 * Builds FeedListViewModel2 from the initial state alone, with no injected dependencies; create
 * throws ClassCastException if the state is not a FeedListInitialState.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.hallway.feed.FeedListInitialState;
import com.lanvitia.android.ui.hallway.feed.FeedListViewModel2;
import viewmodel.ViewModelFactory;

public final class HallwayFeedViewModelFactory implements ViewModelFactory {
    @Override // viewmodel.ViewModelFactory
    public final MavericksViewModel create(o3.h_2 state) {
        FeedListInitialState feedListInitialState = (FeedListInitialState) state;
        return new FeedListViewModel2(feedListInitialState);
    }
}
