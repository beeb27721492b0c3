package app.di;

import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
// waits for the replay bindings (cases 9, 11, 12; case 8 makes the same objects for each replay): import android.os.Handler;
// waits for the replay bindings (cases 9, 11, 12; case 8 makes the same objects for each replay): import android.os.Looper;
// waits for the replay bindings (cases 9, 11, 12; case 8 makes the same objects for each replay): import android.support.v4.media.session.MediaSessionCompat;

import app.audio.RtcClient.RtcClientFactory;
// waits for the replay bindings (cases 9, 11, 12; case 8 makes the same objects for each replay): import audio.AudioPlaybackSource;
import app.audio.LiveAudioOutput;
import app.audio.RtcClient;
import l4.LiveChannelState;
// waits for the replay bindings (cases 9, 11, 12; case 8 makes the same objects for each replay): import l4.ReplayControlState;
// waits for ChannelLogger (another version's class; nothing calls getChannelLogger): import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;
import com.lanvitia.android.channels.ChannelMediaDescriptionAdapter;
import com.lanvitia.android.channels.ChannelPingClient;
import com.lanvitia.android.channels.ChannelRouter;
// waits for ChannelLogger (another version's class; nothing calls getChannelLogger): import com.lanvitia.android.channels.analytics.ChannelLogger;
import com.lanvitia.android.channels.di.ChannelScopeModule;
import com.lanvitia.android.channels.model.ChannelArgs;
import com.lanvitia.android.channels.mvi.LiveControlModel;
import com.lanvitia.android.channels.network.ChatDataSource;
import com.lanvitia.android.channels.pubsub.PubNubClient;
import com.lanvitia.android.channels.replay.ReplayPingClient;
import com.lanvitia.android.channels.replay.mvi.ReplayControlModel;
import com.lanvitia.android.channels.repos.LiveSpeakerStateDataSource;
import com.lanvitia.android.channels.repos.RoomChatRepo;
import com.lanvitia.android.channels.rtc.AgoraRtcClient;
import com.lanvitia.android.data.network.ClubhouseApi;
import com.lanvitia.android.data.repos.ChannelRepo;
import com.lanvitia.android.data.repos.TopicRepo;
import com.lanvitia.android.data.repos.UserRepo;
import com.lanvitia.android.shared.FeatureFlags;
import com.lanvitia.android.shared.auth.UserManager;
// waits for the replay bindings (cases 9, 11, 12; case 8 makes the same objects for each replay): import com.lanvitia.app.R;
// waits for the replay bindings (cases 9, 11, 12; case 8 makes the same objects for each replay): import com.lanvitia.audio.AudioPlayer;
import com.lanvitia.data_core.models.remote.response.error.ErrorResponse;
// waits for the PubNub configuration (case 6): import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
// waits for the PubNub configuration (case 6): import com.pubnub.api.enums.PNReconnectionPolicy;
// waits for the replay bindings (cases 9, 11, 12; case 8 makes the same objects for each replay): import com.squareup.picasso.Picasso;
// waits for the PubNub configuration (case 6): import config.Environment;
import errors.ErrorMessageFactory;
import session.SessionComponent;
// waits for HttpClientProvider (in no file; the built LiveControlModel takes no HTTP client): import network.HttpClientProvider;
// waits for the replay bindings (cases 9, 11, 12; case 8 makes the same objects for each replay): import notify.NotificationChannels;
import app.permissions.PermissionChecker;
import pubsub.PubSubClient;
// waits for the PubNub configuration (case 6): import session.UserSession;
import release.ReleaseCompletable;
import wave.WaveRepo;

// waits for the replay bindings (cases 9, 11, 12; case 8 makes the same objects for each replay): import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

/**
 * Per-channel component holding the bindings that live as long as one channel. The channel is
 * identified by the ChannelArgs given at construction. App-scoped and user-scoped objects are
 * reached through the parent components.
 */
