package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.rooms.settings.ui.SetChannelTitleViewState;
import com.lanvitia.rooms.settings.ui.SetChannelTitleViewModel;

import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

/**
 * Builds SetChannelTitleViewModel with the error-message factory and the session handler fetched on
 * each create. A state other than SetChannelTitleViewState throws ClassCastException.
 */
public final class SetChannelTitleViewModelFactory implements ViewModelFactory {
   public final AppComponent component;

   @Override
   public MavericksViewModel create(final MavericksState viewModelContext) {
      SetChannelTitleViewState state = (SetChannelTitleViewState)viewModelContext;
      return new SetChannelTitleViewModel(state, this.component.errorMessageFactoryProvider.get(), this.component.sessionComponentHandlerProvider.get());
   }

   public SetChannelTitleViewModelFactory(final AppComponent component) {
      super();
      this.component = component;
   }
}
