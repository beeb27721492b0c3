/*
 * Builds SearchInRoomViewModel from a SearchInRoomState and the session handler. Its search source
 * is built by RoomSearchSources from the whole app component on each create. Any other state type
 * throws ClassCastException.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.channels.users.search.SearchInRoomViewModel;

import app.ui.search.SearchInRoomState;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

public final class SearchInRoomViewModelFactory implements ViewModelFactory {
   public final AppComponent component;

   @Override
   public MavericksViewModel create(final MavericksState viewModelContext) {
      SearchInRoomState state = (SearchInRoomState)viewModelContext;
      return new SearchInRoomViewModel(state, RoomSearchSources.searchInRoomSource(this.component), this.component.sessionComponentHandlerProvider.get());
   }

   public SearchInRoomViewModelFactory(final AppComponent component) {
      super();
      this.component = component;
   }
}
