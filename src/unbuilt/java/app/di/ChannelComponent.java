/*
 * Wires the objects used for one channel. The constructor gives each field a wrapped
 * SwitchingProvider tagged with an id, and SwitchingProvider.get switches on that id to build the
 * object from the application component, the user component and this component's own providers.
 * Sibling fields are read only when get() runs, so the order of assignments does not matter as
 * long as nothing is fetched before the constructor returns. Factory-typed entries return
 * anonymous factories that pull their dependencies when create is called, not when the factory is
 * made. The HiltBaseWrapper overrides expose args, logger, router, state holder and chat repo.
 */
package app.di;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;

import com.lanvitia.android.channels.ChannelMediaDescriptionAdapter;
import com.lanvitia.android.channels.ChannelPingClient;
import com.lanvitia.android.channels.ChannelRouter;
import com.lanvitia.android.channels.analytics.ChannelLogger;
import com.lanvitia.android.channels.di.ChannelsModule;
import com.lanvitia.android.channels.model.ChannelArgs;
import com.lanvitia.android.channels.mvi.LiveControlModel;
import com.lanvitia.android.channels.network.ChatDataSource;
import com.lanvitia.android.channels.pubsub.PubNubClient;
import com.lanvitia.android.channels.replay.ReplayPingClient;
import com.lanvitia.android.channels.replay.mvi.ReplayControlModel;
import com.lanvitia.android.channels.repos.LiveSpeakerStateDataSource;
import com.lanvitia.android.channels.repos.RoomChatRepo;
import com.lanvitia.app.R;
import com.lanvitia.audio.AudioPlayer;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.enums.PNReconnectionPolicy;

