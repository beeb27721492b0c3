package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.rooms.settings.ui.SetChannelTitleState;
import com.lanvitia.rooms.settings.ui.SetChannelTitleViewModel;

import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

/**
 * Builds SetChannelTitleViewModel with analytics and repository fetched on each create. A state
 * other than SetChannelTitleState throws ClassCastException.
 */
public final class SetChannelTitleViewModelFactory implements ViewModelFactory {
   public final ViewModelComponentImpl.Dependencies component;

   @Override
   public MavericksViewModel create(final ViewModelState viewModelContext) {
      SetChannelTitleState state = (SetChannelTitleState)viewModelContext;
      return new SetChannelTitleViewModel(state, this.component.appComponent.analyticsProvider.get(), this.component.appComponent.repositoryProvider.get());
   }

   public SetChannelTitleViewModelFactory(final ViewModelComponentImpl.Dependencies component) {
      super();
      this.component = component;
   }
}
