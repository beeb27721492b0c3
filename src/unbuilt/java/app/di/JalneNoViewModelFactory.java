package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.channels.users.follow.JalneNoViewModel;

import app.jalneno.JalneNoState;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

/**
 * Builds JalneNoViewModel. The speakers source comes from the channel component, while user
 * manager and repository come from the app component. The state must be a JalneNoState.
 */
public final class JalneNoViewModelFactory implements ViewModelFactory {
   public final ViewModelComponentImpl.Dependencies component;

   @Override
   public MavericksViewModel create(final ViewModelState viewModelContext) {
      JalneNoState state = (JalneNoState)viewModelContext;
      return new JalneNoViewModel(state, this.component.appComponent.userManagerProvider.get(), this.component.channelComponent.jalneNoSourceProvider.get(), this.component.appComponent.repositoryProvider.get());
   }

   public JalneNoViewModelFactory(final ViewModelComponentImpl.Dependencies component) {
      super();
      this.component = component;
   }
}
