/*
 * Fills the injectable fields of four Android services from providers on the shared
 * ApplicationComponent, with one inject method per service type. Each method calls get on the
 * component's providers at injection time, so how the providers are scoped decides whether a
 * service gets a shared or a fresh instance. ChannelService's broadcast receiver is the exception:
 * it is constructed directly here, so every injected ChannelService gets its own
 * ChannelBroadcastReceiver.
 */
package app.di;

import com.lanvitia.android.channels.ChannelBroadcastReceiver;
import com.lanvitia.android.channels.ChannelService;
import com.lanvitia.android.notifications.PushListenerService;
import com.lanvitia.wave.notifications.AcceptedWaveCallNotificationService;
import com.lanvitia.wave.notifications.PersistentWaveNotificationService;

public final class ServiceMembersInjector extends ServiceComponent {
    public final ApplicationComponent appComponent;

    public ServiceMembersInjector(ApplicationComponent applicationComponent) {
        this.appComponent = applicationComponent;
    }

    @Override
    public final void injectPushListenerService(PushListenerService pushListenerService) {
        // Fields are assigned one after another; if a provider's get throws, the fields assigned
        // before it stay set and the later ones stay untouched.
        pushListenerService.eventTracker = this.appComponent.eventTrackerProvider.get();
        pushListenerService.actionTrails = this.appComponent.actionTrailsProvider.get();
        pushListenerService.inAppNotificationCoordinator = this.appComponent.inAppNotificationCoordinatorProvider.get();
        pushListenerService.userManager = this.appComponent.userManagerProvider.get();
    }

    @Override
    public final void injectAcceptedWaveCallNotificationService(AcceptedWaveCallNotificationService acceptedWaveCallNotificationService) {
        // userManager and eventTracker come from the same providers that injectPushListenerService
        // uses, so both services follow the same scoping for them.
        acceptedWaveCallNotificationService.userManager = this.appComponent.userManagerProvider.get();
        acceptedWaveCallNotificationService.eventTracker = this.appComponent.eventTrackerProvider.get();
        acceptedWaveCallNotificationService.lifecycleObserver = this.appComponent.lifecycleObserverProvider.get();
        acceptedWaveCallNotificationService.picasso = this.appComponent.picassoProvider.get();
    }

    @Override
    public final void injectChannelService(ChannelService channelService) {
        channelService.eventTracker = this.appComponent.eventTrackerProvider.get();
        channelService.broadcastReceiver = new ChannelBroadcastReceiver();
        // mediaSession and pendingIntentProvider are injected only into the channel and
        // persistent-wave services, not into the other two.
        channelService.mediaSession = this.appComponent.mediaSessionProvider.get();
        channelService.pendingIntentProvider = this.appComponent.pendingIntentProvider.get();
        channelService.picasso = this.appComponent.picassoProvider.get();
    }

    @Override
    public final void injectPersistentWaveNotificationService(PersistentWaveNotificationService persistentWaveNotificationService) {
        // Only these two fields are set, so this service receives no user manager, lifecycle
        // observer or Picasso from this method.
        persistentWaveNotificationService.pendingIntentProvider = this.appComponent.pendingIntentProvider.get();
        persistentWaveNotificationService.eventTracker = this.appComponent.eventTrackerProvider.get();
    }
}
