package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.hallway.buddyList.BuddyListViewModel;

import app.wave.BuddyListState;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

/**
 * Builds BuddyListViewModel with the application context, the error messages, the session and
 * the resources. The state must be a BuddyListState, or the cast throws ClassCastException.
 */
public final class BuddyListViewModelFactory implements ViewModelFactory {
   public final AppComponent component;

   @Override
   public MavericksViewModel create(final MavericksState viewModelContext) {
      BuddyListState state = (BuddyListState)viewModelContext;
      return new BuddyListViewModel(state, this.component.applicationContextModule.context, this.component.errorMessageFactoryProvider.get(), this.component.sessionComponentHandlerProvider.get(), this.component.applicationContextModule.context.getResources());
   }

   public BuddyListViewModelFactory(final AppComponent component) {
      super();
      this.component = component;
   }
}