import app.experiments.Environment;
import l4.LiveChannelState;
import app.replay.ReplayChannelState;
import jb.NotificationGroups;
import playback.MediaItemSource;
import playback.SpeakerStates;
import rtc.RtcClients;
import session.UserSession;
import viewmodel.StateHolder;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelComponent extends HiltBaseWrapper {
    /**
     * Set once in the constructor, passed unchanged to ChannelRouter in case 0 and returned by
     * getArgs.
     */
    public final ChannelArgs args;
    public Provider<l40.z> coroutineScope;
    public Provider<PubNub> pubNub;
    public Provider<LiveControlModel.Factory> liveControlModelFactory;
    public Provider<ReplayControlModel.Factory> replayControlModelFactory;
    public Provider<StateHolder> stateHolder;
    public Provider<PubNubClient> pubNubClient;
    public Provider<AudioPlayer.Factory> audioPlayerFactory;
    public Provider<ReplayPingClient.Factory> replayPingClientFactory;
    public Provider<LiveSpeakerStateDataSource.Factory> speakerStateDataSourceFactory;
    public Provider<ChannelPingClient> pingClient;
    public Provider<ChannelMediaDescriptionAdapter> mediaDescriptionAdapter;
    public Provider<ll.d_2> playerNotificationManager;
    public Provider<ChannelRouter> router;
    public Provider<ChannelLogger> logger;
    public Provider<RoomChatRepo> chatRepo;
    /**
     * The same ApplicationComponent object that every SwitchingProvider holds as component; case
     * 14 reaches it through this field instead.
     */
    public final ApplicationComponent parent;

    @Override // app.di.HiltBaseWrapper
    public final ChannelArgs getArgs() {
        return this.args;
    }

    /**
     * Each getter below delegates to its provider, so whether repeated calls return one instance
     * depends on the qz wrapper chosen for that field in the constructor, not on this class.
     */
    @Override // app.di.HiltBaseWrapper
    public final ChannelLogger getLogger() {
        return this.logger.get();
    }

    @Override // app.di.HiltBaseWrapper
    public final ChannelRouter getRouter() {
        return this.router.get();
    }

    @Override // app.di.HiltBaseWrapper
    public final StateHolder getStateHolder() {
        return this.stateHolder.get();
    }

    @Override // app.di.HiltBaseWrapper
    public final RoomChatRepo getChatRepo() {
        return this.chatRepo.get();
    }

    /**
     * Builds no dependency itself: every field receives a SwitchingProvider carrying the same
     * application and user components and this instance, so all real construction is deferred to
     * get().
     */
    public ChannelComponent(ApplicationComponent applicationComponent, UserComponentImpl userComponentImpl, ChannelArgs channelArgs) {
        this.parent = applicationComponent;
        this.args = channelArgs;
        // Ids 1, 2, 8, 9 and 10, the factory types, are wrapped with qz.b_2.a; every other id goes
        // through qz.a_2.a.
        this.stateHolder = qz.a_2.a(new SwitchingProvider(applicationComponent, userComponentImpl, this, 4));
        this.coroutineScope = qz.a_2.a(new SwitchingProvider(applicationComponent, userComponentImpl, this, 3));
        this.speakerStateDataSourceFactory = qz.b_2.a(new SwitchingProvider(applicationComponent, userComponentImpl, this, 2));
        this.pubNub = qz.a_2.a(new SwitchingProvider(applicationComponent, userComponentImpl, this, 6));
        this.pubNubClient = qz.a_2.a(new SwitchingProvider(applicationComponent, userComponentImpl, this, 5));
        this.pingClient = qz.a_2.a(new SwitchingProvider(applicationComponent, userComponentImpl, this, 7));
        this.liveControlModelFactory = qz.b_2.a(new SwitchingProvider(applicationComponent, userComponentImpl, this, 1));
        this.audioPlayerFactory = qz.b_2.a(new SwitchingProvider(applicationComponent, userComponentImpl, this, 9));
        this.replayPingClientFactory = qz.b_2.a(new SwitchingProvider(applicationComponent, userComponentImpl, this, 10));
        this.mediaDescriptionAdapter = qz.a_2.a(new SwitchingProvider(applicationComponent, userComponentImpl, this, 12));
        this.playerNotificationManager = qz.a_2.a(new SwitchingProvider(applicationComponent, userComponentImpl, this, 11));
        this.replayControlModelFactory = qz.b_2.a(new SwitchingProvider(applicationComponent, userComponentImpl, this, 8));
        this.router = qz.a_2.a(new SwitchingProvider(applicationComponent, userComponentImpl, this, 0));
        this.logger = qz.a_2.a(new SwitchingProvider(applicationComponent, userComponentImpl, this, 13));
        this.chatRepo = qz.a_2.a(new SwitchingProvider(applicationComponent, userComponentImpl, this, 14));
    }

    /**
     * One class serves all fifteen providers of ChannelComponent; the id picks which object get()
     * builds, and the three component references supply its dependencies.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final ApplicationComponent component;
        public final ChannelComponent channelComponent;
        public final int id;
        public final UserComponentImpl sharedComponent;

        public SwitchingProvider(ApplicationComponent applicationComponent, UserComponentImpl userComponentImpl, ChannelComponent channelComponent2, int i) {
            this.component = applicationComponent;
            this.sharedComponent = userComponentImpl;
            this.channelComponent = channelComponent2;
            this.id = i;
        }

        @Override // javax.inject.Provider
        public final T get() {
            // The cast to T is unchecked, so each id must match the field type it was wired to in
            // the ChannelComponent constructor; for example id 4 must yield the StateHolder stored
            // in stateHolder.
            switch (this.id) {
                case 0:
                    // The router needs both control-model factories and the coroutine scope, and
                    // the scope in turn pulls stateHolder (id 3 then id 4).
                    return (T) new ChannelRouter(this.channelComponent.args, this.channelComponent.liveControlModelFactory.get(), this.channelComponent.replayControlModelFactory.get(), this.channelComponent.coroutineScope.get(), this.component.userManagerProvider.get(), this.sharedComponent.channelRepo.get());
                case 1:
                    return (T) new LiveControlModel.Factory() { // from class: app.di.ChannelComponent.SwitchingProvider.1
                        @Override // com.lanvitia.android.channels.mvi.LiveControlModel.Factory
                        public LiveControlModel create(LiveChannelState liveChannelState) {
                            // Every create call fetches its dependencies again and builds a new
                            // RtcClients around the two RTC client providers themselves rather
                            // than instances taken from them.
                            return new LiveControlModel(liveChannelState, new RtcClients(SwitchingProvider.this.component.agoraRtcClientProvider, SwitchingProvider.this.component.ultravoxRtcClientProvider), SwitchingProvider.this.channelComponent.speakerStateDataSourceFactory.get(), SwitchingProvider.this.sharedComponent.featureFlags.get(), SwitchingProvider.this.channelComponent.stateHolder.get(), SwitchingProvider.this.component.appStateProvider.get(), SwitchingProvider.this.sharedComponent.channelRepo.get(), SwitchingProvider.this.sharedComponent.userRepo.get(), SwitchingProvider.this.sharedComponent.waveRepo.get(), SwitchingProvider.this.sharedComponent.topicRepo.get(), SwitchingProvider.this.channelComponent.pubNubClient.get(), SwitchingProvider.this.channelComponent.pingClient.get(), SwitchingProvider.this.component.resourcesProvider.get(), SwitchingProvider.this.component.deviceInfoProvider.get(), SwitchingProvider.this.component.userManagerProvider.get(), SwitchingProvider.this.component.preferenceStoreProvider.get(), SwitchingProvider.this.sharedComponent.userSession);
                        }
                    };
                case 2:
                    return (T) new LiveSpeakerStateDataSource.Factory() { // from class: app.di.ChannelComponent.SwitchingProvider.2
                        @Override // com.lanvitia.android.channels.repos.LiveSpeakerStateDataSource.Factory
                        public LiveSpeakerStateDataSource create(SpeakerStates speakerStates) {
                            return new LiveSpeakerStateDataSource(speakerStates, SwitchingProvider.this.component.userManagerProvider.get(), SwitchingProvider.this.channelComponent.coroutineScope.get());
                        }
                    };
                case 3:
                    // The scope is derived from the state holder, so anything that uses
                    // coroutineScope depends on id 4 as well.
                    return (T) ChannelsModule.provideCoroutineScope(this.channelComponent.stateHolder.get());
                case 4:
                    return (T) new StateHolder();
                case 5:
                    // Needs the PubNub instance from id 6, which in turn needs the user session.
                    return (T) new PubNubClient(this.channelComponent.pubNub.get(), this.component.jsonProvider.get(), this.sharedComponent.userSession, this.channelComponent.coroutineScope.get());
                case 6:
                    Environment environment = this.component.environmentProvider.get();
                    UserSession userSession = this.sharedComponent.userSession;
                    // Both checks throw before any PubNub configuration is built if the
                    // environment or the session is null.
                    Intrinsics.checkNotNullParameter(environment, "environment");
                    Intrinsics.checkNotNullParameter(userSession, "session");
                    // The session id becomes the PubNub user id, so the client is tied to the
                    // session that is current when this case runs.
                    PNConfiguration pNConfiguration = new PNConfiguration(userSession.getId());
                    environment.prepareSubscribeKey();
                    pNConfiguration.setSubscribeKey("YOUR_PUBNUB_SUBSCRIBE_KEY");
                    environment.preparePublishKey();
                    pNConfiguration.setPublishKey("YOUR_PUBNUB_PUBLISH_KEY");
                    // TLS is on, the presence list is managed by the caller rather than the SDK,
                    // and reconnection uses exponential backoff.
                    pNConfiguration.setSecure(true);
                    pNConfiguration.setManagePresenceListManually(true);
                    pNConfiguration.setReconnectionPolicy(PNReconnectionPolicy.EXPONENTIAL);
                    PubNub pubNub = new PubNub(pNConfiguration);
                    return (T) pubNub;
                case 7:
                    // A new server data source is created through
                    // ApplicationComponent.createServerDataSource every time this case runs.
                    return (T) new ChannelPingClient(this.channelComponent.coroutineScope.get(), ApplicationComponent.createServerDataSource(this.component));
                case 8:
                    return (T) new ReplayControlModel.Factory() { // from class: app.di.ChannelComponent.SwitchingProvider.3
                        @Override // com.lanvitia.android.channels.replay.mvi.ReplayControlModel.Factory
                        public ReplayControlModel create(ReplayChannelState replayChannelState) {
                            SwitchingProvider switchingProvider;
                            // Fetching playerNotificationManager (id 11) pulls
                            // mediaDescriptionAdapter (id 12) and then router (id 0), so calling
                            // create while the router is still being built would re-enter the
                            // router provider.
                            return new ReplayControlModel(replayChannelState, SwitchingProvider.this.channelComponent.stateHolder.get(), SwitchingProvider.this.channelComponent.coroutineScope.get(), SwitchingProvider.this.component.appStateProvider.get(), SwitchingProvider.this.channelComponent.audioPlayerFactory.get(), SwitchingProvider.this.channelComponent.replayPingClientFactory.get(), SwitchingProvider.this.sharedComponent.channelRepo.get(), SwitchingProvider.this.component.actionTrailsProvider.get(), SwitchingProvider.this.sharedComponent.waveHelper.get(), (switchingProvider = SwitchingProvider.this).sharedComponent.userSession, switchingProvider.channelComponent.playerNotificationManager.get());
                        }
                    };
                case 9:
                    return (T) new AudioPlayer.Factory() { // from class: app.di.ChannelComponent.SwitchingProvider.4
                        @Override // com.lanvitia.audio.AudioPlayer.Factory
                        public AudioPlayer create(MediaItemSource mediaItemSource, ll.d_2 playerNotificationManager) {
                            Object companion = AudioPlayer.Companion;
                            // Throws NullPointerException when the application component has no
                            // handler module; the module is not otherwise read, and each create
                            // call gets a fresh Handler on the main looper.
                            Objects.requireNonNull(SwitchingProvider.this.component.handlerModule);
                            return new AudioPlayer(mediaItemSource, playerNotificationManager, SwitchingProvider.this.component.coroutineScopeProvider.get(), new Handler(Looper.getMainLooper()), SwitchingProvider.this.component.mediaSessionControllerProvider.get(), d4.e.a(SwitchingProvider.this.component.contextModule));
                        }
                    };
                case 10:
                    return (T) new ReplayPingClient.Factory() { // from class: app.di.ChannelComponent.SwitchingProvider.5
                        @Override // com.lanvitia.android.channels.replay.ReplayPingClient.Factory
                        public ReplayPingClient create(String str, o40.d_2<Long> flow, o40.d_2<Long> flow2) {
                            // The string and the two Long flows come from the caller; the scope
                            // and a newly created server data source are added on each create
                            // call.
                            return new ReplayPingClient(str, flow, flow2, SwitchingProvider.this.channelComponent.coroutineScope.get(), ApplicationComponent.createServerDataSource(SwitchingProvider.this.component));
                        }
                    };
                case 11:
                    Context provideContext = d4.e.a(this.component.contextModule);
                    ChannelMediaDescriptionAdapter channelMediaDescriptionAdapter = this.channelComponent.mediaDescriptionAdapter.get();
                    MediaSessionCompat mediaSessionCompat = this.component.mediaSessionProvider.get();
                    // Both arguments are checked for null before the notification object is built.
                    Intrinsics.checkNotNullParameter(channelMediaDescriptionAdapter, "descriptionAdapter");
                    Intrinsics.checkNotNullParameter(mediaSessionCompat, "mediaSession");
                    NotificationGroups notificationGroups = NotificationGroups.instance;
                    // Built with NotificationGroups.ongoingRoom.id, the constant 3309, the
                    // description adapter and eight drawable resources.
                    ll.d_2 playerNotificationManager = new ll.d_2(provideContext, NotificationGroups.ongoingRoom.id, 3309, channelMediaDescriptionAdapter, R.drawable.ic_hand_wave, R.drawable.ic_play, R.drawable.ic_pause, R.drawable.exo_notification_stop, R.drawable.ic_back_15_black, R.drawable.ic_next_black, R.drawable.exo_notification_previous, R.drawable.exo_notification_next);
                    // Attach the session token and adjust the notification options, refreshing after each change.
                    MediaSessionCompat.Token token = mediaSessionCompat.a.b;
                    // Each block below writes its field only when the value differs and then calls
                    // b(), so b() runs at most four times here; the token is compared with ol.z.a
                    // rather than ==.
                    if (!ol.z.a(playerNotificationManager.u, token)) {
                        playerNotificationManager.u = token;
                        playerNotificationManager.b();
                    }
                    if (playerNotificationManager.v) {
                        playerNotificationManager.v = false;
                        playerNotificationManager.b();
                    }
                    if (!playerNotificationManager.z_2) {
                        playerNotificationManager.z_2 = true;
                        playerNotificationManager.b();
                    }
                    if (!playerNotificationManager.A) {
                        playerNotificationManager.A = true;
                        playerNotificationManager.b();
                    }
                    return (T) playerNotificationManager;
                case 12:
                    // Needs router (id 0), so building the notification manager (id 11) also
                    // builds or fetches the router.
                    return (T) new ChannelMediaDescriptionAdapter(this.channelComponent.router.get(), this.channelComponent.coroutineScope.get(), d4.e.a(this.component.contextModule), this.component.pendingIntentProvider.get(), this.component.picassoProvider.get(), this.component.mediaSessionControllerProvider.get());
                case 13:
                    // The logger also depends on router, so getLogger resolves the router first.
                    return (T) new ChannelLogger(this.channelComponent.coroutineScope.get(), this.channelComponent.router.get(), this.component.actionTrailsProvider.get());
                case 14:
                    // ChatDataSource is built inline on every run of this case from the parent's
                    // API, user manager and error converter providers.
                    return (T) new RoomChatRepo(this.channelComponent.pubNubClient.get(), this.channelComponent.stateHolder.get(), d4.e.a(this.component.contextModule), this.channelComponent.coroutineScope.get(), new ChatDataSource(this.channelComponent.parent.clubhouseApiProvider.get(), this.channelComponent.parent.userManagerProvider.get(), this.channelComponent.parent.errorConverterProvider.get()));
                default:
                    // Any id outside 0–14 fails at once, with the id as the error message.
                    throw new AssertionError(this.id);
            }
        }
    }
}
