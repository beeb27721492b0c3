/*
 * Connects the EvneBex list screen's view model to app-wide services, and gives it a fresh
 * preference store bound to the application context.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.ui.EvneBexListViewModel;
import com.lanvitia.dralerex.ui.EvneBexListViewState;

import android.content.Context;
import prefs.PreferenceStore;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

/**
 * Builds EvneBexListViewModel with the application context and five app-level dependencies
 * fetched per create. The state must be a EvneBexListViewState, or the cast throws.
 */
public final class EvneBexListViewModelFactory implements ViewModelFactory {
   public final AppComponent component;

   @Override
   public MavericksViewModel create(final MavericksState viewModelContext) {
      EvneBexListViewState state = (EvneBexListViewState)viewModelContext;
      Context context = this.component.applicationContextModule.context;
      // Every create wraps the private USER_PREF shared preferences in a new PreferenceStore. The
      // Context read once above serves as both the view model's context and the preference lookup.
      return new EvneBexListViewModel(state, context, this.component.sessionComponentHandlerProvider.get(), this.component.userManagerProvider.get(), this.component.errorMessageFactoryProvider.get(), new PreferenceStore(context.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE)), this.component.actionTrailRecorderProvider.get());
   }

   public EvneBexListViewModelFactory(final AppComponent component) {
      super();
      this.component = component;
   }
}
