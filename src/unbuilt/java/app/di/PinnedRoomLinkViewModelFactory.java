/*
 * Builds PinnedRoomLinkViewModel from a PinnedRoomLinkState and the app repository. The repository
 * is reached through the view-model scope's Dependencies. Any other state type throws
 * ClassCastException at the cast.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.channels.links.PinnedRoomLinkViewModel;

import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;
import y6.PinnedRoomLinkState;

public final class PinnedRoomLinkViewModelFactory implements ViewModelFactory {
   public final ViewModelComponentImpl.Dependencies component;

   @Override
   public MavericksViewModel create(final ViewModelState viewModelContext) {
      PinnedRoomLinkState state = (PinnedRoomLinkState)viewModelContext;
      return new PinnedRoomLinkViewModel(state, this.component.appComponent.repositoryProvider.get());
   }

   public PinnedRoomLinkViewModelFactory(final ViewModelComponentImpl.Dependencies component) {
      super();
      this.component = component;
   }
}
