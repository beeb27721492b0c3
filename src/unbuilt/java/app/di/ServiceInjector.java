/*
 * Fills the injectable fields of four Android services from the app component's providers. Each
 * inject method only assigns fields and builds nothing else, except for the channel service's
 * receiver. Each method must run before its service reads those fields. The repository goes to all
 * four services, and the user manager, notification manager and Picasso each go to two of them.
 */
package app.di;

import com.lanvitia.android.channels.ChannelBroadcastReceiver;
import com.lanvitia.android.channels.ChannelService;
import com.lanvitia.android.notifications.PushListenerService;
import com.lanvitia.wave.notifications.AcceptedWaveCallNotificationService;
import com.lanvitia.wave.notifications.PersistentWaveNotificationService;

public final class ServiceInjector extends BaseServiceInjector {
   public final AppComponent component;

   public ServiceInjector(final AppComponent component) {
      super();
      this.component = component;
   }

   @Override
   public void injectPushListenerService(final PushListenerService service) {
      // Four fields are each set from a provider call made during this injection.
      service.repository = this.component.repositoryProvider.get();
      service.config = this.component.configProvider.get();
      service.pushHandler = this.component.pushHandlerProvider.get();
      service.userManager = this.component.userManagerProvider.get();
   }

   @Override
   public void injectChannelService(final ChannelService service) {
      service.repository = this.component.repositoryProvider.get();
      // The only value not drawn from a provider: every injection creates a fresh receiver.
      service.broadcastReceiver = new ChannelBroadcastReceiver();
      service.channelAudio = this.component.channelAudioProvider.get();
      service.notificationManager = this.component.notificationManagerProvider.get();
      service.picasso = this.component.picassoProvider.get();
   }

   @Override
   public void injectPersistentWaveNotificationService(final PersistentWaveNotificationService service) {
      // Only the notification manager and repository are set; this service gets no user manager.
      service.notificationManager = this.component.notificationManagerProvider.get();
      service.repository = this.component.repositoryProvider.get();
   }

   @Override
   public void injectAcceptedWaveCallNotificationService(final AcceptedWaveCallNotificationService service) {
      service.userManager = this.component.userManagerProvider.get();
      service.repository = this.component.repositoryProvider.get();
      // The wave-call dependency is injected only into this service.
      service.waveCall = this.component.waveCallProvider.get();
      service.picasso = this.component.picassoProvider.get();
   }
}
