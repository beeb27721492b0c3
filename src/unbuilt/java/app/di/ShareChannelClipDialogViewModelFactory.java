/*
 * Builds the share-clip dialog view model from ShareChannelClipArgs. It gathers the application
 * context and five app-level services, and gives the view model a new single-thread scheduled
 * executor on every create. Passing any other state type fails the cast with ClassCastException.
 */
package app.di;

import android.content.Context;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.rooms.clips.ShareChannelClipDialogViewModel;
import com.squareup.picasso.Picasso;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import a6.ContextFactory;
import e6.Analytics;
import app.clip.ExecutorThreadFactory;
import m6.Preferences;
import pc.ShareChannelClipArgs;
import com.airbnb.mvrx.MavericksState;
import va.ClipRepository;
import wc.Repository;
import viewmodel.ViewModelFactory;

public final class ShareChannelClipDialogViewModelFactory implements ViewModelFactory {
   public final ViewModelComponentImpl.Dependencies component;

   @Override
   public MavericksViewModel create(final ViewModelState viewModelContext) {
      ShareChannelClipArgs state = (ShareChannelClipArgs)viewModelContext;
      Context context = ContextFactory.provideContext(this.component.appComponent.applicationContextModule);
      Repository repository = this.component.appComponent.repositoryProvider.get();
      Analytics analytics = this.component.appComponent.analyticsProvider.get();
      ClipRepository clipRepository = this.component.appComponent.clipRepositoryProvider.get();
      Picasso picasso = this.component.appComponent.picassoProvider.get();
      Preferences preferences = this.component.appComponent.preferencesProvider.get();
      // A new executor is created on each create, and its threads come from ExecutorThreadFactory.
      // The factory keeps no reference to it, so only the view model holds it.
      ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(ExecutorThreadFactory.INSTANCE);
      // The argument order must match the view model's constructor. The context comes before the
      // repositories, and the executor comes last.
      return new ShareChannelClipDialogViewModel(state, context, repository, analytics, clipRepository, picasso, preferences, executor);
   }

   public ShareChannelClipDialogViewModelFactory(final ViewModelComponentImpl.Dependencies component) {
      super();
      this.component = component;
   }
}
