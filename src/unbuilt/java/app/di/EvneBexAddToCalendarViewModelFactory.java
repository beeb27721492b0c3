package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.onboarding.calendar.EvneBexAddToCalendarViewModel;

import app.evnebex.EvneBexAddToCalendarState;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

/**
 * Builds the add-to-calendar view model with only the repository. The state must be a
 * EvneBexAddToCalendarState, or create throws ClassCastException.
 */
public final class EvneBexAddToCalendarViewModelFactory implements ViewModelFactory {
   public final ViewModelComponentImpl.Dependencies component;

   @Override
   public MavericksViewModel create(final ViewModelState viewModelContext) {
      EvneBexAddToCalendarState state = (EvneBexAddToCalendarState)viewModelContext;
      return new EvneBexAddToCalendarViewModel(state, this.component.appComponent.repositoryProvider.get());
   }

   public EvneBexAddToCalendarViewModelFactory(final ViewModelComponentImpl.Dependencies component) {
      super();
      this.component = component;
   }
}
