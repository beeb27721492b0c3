package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.ui.EvneBexWallViewState;
import com.lanvitia.dralerex.ui.EvneBexWallViewModel;

import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

/**
 * Builds EvneBexWallViewModel with the application context and five app-level dependencies
 * fetched on each create. The state must be a EvneBexWallViewState, or the cast throws.
 */
public final class EvneBexWallViewModelFactory implements ViewModelFactory {
   public final AppComponent component;

   @Override
   public MavericksViewModel create(final MavericksState viewModelContext) {
      EvneBexWallViewState state = (EvneBexWallViewState)viewModelContext;
      return new EvneBexWallViewModel(state, this.component.applicationContextModule.context, this.component.sessionComponentHandlerProvider.get(), this.component.userManagerProvider.get(), this.component.userPrefs(), this.component.errorMessageFactoryProvider.get(), this.component.actionTrailRecorderProvider.get());
   }

   public EvneBexWallViewModelFactory(final AppComponent component) {
      super();
      this.component = component;
   }
}