public final class ChannelComponentImpl extends HiltBaseService {
    public final AppComponent appComponent;
    public final ChannelArgs channelArgs;
    public Provider<ReleaseCompletable> stateHolderProvider;
    public Provider<kotlinx.coroutines.CoroutineScope> scopeProvider;
    public Provider<LiveSpeakerStateDataSource.Factory> speakerStateFactoryProvider;
    public Provider<PubNub> pubNubProvider;
    public Provider<PubNubClient> pubNubClientProvider;
    public Provider<ChannelPingClient> channelPingClientProvider;
    public Provider<LiveControlModel.Factory> liveControlFactoryProvider;
    // waits for the replay bindings (cases 9, 11, 12; case 8 makes the same objects for each replay): public Provider<AudioPlayer.Factory> audioPlayerFactoryProvider;
    public Provider<ReplayPingClient.Factory> replayPingClientFactoryProvider;
    // waits for the replay bindings (cases 9, 11, 12; case 8 makes the same objects for each replay): public Provider<ChannelMediaDescriptionAdapter> channelMediaDescriptionAdapterProvider;
    // waits for the replay bindings (cases 9, 11, 12; case 8 makes the same objects for each replay): public Provider<zm.e_2> notificationManagerProvider;
    public Provider<ReplayControlModel.Factory> replayControlFactoryProvider;
    public Provider<ChannelRouter> channelRouterProvider;
    // waits for ChannelLogger (another version's class; nothing calls getChannelLogger): public Provider<ChannelLogger> channelLoggerProvider;
    public Provider<RoomChatRepo> roomChatRepoProvider;

    /**
     * The user component is not stored on this instance; each ChannelProvider keeps its own
     * reference. ChannelProvider reads sibling providers only inside get(), so these assignments
     * need not follow dependency order. Every field must be set before the first get().
     */
    public ChannelComponentImpl(AppComponent appComponent, SessionComponent userScopeComponent, ChannelArgs channelArgs) {
        this.appComponent = appComponent;
        this.channelArgs = channelArgs;
        // Ids map to bindings: 0 router, 1 live control factory, 2 speaker state factory, 3 scope,
        // 4 state holder, 5 PubNub client, 6 PubNub, 7 ping client, 8 replay control factory, 9
        // audio player factory, 10 replay ping factory, 11 notification manager, 12 media
        // description adapter, 13 logger, 14 room chat repo. Each id must match a case in
        // ChannelProvider.get().
        this.stateHolderProvider = DoubleCheck.provider(new ChannelProvider<>(appComponent, userScopeComponent, this, 4));
        this.scopeProvider = DoubleCheck.provider(new ChannelProvider<>(appComponent, userScopeComponent, this, 3));
        // The factory bindings (ids 1, 2, 8, 9, 10) are wrapped with SingleCheck, and all the
        // others with DoubleCheck.
        this.speakerStateFactoryProvider = SingleCheck.provider(new ChannelProvider<>(appComponent, userScopeComponent, this, 2));
        this.pubNubProvider = DoubleCheck.provider(new ChannelProvider<>(appComponent, userScopeComponent, this, 6));
        this.pubNubClientProvider = DoubleCheck.provider(new ChannelProvider<>(appComponent, userScopeComponent, this, 5));
        this.channelPingClientProvider = DoubleCheck.provider(new ChannelProvider<>(appComponent, userScopeComponent, this, 7));
        this.liveControlFactoryProvider = SingleCheck.provider(new ChannelProvider<>(appComponent, userScopeComponent, this, 1));
        // waits for the replay bindings (cases 9, 11, 12; case 8 makes the same objects for each replay): this.audioPlayerFactoryProvider = SingleCheck.provider(new ChannelProvider<>(appComponent, userScopeComponent, this, 9));
        this.replayPingClientFactoryProvider = SingleCheck.provider(new ChannelProvider<>(appComponent, userScopeComponent, this, 10));
        // waits for the replay bindings (cases 9, 11, 12; case 8 makes the same objects for each replay): this.channelMediaDescriptionAdapterProvider = DoubleCheck.provider(new ChannelProvider<>(appComponent, userScopeComponent, this, 12));
        // waits for the replay bindings (cases 9, 11, 12; case 8 makes the same objects for each replay): this.notificationManagerProvider = DoubleCheck.provider(new ChannelProvider<>(appComponent, userScopeComponent, this, 11));
        this.replayControlFactoryProvider = SingleCheck.provider(new ChannelProvider<>(appComponent, userScopeComponent, this, 8));
        this.channelRouterProvider = DoubleCheck.provider(new ChannelProvider<>(appComponent, userScopeComponent, this, 0));
        // waits for ChannelLogger (another version's class; nothing calls getChannelLogger): this.channelLoggerProvider = DoubleCheck.provider(new ChannelProvider<>(appComponent, userScopeComponent, this, 13));
        this.roomChatRepoProvider = DoubleCheck.provider(new ChannelProvider<>(appComponent, userScopeComponent, this, 14));
    }

    @Override
    public final ReleaseCompletable getStateHolder() {
        return this.stateHolderProvider.get();
    }

    /**
     * Fixed at construction and returned directly rather than through a provider.
     */
    @Override
    public final ChannelArgs getChannelArgs() {
        return this.channelArgs;
    }

    /* waits for ChannelLogger (another version's class; nothing calls getChannelLogger):
    @Override
    public final ChannelLogger getChannelLogger() {
        return this.channelLoggerProvider.get();
    }
    */

    @Override
    public final ChannelRouter getChannelRouter() {
        return this.channelRouterProvider.get();
    }

    @Override
    public final RoomChatRepo getRoomChatRepo() {
        return this.roomChatRepoProvider.get();
    }

    // Builds the channel-scoped binding selected by id.
    public static final class ChannelProvider<T> implements Provider<T> {
        public final AppComponent appComponent;
        public final SessionComponent userScopeComponent;
        public final ChannelComponentImpl channelComponent;
        public final int id;

        public ChannelProvider(AppComponent appComponent, SessionComponent userScopeComponent, ChannelComponentImpl channelComponent, int id) {
            this.appComponent = appComponent;
            this.userScopeComponent = userScopeComponent;
            this.channelComponent = channelComponent;
            this.id = id;
        }

        /**
         * Builds the object for this.id on each call. Any sharing comes from the wrapper applied
         * in the ChannelComponentImpl constructor. Dependencies are fetched from the parent
         * components at call time.
         */
        @Override
        public final T get() {
            switch (this.id) {
                case 0:
                    {
                        ChannelComponentImpl component = this.channelComponent;
                        ChannelArgs args = component.channelArgs;
                        LiveControlModel.Factory liveControlFactory = component.liveControlFactoryProvider.get();
                        // Taking the replay factory here does not recurse. Case 8 reads the
                        // notification manager (id 11) only inside create(), and id 11 needs the
                        // adapter (id 12), which in turn needs this router.
                        ReplayControlModel.Factory replayControlFactory = this.channelComponent.replayControlFactoryProvider.get();
                        kotlinx.coroutines.CoroutineScope scope = this.channelComponent.scopeProvider.get();
                        UserManager manager = this.appComponent.userManagerProvider.get();
                        ChannelRepo repo = this.userScopeComponent.channelRepo();
                        return (T) new ChannelRouter(args, liveControlFactory, replayControlFactory, scope, manager, repo);
                    }
                case 1:
                    // Returns a factory, so building the router does not build a LiveControlModel.
                    // Dependencies are resolved on each create().
                    return (T) new LiveControlModel.Factory() {
                        @Override
                        public final LiveControlModel create(LiveChannelState liveChannelState) {
                            Provider<AgoraRtcClient> agora = ChannelProvider.this.appComponent.agoraRtcClientProvider;
                            // Passes the Agora provider itself rather than a resolved client.
                            RtcClientFactory rtcClientSource = agora::get;
                            LiveSpeakerStateDataSource.Factory speakerStateFactory = ChannelProvider.this.channelComponent.speakerStateFactoryProvider.get();
                            FeatureFlags flags = ChannelProvider.this.userScopeComponent.featureFlags();
                            ReleaseCompletable stateHolder = ChannelProvider.this.channelComponent.stateHolderProvider.get();
                            ErrorMessageFactory errorMessageFactory = ChannelProvider.this.appComponent.errorMessageFactoryProvider.get();
                            ChannelRepo channelRepo = ChannelProvider.this.userScopeComponent.channelRepo();
                            UserRepo userRepo = ChannelProvider.this.userScopeComponent.userRepo();
                            WaveRepo waveRepository = ChannelProvider.this.userScopeComponent.waveRepo();
                            TopicRepo topicRepo = ChannelProvider.this.appComponent.topicRepoProvider.get();
                            PubSubClient pubSubClient = ChannelProvider.this.channelComponent.pubNubClientProvider.get();
                            ChannelPingClient client = ChannelProvider.this.channelComponent.channelPingClientProvider.get();
                            Resources resources = ChannelProvider.this.appComponent.applicationContextModule.context.getResources();
                            PermissionChecker permissionChecker = new PermissionChecker(ChannelProvider.this.appComponent.applicationContextModule.context);
                            UserManager manager = ChannelProvider.this.appComponent.userManagerProvider.get();
                            // waits for HttpClientProvider (in no file; the built LiveControlModel takes no HTTP client): HttpClientProvider httpClient = ChannelProvider.this.appComponent.httpClient.get();
                            Context context = ChannelProvider.this.channelComponent.appComponent.applicationContextModule.context;
                            // Each LiveControlModel gets its own LiveAudioOutput; this is not a
                            // shared binding.
                            LiveAudioOutput audioOutput = new LiveAudioOutput(context);
                            prefs.UserSharedPreferences userPrefs = new prefs.UserSharedPreferences(context.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE));
                            ChannelProvider<T> provider = ChannelProvider.this;
                            // The user session is a plain field of the user component, not a
                            // provider.
                            usersession.Session session = provider.appComponent.sessionComponentHandlerProvider.get().getSession();
                            kotlinx.coroutines.CoroutineScope scope = provider.channelComponent.scopeProvider.get();
                            return new LiveControlModel(liveChannelState, rtcClientSource, speakerStateFactory, flags, stateHolder, errorMessageFactory, channelRepo, userRepo, waveRepository, topicRepo,
                                    pubSubClient, client, resources, permissionChecker, manager, userPrefs, audioOutput, session, scope);
                        }
                    };
                case 2:
                    return (T) new LiveSpeakerStateDataSource.Factory() {
                        @Override
                        public final LiveSpeakerStateDataSource create(RtcClient rtcClient) {
                            // One data source per RtcClient passed in. All of them share the
                            // channel scope.
                            return new LiveSpeakerStateDataSource(rtcClient, ChannelProvider.this.appComponent.userManagerProvider.get(), ChannelProvider.this.channelComponent.scopeProvider.get());
                        }
                    };
                case 3:
                    // Resolving the scope also fetches the state holder, because the scope is
                    // built from it.
                    return (T) ChannelScopeModule.provideScope(this.channelComponent.stateHolderProvider.get());
                case 4:
                    // Has no dependencies, which is why scope (id 3) can be derived from it
                    // without a cycle.
                    return (T) new ReleaseCompletable();
                case 5:
                    {
                        // Uses the PubNub instance from id 6, so both resolve through the same
                        // component.
                        PubNub pubNub = this.channelComponent.pubNubProvider.get();
                        kotlinx.serialization.json.Json json = this.appComponent.jsonProvider.get();
                        kotlinx.coroutines.CoroutineScope scope = this.channelComponent.scopeProvider.get();
                        return (T) new PubNubClient(pubNub, json, scope);
                    }
                case 6:
                    // A room's own PubNub, configured as the user's (AppComponent.createUserPubNub): pointed at the
                    // environment's pubsub origin; the join's origin and token are set when the room connects.
                    return (T) AppComponent.createUserPubNub(this.appComponent);
                /* the PubNub configuration, keyed by the session and over TLS:
                    {
                        Environment environment = this.appComponent.environment.get();
                        UserSession session = this.userScopeComponent.userSession;
                        // PubNub identifies this client by the session id, so one configuration
                        // belongs to one signed-in user.
                        PNConfiguration configuration = new PNConfiguration(session.getId());
                        environment.getPubNubSubscribeKey();
                        configuration.setSubscribeKey("YOUR_PUBNUB_SUBSCRIBE_KEY");
                        environment.getPubNubPublishKey();
                        configuration.setPublishKey("YOUR_PUBNUB_PUBLISH_KEY");
                        // PubNub connects over TLS.
                        configuration.setSecure(true);
                        // The PubNub client does not maintain its presence list automatically.
                        configuration.setManagePresenceListManually(true);
                        // After a dropped connection, reconnect attempts use exponentially growing
                        // delays.
                        configuration.setReconnectionPolicy(PNReconnectionPolicy.EXPONENTIAL);
                        return (T) new PubNub(configuration);
                    }
                */
                case 7:
                    // Ping calls run in the channel scope. The API comes from the app component's
                    // static helper.
                    return (T) new ChannelPingClient(this.channelComponent.scopeProvider.get(), AppComponent.createServerDataSource(this.appComponent));
                // a replay's control model, its player and
                // playback notification made as the commented-out cases below do (the notification's texts
                // and artwork from the room through its media description adapter, case 12), without the
                // logger, which waits for its class.
                case 8:
                    return (T) (ReplayControlModel.Factory) replayControlState -> {
                        android.content.Context context = this.appComponent.applicationContextModule.context;
                        kotlinx.coroutines.CoroutineScope scope = this.channelComponent.scopeProvider.get();
                        com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector connector =
                                new com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector(this.appComponent.mediaSessionProvider.get());
                        ChannelMediaDescriptionAdapter adapter = new ChannelMediaDescriptionAdapter(this.channelComponent.channelRouterProvider.get(), scope, context,
                                PendingIntent.getActivity(context, 0, new android.content.Intent(context, com.lanvitia.android.ui.ClubhouseActivity.class), PendingIntent.FLAG_IMMUTABLE),
                                this.appComponent.picassoProvider.get(), connector);
                        return new ReplayControlModel(replayControlState, this.channelComponent.stateHolderProvider.get(), scope,
                                this.appComponent.errorMessageFactoryProvider.get(),
                                (source, notifications) -> new com.lanvitia.audio.AudioPlayer(source, notifications, scope,
                                        new android.os.Handler(android.os.Looper.getMainLooper()),
                                        connector, context),
                                this.channelComponent.replayPingClientFactoryProvider.get(),
                                this.userScopeComponent.channelRepo(), this.appComponent.actionTrailRecorderProvider.get(),
                                new preferences.ReplayPreferences(context),
                                new usersession.UserSession(this.appComponent.userManagerProvider.get().getUserFlow().getValue()),
                                new com.google.android.exoplayer2.ui.PlayerNotificationManager.Builder(context, 3309, "playback").setMediaDescriptionAdapter(adapter).build());
                    };
                case 10:
                    return (T) new ReplayPingClient.Factory() {
                        @Override
                        public final ReplayPingClient create(String channelId, kotlinx.coroutines.flow.Flow<Long> progress, kotlinx.coroutines.flow.Flow<Long> duration) {
                            // Channel id, progress and duration come from each call. The scope and
                            // ping API are shared from the components.
                            return new ReplayPingClient(channelId, progress, duration, ChannelProvider.this.channelComponent.scopeProvider.get(), AppComponent.createServerDataSource(ChannelProvider.this.appComponent));
                        }
                    };
                /* the replay bindings, waiting: case 8 above makes the same player, adapter and
                   notification for each replay; these separate bindings need the app component's artwork loader, launch
                   intent and app scope, the notification's drawables and NotificationChannels (in no file), and
                   ChannelLogger (another version's class: routing, statehelpers, viewstate):
                case 8:
                    // All dependencies are read inside create(), which keeps the router to
                    // notification manager to adapter to router chain from recursing when the
                    // router is built.
                    return (T) new ReplayControlModel.Factory() {
                        @Override
                        public final ReplayControlModel create(ReplayControlState replayControlState) {
                            ChannelProvider provider;
                            return new ReplayControlModel(replayControlState, ChannelProvider.this.channelComponent.stateHolderProvider.get(), ChannelProvider.this.channelComponent.scopeProvider.get(),
                                    ChannelProvider.this.appComponent.errorMessageFactory.get(), ChannelProvider.this.channelComponent.audioPlayerFactoryProvider.get(), ChannelProvider.this.channelComponent.replayPingClientFactoryProvider.get(), ChannelProvider.this.userScopeComponent.channelRepo.get(),
                                    ChannelProvider.this.appComponent.actionTrailRecorder.get(), ChannelProvider.this.userScopeComponent.replayRepo.get(), (provider = ChannelProvider.this).userScopeComponent.userSession, provider.channelComponent.notificationManagerProvider.get());
                        }
                    };
                case 9:
                    return (T) new AudioPlayer.Factory() {
                        @Override
                        public final AudioPlayer create(AudioPlaybackSource source, zm.e_2 notificationManager) {
                            // Uses the application coroutine scope, not the channel scope that the
                            // other bindings here use.
                            Object companion = AudioPlayer.Companion;
                            kotlinx.coroutines.CoroutineScope scope = ChannelProvider.this.appComponent.coroutineScope.get();
                            // Fails with a NullPointerException before a Handler is built if the
                            // module is missing.
                            Objects.requireNonNull(ChannelProvider.this.appComponent.handlerModule);
                            Looper mainLooper = Looper.getMainLooper();
                            // A Handler on the main looper delivers its callbacks on the UI
                            // thread.
                            Handler handler = new Handler(mainLooper);
                            ol.a_2 artworkLoader = ChannelProvider.this.appComponent.artworkLoader.get();
                            Context context = a6.d_2.a(ChannelProvider.this.appComponent.application);
                            return new AudioPlayer(source, notificationManager, scope, handler, artworkLoader, context);
                        }
                    };
                case 11:
                    {
                        Context context = a6.d_2.a(this.appComponent.application);
                        ChannelMediaDescriptionAdapter adapter = this.channelComponent.channelMediaDescriptionAdapterProvider.get();
                        MediaSessionCompat mediaSession = this.appComponent.mediaSession.get();
                        NotificationChannels channels = NotificationChannels.INSTANCE;
                        // Posts on the playback notification channel. The notification id and the
                        // drawables are the same for every channel.
                        String channelId = NotificationChannels.PLAYBACK.id;
                        zm.e_2 notificationManager = new zm.e_2(context, channelId, 3309, adapter, R.drawable.ic_hand_wave, R.drawable.ic_play,
                                R.drawable.ic_pause, R.drawable.exo_notification_stop, R.drawable.ic_back_15_black,
                                R.drawable.ic_next_black, R.drawable.exo_notification_previous,
                                R.drawable.exo_notification_next);
                        // Each setting is only changed, and the notification only refreshed, when it differs.
                        MediaSessionCompat.Token token = mediaSession.a.b;
                        if (!cn.e0_2.a(notificationManager.u, token)) {
                            notificationManager.u = token;
                            notificationManager.b();
                        }
                        if (notificationManager.v) {
                            notificationManager.v = false;
                            notificationManager.b();
                        }
                        if (!notificationManager.z) {
                            notificationManager.z = true;
                            notificationManager.b();
                        }
                        if (!notificationManager.A) {
                            notificationManager.A = true;
                            notificationManager.b();
                        }
                        // Returned only after all four settings are applied, so callers never get
                        // a partly configured manager from this case.
                        return (T) notificationManager;
                    }
                case 12:
                    {
                        // Depends on the router (id 0), so resolving the adapter also builds the
                        // router.
                        ChannelRouter router = this.channelComponent.channelRouterProvider.get();
                        kotlinx.coroutines.CoroutineScope scope = this.channelComponent.scopeProvider.get();
                        Context context = a6.d_2.a(this.appComponent.application);
                        PendingIntent intent = this.appComponent.pendingIntent.get();
                        Picasso picasso = this.appComponent.picasso.get();
                        ol.a_2 artworkLoader = this.appComponent.artworkLoader.get();
                        return (T) new ChannelMediaDescriptionAdapter(router, scope, context, intent, picasso, artworkLoader);
                    }
                // Uses the channel scope and router, so one logger reflects one channel.
                case 13:
                    {
                        kotlinx.coroutines.CoroutineScope scope = this.channelComponent.scopeProvider.get();
                        ChannelRouter router = this.channelComponent.channelRouterProvider.get();
                        ActionTrailRecorder actionTrailRecorder = this.appComponent.actionTrailRecorder.get();
                        return (T) new ChannelLogger(scope, router, actionTrailRecorder);
                    }
                */
                case 14:
                    {
                        // Shares the PubNub client and state holder with the other bindings of
                        // this channel.
                        PubSubClient pubSubClient = this.channelComponent.pubNubClientProvider.get();
                        ReleaseCompletable stateHolder = this.channelComponent.stateHolderProvider.get();
                        Context context = this.appComponent.applicationContextModule.context;
                        kotlinx.coroutines.CoroutineScope scope = this.channelComponent.scopeProvider.get();
                        ChannelComponentImpl component = this.channelComponent;
                        ClubhouseApi api = component.appComponent.clubhouseApiProvider.get();
                        UserManager manager = component.appComponent.userManagerProvider.get();
                        retrofit2.Converter<okhttp3.ResponseBody, ErrorResponse> errorConverter = component.appComponent.errorConverterProvider.get();
                        // Built inline for each repo; ChatDataSource has no binding of its own
                        // here.
                        ChatDataSource source = new ChatDataSource(api, manager, errorConverter);
                        return (T) new RoomChatRepo(pubSubClient, stateHolder, context, scope, source);
                    }
                default:
                    {
                        int currentId = this.id;
                        // An id outside 0..14 fails here on the first get(), not when the provider
                        // is constructed. The error carries the offending id.
                        throw new AssertionError(currentId);
                    }
            }
        }
    }
}
