package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import app.experiments.Environment;
import app.receivers.ReceiverInjector;
import com.lanvitia.analytics.util.ExternalShareBroadcastReceiver;
import app.user.CurrentUserStore;
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;
import com.lanvitia.analytics.actiontrails.ActionTrailUploaderImpl;
import com.lanvitia.analytics.actiontrails.ActionTrailWorker;
import com.lanvitia.android.data.network.ClubhouseApi;
import com.lanvitia.android.data.network.ServerDataSource;
import com.lanvitia.android.data.repos.ClubRepo;
import com.lanvitia.android.data.repos.EventRepo;
import com.lanvitia.android.data.repos.LanguageRepo;
import com.lanvitia.android.data.repos.OnboardingRepo;
import com.lanvitia.android.data.repos.UpdateRepo;
import com.lanvitia.android.channels.ChannelManager;
import com.lanvitia.android.data.safetynet.SafetyNetClient;
import errors.ErrorMessageFactory;
import com.lanvitia.data_core.models.remote.response.error.ErrorResponse;
import app.network.LogoutOnErrorInterceptor;
import app.network.NetworkInterceptor;
import app.serializers.OffsetDateTimeSerializer;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import com.jakewharton.disklrucache.DiskLruCache;
import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.time.OffsetDateTime;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import app.evnebex.api.EvneBexApi;
import com.lanvitia.lib.dralerex.data.network.EvneDorDataSource;
import cache.ResponseCache;
import com.lanvitia.emoji.EmojiReactionProvider;
import com.lanvitia.lib.dralerex.data.network.EvneDorPagingSource;
import com.lanvitia.lib.dralerex.data.network.SearchEvneBexMembersPagingSource;
import com.lanvitia.lib.dralerex.data.network.SearchEvneBexUsersForInvitePagingSource;
import com.lanvitia.lib.dralerex.data.network.paging.GetEvneBexRecommendationsPagingSource;
import com.lanvitia.lib.dralerex.data.network.paging.GetWaitlistPagingSource;
import com.lanvitia.lib.dralerex.data.paging.GetEvneBexMembersPagingSource;
import com.lanvitia.lib.dralerex.data.paging.GetEvneBexSuggestedUsersContactsPagingSource;
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo;
import com.lanvitia.pubsub.dralerex.client.EvneBexPubNubClient;
import com.lanvitia.pubsub.user.client.UserPubNubClient;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.PubNubException;
import com.pubnub.api.UserId;
import emoji.EmojiPrefs;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import release.ReleaseCompletable;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import com.lanvitia.android.ClubhouseApplication;
import com.lanvitia.android.di.ApiModule;
import com.lanvitia.android.shared.FeatureFlags;
import com.lanvitia.android.shared.auth.UserManager;
import com.lanvitia.android.shared.preferences.DeviceSharedPreferences;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import analytics.AnalyticsModule;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import kotlinx.serialization.modules.SerializersModuleKt;
import prefs.UserPrefs;
import prefs.PreferenceStore;
import preferences.FeatureFlagOverridePreferences;
import session.SessionComponentHandler;
import entrypoints.PrefsHolderEntryPoint;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import session.SessionEntryPoint;
import session.SessionComponent;
import session.SessionInitializer;
import app.AppModule;
import checkbox.CheckboxSettingModule;
import core.CoreModule;
import lifecycle.LifecycleModule;
import messaging.ChatModule;
import modules.ApplicationModule;
import network.NetworkModule;
import overrides.DynamicAppSettingOverrideModule;
import scheduler.CoroutineSchedulerModule;
import app.theme.ThemePreferences;
// core: the user repo and what it is built from
import app.permissions.PermissionChecker;
import app.pubsub2.PubSubRepository;
import app.web3.WalletApi;
import cache.ClubCache;
import cache.TopicCache;
import cache.UsersListCache;
import com.lanvitia.android.core.storage.Store;
import com.lanvitia.android.data.database.ContactsDatabaseManager;
import com.lanvitia.android.data.network.paging.GetFollowersFromNotificationPagingSource;
import com.lanvitia.android.data.network.paging.GetFollowersPagingSource;
import com.lanvitia.android.data.network.paging.GetFollowingPagingSource;
import com.lanvitia.android.data.network.paging.GetMutualFollowsPagingSource;
import com.lanvitia.android.data.network.paging.GetRecentSpeakersPagingSource;
import com.lanvitia.android.data.network.paging.SearchUsersPagingSource;
import com.lanvitia.android.data.network.paging.SearchV2PagingSource;
import com.lanvitia.android.data.network.paging.SuggestedClubsPagingSource;
import com.lanvitia.android.data.network.paging.SuggestedFollowPagingSource;
import com.lanvitia.android.data.network.paging.SuggestedSpeakersPagingSource;
import com.lanvitia.android.data.repos.PhoneContactsRepo;
import com.lanvitia.android.data.repos.UserCache;
import com.lanvitia.android.data.repos.UserRepo;
import com.lanvitia.pubsub.user.client.UserPubNubClient;
import com.lanvitia.web3.data.cache.UserBlockchainCache;
import com.lanvitia.web3.data.network.Web3ClubhouseDataSource;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.PubNubException;
import com.pubnub.api.UserId;
import experiments.Experimentation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import prefs.UserSharedPreferences;
import q4.ContactHasher;
import presence.UserPresence;
import prefs.PreferencesComponent;
import system.SystemComponent;

import app.cache.ChannelGamesCache;
import app.cache.ChannelSharesCache;
import app.cache.ChannelTargetsCache;
import com.lanvitia.android.data.network.FeedDataSource;
import com.lanvitia.android.data.network.paging.ChannelGamesPagingSource;
import com.lanvitia.android.data.network.paging.ChannelSharesPagingSource;
import com.lanvitia.android.data.network.paging.FeedPagingSource;
import com.lanvitia.android.data.repos.ChannelRepo;
import com.lanvitia.android.data.repos.EvneDorCache;

/**
 * The one application-wide object graph, built by BaseClubhouseApplication from its modules in this
 * constructor's order. Activity, user, view-model and channel components reach the app-level
 * providers through it; `component` and `singleton` are the names they use for it. Each Provider
 * field is a numbered SwitchingProvider case, scoped to the component.
 */
public final class AppComponent implements GeneratedComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        ApplicationInitializer, SessionEntryPoint, SessionComponent, PrefsHolderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        SystemComponent, PreferencesComponent, ReceiverInjector, sessions.SessionComponentLocatorTarget,
        y5.FragmentRegistry, app.experiments.FeatureFlagsProvider /* room setup */,
        injection.ActivityComponent /* activity feed */,
        instabug.EvneDorRepoProvider /* social clubs: the repo under the provider name some callers look it up by */,
        userrepo.UserRepoProvider /* the paid join flow's Magic wallet */ {
    public final AppComponent component = this;

    public final AppComponent singleton = this;

    /** The name the view-model factories use for it. */
    public final AppComponent appComponent = this;

    public final ChatModule chatModule;

    public final ApplicationModule applicationContextModule;

    public final CoreModule coreModule;

    public final NetworkModule networkModule;

    public final AppModule appModule;

    public final AnalyticsModule analyticsModule;

    public final CoroutineSchedulerModule coroutineSchedulerModule;

    public final LifecycleModule lifecycleModule;

    public final AppModule secondAppModule;

    public final CheckboxSettingModule checkboxSettingModule;

    public final NetworkModule secondNetworkModule;

    public final DynamicAppSettingOverrideModule dynamicAppSettingOverrideModule;

    public Provider<SharedPreferences> devicePrefsProvider;

    public Provider<DeviceSharedPreferences> deviceSharedPrefsProvider;

    // ---- the start: what ClubhouseApplication injects ----
    public Provider<UserManager> userManagerProvider;

    public Provider<Environment> environmentProvider;

    public Provider<SessionComponentHandler> sessionComponentHandlerProvider;

    public Provider<SessionInitializer> sessionInitializerProvider;

    public Provider<ActionTrailRecorder> actionTrailRecorderProvider;

    public Provider<HiltWorkerFactory> workerFactoryProvider;

    public Provider<ErrorMessageFactory> errorMessageFactoryProvider;

    public Provider<OnboardingRepo> onboardingRepoProvider;

    public Provider<UpdateRepo> updateRepoProvider;

    public Provider<ChannelManager> channelManagerProvider;
    /** The splash's store: the device preferences, which the main tab writes its last social club to. */
    @Override
    public PrefsHolderEntryPoint.PrefsHolder prefsHolder() {
        return new PrefsHolderEntryPoint.PrefsHolder(deviceSharedPrefsProvider.get());
    }

    // ---- end of the start ----

    // ---- the update check's in-app update ----
    /** The device's Play in-app update service is not here: the library's own fake stands in (no update until one is set). */
    public Provider<com.google.android.play.core.appupdate.AppUpdateManager> appUpdateManagerProvider;
    // ---- end of the in-app update ----

    // ---- background analytics: the API chain, the action-trail uploader and its worker ----
    public Provider<Json> jsonProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<Retrofit.Builder> retrofitBuilderProvider;

    public Provider<ClubhouseApi> clubhouseApiProvider;

    public Provider<Converter<ResponseBody, ErrorResponse>> errorConverterProvider;

    public Provider<WorkManager> workManagerProvider;

    public Provider<DiskLruCache> diskCacheProvider;

    public Provider<ActionTrailUploaderImpl> actionTrailUploaderProvider;
    // ---- end of background analytics ----

    // ---- in-app notifications ----
    public Provider<com.lanvitia.android.notifications.InAppNotificationCoordinator> inAppNotificationCoordinatorProvider;

    // server-driven screens
    public Provider<app.pelvatia.PelvatiaCoordinator> pelvatiaCoordinatorProvider;

    public Provider<com.facebook.react.ReactPackage> pelvatiaReactPackageProvider;
    // ---- end of in-app notifications ----

    // ---- social clubs ----
    public Provider<EvneBexApi> evneBexApiProvider;

    /** The scope the social-club repo collects its pubsub events in, as long as the app runs. */
    public Provider<CoroutineScope> evneBexScopeProvider;

    /** The one PubNub client: the user's channel and the open club's channel. */
    public Provider<PubNub> pubNubProvider;

    public Provider<EvneDorRepo> evneDorRepoProvider;

    /** The app's Magic wallet client and the user's Magic wallet over it. */
    public Provider<web3.BlockchainApi> blockchainApiProvider;

    public Provider<com.lanvitia.lib.magic.user.MagicUserRepo> magicUserRepoProvider;
    // ---- end of social clubs ----

    // ---- profile and settings ----
    public Provider<ThemePreferences> themePreferencesProvider;
    /** The experiments the server assigned the user: the user repo fills them from me, the account screen reads them. */
    public Provider<Experimentation> experimentationProvider;
    // ---- end of profile and settings ----

    // ---- profile screens ----
    public Provider<com.lanvitia.android.data.repos.ReplayRepo> replayRepoProvider;

    @Override
    public com.lanvitia.android.data.repos.ReplayRepo replayRepo() {
        return replayRepoProvider.get();
    }

    /** The auth preferences, over the same file the user manager's store reads. */
    public prefs.UserPrefs userPrefs() {
        return new prefs.UserPrefs(applicationContextModule.context.getSharedPreferences("AUTH_PREF", Context.MODE_PRIVATE),
                new ApiModule().provideJson(SerializersModuleKt.getEmptySerializersModule()));
    }
    // ---- end of profile screens ----

    // ---- clubs and events ----
    public Provider<ClubRepo> clubRepoProvider;

    public Provider<EventRepo> eventRepoProvider;
    // ---- end of clubs and events ----
    // ---- onboarding and feed ----
    public Provider<FeatureFlags> featureFlagsProvider;
    // ---- end of onboarding and feed ----

    // ---- explore, search and topics ----

    /** The feed's data source (the saved replays' suggestions read its replays row). */
    @Override
    public FeedDataSource feedDataSource() {
        return new FeedDataSource(createServerDataSource(this), jsonProvider.get());
    }
    public Provider<com.lanvitia.android.data.repos.TopicRepo> topicRepoProvider;
    // ---- end of explore, search and topics ----

    // ---- invites ----
    public Provider<com.lanvitia.android.data.repos.InviteRepo> inviteRepoProvider;
    // ---- end of invites ----

    // ---- direct messages and waves ----

    @Override
    public ea.BackchannelRepository backchannelRepo() {
        return backchannelRepoProvider.get();
    }

    @Override
    public wave.WaveRepo waveRepo() {
        return waveRepoProvider.get();
    }

    @Override
    public Experimentation experimentation() {
        return experimentationProvider.get();
    }

    // ---- end of direct messages and waves ----

    // ---- payments ----
    public Provider<com.lanvitia.android.data.repos.PaymentsRepo> paymentsRepoProvider;

    @Override
    public com.lanvitia.android.data.repos.PaymentsRepo paymentsRepo() {
        return paymentsRepoProvider.get();
    }
    // ---- end of payments ----

    // ---- rooms UI ----
    public Provider<LanguageRepo> languageRepoProvider;

    // direct messages
    public Provider<app.data.chat.ChatApi> chatApiProvider;

    public Provider<ea.BackchannelRepository> backchannelRepoProvider;

    public Provider<app.errors.ErrorMessageProvider> errorMessageProviderProvider;

    // waves
    public Provider<wave.WaveRepo> waveRepoProvider;
    // ---- end of rooms UI ----

    // ---- core: the user repo and its caches ----
    /** The scope the user repo's collectors and background calls run in, as long as the app. */
    public Provider<CoroutineScope> userRepoScopeProvider;

    public Provider<UserCache> userCacheProvider;

    public Provider<TopicCache> topicCacheProvider;

    public Provider<ClubCache> clubCacheProvider;

    public Provider<UsersListCache> usersListCacheProvider;

    public Provider<UserBlockchainCache> userBlockchainCacheProvider;

    public Provider<PubSubRepository> userPubSubProvider;

    /** Each user's last-seen presence, shared by the user repo and the repos that receive it. */
    public Provider<Store<Integer, UserPresence>> userPresenceStoreProvider;

    public Provider<UserRepo> userRepoProvider;
    // ---- end of core ----

    // ---- live rooms' data (ChannelRepo, with the social-club cache it shares) ----
    public Provider<EvneDorCache> evneDorCacheProvider;

    public Provider<ChannelRepo> channelRepoProvider;
    // ---- end of live rooms' data ----

    // ---- live rooms: the room audio engine (one client per room) and the per-room component's handler ----
    public Provider<com.lanvitia.android.channels.rtc.AgoraRtcClient> agoraRtcClientProvider;

    public Provider<com.lanvitia.android.channels.ChannelComponentHandler> channelComponentHandlerProvider;
    // ---- end of live rooms ----

    // ---- live rooms' background service (room screens): the media session, artwork loader and the coordinator ----
    public Provider<android.support.v4.media.session.MediaSessionCompat> mediaSessionProvider;

    public Provider<com.squareup.picasso.Picasso> picassoProvider;

    public Provider<com.lanvitia.android.channels.ActiveChannelCoordinator> activeChannelCoordinatorProvider;
    // ---- end of live rooms' background service ----

    public AppComponent(ChatModule chatModule, ApplicationModule applicationContextModule,
            CoreModule coreModule, NetworkModule networkModule, AppModule appModule,
            AnalyticsModule analyticsModule, CoroutineSchedulerModule coroutineSchedulerModule,
            LifecycleModule lifecycleModule, AppModule secondAppModule,
            CheckboxSettingModule checkboxSettingModule, NetworkModule secondNetworkModule,
            DynamicAppSettingOverrideModule dynamicAppSettingOverrideModule) {
        this.chatModule = chatModule;
        this.applicationContextModule = applicationContextModule;
        this.coreModule = coreModule;
        this.networkModule = networkModule;
        this.appModule = appModule;
        this.analyticsModule = analyticsModule;
        this.coroutineSchedulerModule = coroutineSchedulerModule;
        this.lifecycleModule = lifecycleModule;
        this.secondAppModule = secondAppModule;
        this.checkboxSettingModule = checkboxSettingModule;
        this.secondNetworkModule = secondNetworkModule;
        this.dynamicAppSettingOverrideModule = dynamicAppSettingOverrideModule;
        this.devicePrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(this, 0));
        this.deviceSharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<DeviceSharedPreferences>(this, 1));
        // the start
        this.userManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserManager>(this, 100));
        this.environmentProvider = DoubleCheck.provider(new SwitchingProvider<Environment>(this, 101));
        this.sessionComponentHandlerProvider = DoubleCheck.provider(new SwitchingProvider<SessionComponentHandler>(this, 102));
        this.sessionInitializerProvider = DoubleCheck.provider(new SwitchingProvider<SessionInitializer>(this, 103));
        this.actionTrailRecorderProvider = DoubleCheck.provider(new SwitchingProvider<ActionTrailRecorder>(this, 104));
        this.workerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<HiltWorkerFactory>(this, 105));
        this.errorMessageFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ErrorMessageFactory>(this, 106));
        this.onboardingRepoProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingRepo>(this, 107));
        this.updateRepoProvider = DoubleCheck.provider(new SwitchingProvider<UpdateRepo>(this, 108));
        this.channelManagerProvider = DoubleCheck.provider(new SwitchingProvider<ChannelManager>(this, 109));
        // background analytics
        this.jsonProvider = DoubleCheck.provider(new SwitchingProvider<Json>(this, 120));
        this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 121));
        this.retrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(this, 122));
        this.clubhouseApiProvider = DoubleCheck.provider(new SwitchingProvider<ClubhouseApi>(this, 123));
        this.errorConverterProvider = DoubleCheck.provider(new SwitchingProvider<Converter<ResponseBody, ErrorResponse>>(this, 124));
        this.workManagerProvider = new SwitchingProvider<WorkManager>(this, 125);
        this.diskCacheProvider = DoubleCheck.provider(new SwitchingProvider<DiskLruCache>(this, 126));
        this.actionTrailUploaderProvider = DoubleCheck.provider(new SwitchingProvider<ActionTrailUploaderImpl>(this, 127));
        // in-app notifications
        this.inAppNotificationCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<com.lanvitia.android.notifications.InAppNotificationCoordinator>(this, 130));
        // server-driven screens
        this.pelvatiaCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<app.pelvatia.PelvatiaCoordinator>(this, 140));
        this.pelvatiaReactPackageProvider = DoubleCheck.provider(new SwitchingProvider<com.facebook.react.ReactPackage>(this, 141));
        // social clubs
        this.evneBexApiProvider = DoubleCheck.provider(new SwitchingProvider<EvneBexApi>(this, 700));
        this.evneBexScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(this, 701));
        this.pubNubProvider = DoubleCheck.provider(new SwitchingProvider<PubNub>(this, 702));
        this.evneDorRepoProvider = DoubleCheck.provider(new SwitchingProvider<EvneDorRepo>(this, 703));
        this.blockchainApiProvider = DoubleCheck.provider(new SwitchingProvider<web3.BlockchainApi>(this, 704));
        this.magicUserRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.lanvitia.lib.magic.user.MagicUserRepo>(this, 705));
        // profile and settings
        this.themePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<ThemePreferences>(this, 600));
        this.experimentationProvider = DoubleCheck.provider(new SwitchingProvider<Experimentation>(this, 601));
        // profile screens
        this.replayRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.lanvitia.android.data.repos.ReplayRepo>(this, 1200));
        // clubs and events
        this.clubRepoProvider = DoubleCheck.provider(new SwitchingProvider<ClubRepo>(this, 800));
        this.eventRepoProvider = DoubleCheck.provider(new SwitchingProvider<EventRepo>(this, 801));
        // rooms UI
        this.languageRepoProvider = DoubleCheck.provider(new SwitchingProvider<LanguageRepo>(this, 500));
        this.chatApiProvider = DoubleCheck.provider(new SwitchingProvider<app.data.chat.ChatApi>(this, 501));
        this.backchannelRepoProvider = DoubleCheck.provider(new SwitchingProvider<ea.BackchannelRepository>(this, 502));
        this.errorMessageProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.errors.ErrorMessageProvider>(this, 503));
        this.waveRepoProvider = DoubleCheck.provider(new SwitchingProvider<wave.WaveRepo>(this, 504));
        // core
        this.userRepoScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(this, 200));
        this.userCacheProvider = DoubleCheck.provider(new SwitchingProvider<UserCache>(this, 201));
        this.topicCacheProvider = DoubleCheck.provider(new SwitchingProvider<TopicCache>(this, 202));
        this.clubCacheProvider = DoubleCheck.provider(new SwitchingProvider<ClubCache>(this, 203));
        this.usersListCacheProvider = DoubleCheck.provider(new SwitchingProvider<UsersListCache>(this, 204));
        this.userBlockchainCacheProvider = DoubleCheck.provider(new SwitchingProvider<UserBlockchainCache>(this, 206));
        this.userPubSubProvider = DoubleCheck.provider(new SwitchingProvider<PubSubRepository>(this, 207));
        this.userRepoProvider = DoubleCheck.provider(new SwitchingProvider<UserRepo>(this, 208));
        this.topicRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.lanvitia.android.data.repos.TopicRepo>(this, 1500));
        this.inviteRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.lanvitia.android.data.repos.InviteRepo>(this, 5600)); // invites
        this.promptRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.lanvitia.android.data.repos.PromptRepo>(this, 2300)); // feed
        this.activityRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.lanvitia.activity.ActivityRepo>(this, 6600)); // feed
        this.userPresenceStoreProvider = DoubleCheck.provider(new SwitchingProvider<Store<Integer, UserPresence>>(this, 209));
        // onboarding and feed
        this.featureFlagsProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlags>(this, 900));
        // live rooms' data
        this.evneDorCacheProvider = DoubleCheck.provider(new SwitchingProvider<EvneDorCache>(this, 1000));
        this.channelRepoProvider = DoubleCheck.provider(new SwitchingProvider<ChannelRepo>(this, 1001));
        // live rooms
        this.agoraRtcClientProvider = new SwitchingProvider<com.lanvitia.android.channels.rtc.AgoraRtcClient>(this, 1600);
        this.channelComponentHandlerProvider = DoubleCheck.provider(new SwitchingProvider<com.lanvitia.android.channels.ChannelComponentHandler>(this, 1601));
        // live rooms' background service (room screens)
        this.mediaSessionProvider = DoubleCheck.provider(new SwitchingProvider<android.support.v4.media.session.MediaSessionCompat>(this, 1700));
        this.picassoProvider = DoubleCheck.provider(new SwitchingProvider<com.squareup.picasso.Picasso>(this, 1701));
        this.activeChannelCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<com.lanvitia.android.channels.ActiveChannelCoordinator>(this, 1702));
        // the in-app update
        this.appUpdateManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.google.android.play.core.appupdate.AppUpdateManager>(this, 4500));
        // payments
        this.paymentsRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.lanvitia.android.data.repos.PaymentsRepo>(this, 5200));
    }

    // ---- onboarding and feed ----

    @Override
    public FeatureFlags featureFlags() {
        return featureFlagsProvider.get();
    }

    /** The feature flags as the room setup reads them (FeatureFlagsProvider). */
    @Override
    public FeatureFlags getFeatureFlags() {
        return featureFlagsProvider.get();
    }

    // ---- end of onboarding and feed ----

    // ---- core ----

    @Override
    public UserRepo userRepo() {
        return userRepoProvider.get();
    }

    /** The session's start once the main screen is up: the user repo is built, and its pub/sub and contacts collectors run from here on. */
    @Override
    public void initialize() {
        userRepoProvider.get();
    }

    /** The main screen's last tab is kept in the device preferences, where the splash reads it. */
    @Override
    public PreferencesComponent.Preferences preferences() {
        return new PreferencesComponent.Preferences(deviceSharedPrefsProvider.get());
    }

    /** External shares: the chooser-result receiver, injected as ApplicationComponent does, in the app's scope. */
    @Override
    public void inject(ExternalShareBroadcastReceiver receiver) {
        receiver.actionTrailRecorder = actionTrailRecorderProvider.get();
        receiver.userSharedPreferences = new UserSharedPreferences(applicationContextModule.context.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE));
        receiver.userManager = userManagerProvider.get();
        receiver.sessionComponentHandler = sessionComponentHandlerProvider.get();
        receiver.coroutineScope = userRepoScopeProvider.get();
    }

    /** The user repo over the app's caches, with each paging source built per load from this component. */
    static UserRepo createUserRepo(AppComponent component, Context context) {
        CoroutineScope scope = component.userRepoScopeProvider.get();
        ServerDataSource server = createServerDataSource(component);
        UserCache userCache = component.userCacheProvider.get();
        PermissionChecker permissions = new PermissionChecker(context);
        return new UserRepo(
                component.userPresenceStoreProvider.get(),
                scope,
                permissions,
                server,
                new Web3ClubhouseDataSource(component.userManagerProvider.get(), component.errorConverterProvider.get(),
                        component.retrofitBuilderProvider.get().build().create(WalletApi.class)),
                component.eventRepoProvider.get(),
                new PhoneContactsRepo(scope, (android.app.Application) context.getApplicationContext(), permissions, new ContactHasher()),
                component.topicCacheProvider.get(),
                userCache,
                component.userBlockchainCacheProvider.get(),
                component.clubCacheProvider.get(),
                component.evneDorCacheProvider.get(),
                component.userManagerProvider.get(),
                component.featureFlagsProvider.get(),
                component.experimentationProvider.get(),
                component.actionTrailUploaderProvider.get(),
                new ContactsDatabaseManager(context),
                component.deviceSharedPrefsProvider.get(),
                new UserSharedPreferences(context.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE)),
                new SafetyNetClient(),
                component.userPubSubProvider.get(),
                userId -> new GetFollowingPagingSource(userId, server, userCache),
                userId -> new GetFollowersPagingSource(userId, server, userCache),
                userId -> new GetFollowersFromNotificationPagingSource(userId, server, userCache),
                userId -> new GetMutualFollowsPagingSource(userId, server, userCache),
                () -> new GetRecentSpeakersPagingSource(server),
                request -> new SearchV2PagingSource(request, server, component.clubCacheProvider.get()),
                request -> new SearchUsersPagingSource(request, server, component.usersListCacheProvider.get()),
                filter -> new SuggestedSpeakersPagingSource(filter, server, component.usersListCacheProvider.get()),
                (showAll, onboardingState, totalCount) -> new SuggestedFollowPagingSource(showAll, onboardingState, totalCount, server),
                () -> new SuggestedClubsPagingSource(server));
    }

    /** PubNub pointed at the environment's pubsub origin (a local service under the tests), keyed by this device. */
    static PubNub createUserPubNub(AppComponent component) {
        Environment environment = component.environmentProvider.get();
        try {
            PNConfiguration configuration = new PNConfiguration(new UserId(component.deviceSharedPrefsProvider.get().getDeviceId()));
            configuration.setSubscribeKey(environment.getPubNubSubscribeKey());
            configuration.setPublishKey(environment.getPubNubPublishKey());
            if (environment.getPubNubOrigin() != null) {
                configuration.setOrigin(environment.getPubNubOrigin());
                configuration.setSecure(false);
            }
            return new PubNub(configuration);
        } catch (PubNubException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- end of core ----

    // ---- live rooms' data ----

    @Override
    public ChannelRepo channelRepo() {
        return channelRepoProvider.get();
    }

    // ---- end of live rooms' data ----

    // ---- live rooms ----

    @Override
    public com.lanvitia.android.channels.ChannelComponentHandler channelComponentHandler() {
        return channelComponentHandlerProvider.get();
    }

    // ---- end of live rooms ----

    // ---- live rooms' background service (room screens) ----

    /** The room's foreground service, injected as ServiceMembersInjector does (its Hilt base calls this). */
    public void inject(com.lanvitia.android.channels.ChannelService service) {
        Context context = applicationContextModule.context;
        service.broadcastReceiver = new com.lanvitia.android.channels.ChannelBroadcastReceiver();
        service.mediaSession = mediaSessionProvider.get();
        service.picasso = picassoProvider.get();
        service.sessionComponentHandler = sessionComponentHandlerProvider.get();
        // the notification opens the app where it was left
        service.launchIntent = android.app.PendingIntent.getActivity(context, 0,
                new android.content.Intent(context, com.lanvitia.android.ui.ClubhouseActivity.class), android.app.PendingIntent.FLAG_IMMUTABLE);
    }

    // ---- end of live rooms' background service ----

    // ---- clubs and events ----

    @Override
    public ClubRepo clubRepo() {
        return clubRepoProvider.get();
    }

    @Override
    public EventRepo eventRepo() {
        return eventRepoProvider.get();
    }

    // ---- end of clubs and events ----

    // ---- server prompts ----
    public Provider<com.lanvitia.android.data.repos.PromptRepo> promptRepoProvider;

    @Override
    public com.lanvitia.android.data.repos.PromptRepo promptRepo() {
        return promptRepoProvider.get();
    }
    // ---- end of server prompts ----

    // ---- activity feed ----
    public Provider<com.lanvitia.activity.ActivityRepo> activityRepoProvider;

    @Override
    public com.lanvitia.activity.ActivityRepo activityRepo() {
        return activityRepoProvider.get();
    }
    // ---- end of activity feed ----

    // ---- explore, search and topics ----

    @Override
    public com.lanvitia.android.data.repos.TopicRepo topicRepo() {
        return topicRepoProvider.get();
    }

    /** The topic repo, with its paging sources built per load from this component, as UserComponentImpl's case 46 does. */
    static com.lanvitia.android.data.repos.TopicRepo createTopicRepo(AppComponent component) {
        ServerDataSource server = createServerDataSource(component);
        return new com.lanvitia.android.data.repos.TopicRepo(component.userRepoScopeProvider.get(), server,
                component.eventRepoProvider.get(), component.userRepoProvider.get(), component.clubCacheProvider.get(),
                component.userManagerProvider.get(), component.topicCacheProvider.get(),
                request -> new com.lanvitia.android.data.network.paging.TopicEntityPagingSource(request, server, component.clubCacheProvider.get()),
                request -> new com.lanvitia.android.data.network.paging.SearchTopicsPagingSource(request, server),
                userId -> new com.lanvitia.android.data.network.paging.GetUserFollowedTopicsPagingSource(userId, server),
                source -> new com.lanvitia.android.data.network.paging.SuggestedTopicsPagingSource(source, server, component.topicCacheProvider.get()),
                () -> new com.lanvitia.android.data.network.paging.TopicsByCategoryPagingSource(server));
    }

    // ---- end of explore, search and topics ----

    // ---- the start ----

    /** Injects the application's fields. */
    @Override
    public void initialize(ClubhouseApplication application) {
        application.userManager = userManagerProvider.get();
        application.workerFactory = workerFactoryProvider.get();
        application.environment = environmentProvider.get();
        application.devicePreferences = deviceSharedPrefsProvider.get();
        application.sessionComponentHandler = sessionComponentHandlerProvider.get();
        application.actionTrailRecorder = actionTrailRecorderProvider.get();
        application.pelvatiaReactPackage = pelvatiaReactPackageProvider.get();
    }

    /** Until the user component is built, every session is served by this component. */
    @Override
    public SessionInitializer sessionInitializer() {
        return sessionInitializerProvider.get();
    }

    @Override
    public ChannelManager channelManager() {
        return channelManagerProvider.get();
    }

    // ---- end of the start ----

    // ---- background analytics ----

    /** A new ServerDataSource on each call, over the one API, user manager and error converter. */
    public static ServerDataSource createServerDataSource(AppComponent component) {
        return new ServerDataSource(component.clubhouseApiProvider.get(), component.userManagerProvider.get(),
                component.errorConverterProvider.get());
    }

    // ---- end of background analytics ----

    // ---- social clubs ----

    /** A new EvneDorDataSource on each call, over the one social-club API, user manager and error converter. */
    public static EvneDorDataSource createEvneDorDataSource(AppComponent component) {
        return new EvneDorDataSource(component.evneBexApiProvider.get(), component.userManagerProvider.get(),
                component.errorConverterProvider.get());
    }

    @Override
    public EvneDorRepo evneDorRepo() {
        return evneDorRepoProvider.get();
    }

    @Override
    public EvneDorRepo getEvneDorRepo() {
        return evneDorRepo();
    }

    @Override
    public com.lanvitia.lib.magic.user.MagicUserRepo getUserRepo() {
        return magicUserRepoProvider.get();
    }

    /** The social-club repo over one data source; its paging sources are made per list by these factories. */
    private static EvneDorRepo createEvneDorRepo(AppComponent component, Context context) {
        EvneDorDataSource dataSource = createEvneDorDataSource(component);
        CoroutineScope scope = component.evneBexScopeProvider.get();
        PubNub pubNub = component.pubNubProvider.get();
        ResponseCache<com.lanvitia.lib.dralerex.data.models.remote.GetEvneDorResponse> clubsCache = new ResponseCache<>();
        ResponseCache<com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexUsersContactsResponse> inviteCache = new ResponseCache<>();
        GetEvneBexSuggestedUsersContactsPagingSource.Factory suggested =
                (clubId, contacts) -> new GetEvneBexSuggestedUsersContactsPagingSource(clubId, contacts, dataSource);
        GetWaitlistPagingSource.Factory waitlist = (clubId, source) -> new GetWaitlistPagingSource(clubId, source, dataSource);
        return new EvneDorRepo(scope, new UserPubNubClient(component.jsonProvider.get(), pubNub),
                new EvneBexPubNubClient(component.jsonProvider.get(), pubNub, scope, new ReleaseCompletable()), dataSource,
                (strategy, source) -> new EvneDorPagingSource(strategy, source, dataSource, clubsCache),
                clubId -> new GetEvneBexMembersPagingSource(clubId, dataSource, component.sessionComponentHandlerProvider.get()),
                suggested, suggested,
                request -> new SearchEvneBexMembersPagingSource(request, dataSource),
                request -> new SearchEvneBexUsersForInvitePagingSource(request, dataSource, inviteCache),
                component.userManagerProvider.get(), component.userRepoProvider.get(), component.eventRepoProvider.get(),
                component.topicCacheProvider.get(), component.clubCacheProvider.get(), component.evneDorCacheProvider.get(),
                waitlist, source -> new GetEvneBexRecommendationsPagingSource(source, dataSource), waitlist,
                new EmojiReactionProvider(new EmojiPrefs(context)), component.userBlockchainCacheProvider.get());
    }

    // ---- end of social clubs ----

    // ---- the session's end (SessionCoordinator) ----

    public final session.HoldOnboardingUpdatesHandler holdOnboardingUpdatesHandler = new session.HoldOnboardingUpdatesHandler();

    @Override
    public session.HoldOnboardingUpdatesHandler holdOnboardingUpdatesHandler() {
        return holdOnboardingUpdatesHandler;
    }

    /** A new one for each signed-in user that SessionCoordinator sees. */
    @Override
    public sessions.SessionUserUpdate sessionUserUpdate() {
        return new sessions.SessionUserUpdate(userManagerProvider.get(), userRepoScopeProvider.get());
    }

    // ---- notification settings ----

    private com.lanvitia.android.data.repos.NotificationRepo notificationRepo;

    /** One for the app, made on first use: it keeps the last settings loaded. */
    @Override
    public synchronized com.lanvitia.android.data.repos.NotificationRepo notificationRepo() {
        if (notificationRepo == null) notificationRepo = new com.lanvitia.android.data.repos.NotificationRepo(createServerDataSource(this));
        return notificationRepo;
    }

    // ---- end of notification settings ----

    // ---- wave notifications ----

    /** The persistent "you are waving" notification's service, injected as ServiceInjector does; it opens the app where it was left. */
    public void inject(com.lanvitia.wave.notifications.PersistentWaveNotificationService service) {
        Context context = applicationContextModule.context;
        service.sessionComponentHandler = sessionComponentHandlerProvider.get();
        service.launchIntent = android.app.PendingIntent.getActivity(context, 0,
                new android.content.Intent(context, com.lanvitia.android.ui.ClubhouseActivity.class), android.app.PendingIntent.FLAG_IMMUTABLE);
    }

    /** The accepted wave's ringing call service, injected as ServiceInjector does. */
    public void inject(com.lanvitia.wave.notifications.AcceptedWaveCallNotificationService service) {
        service.acceptedWaveCallNavigator = new wavecall.AcceptedWaveCallNavigator(applicationContextModule.context);
        service.picasso = picassoProvider.get();
        service.sessionComponentHandler = sessionComponentHandlerProvider.get();
        service.userManager = userManagerProvider.get();
    }

    // ---- end of wave notifications ----

    // ---- fragments looked up by name (the half profile) ----

    /** FragmentKey.kt's registry: the built screens of FragmentName. */
    @Override
    public java.util.Map<com.lanvitia.android.di.FragmentName, app.common.FragmentEntry> fragments() {
        java.util.Map<com.lanvitia.android.di.FragmentName, app.common.FragmentEntry> map = new java.util.EnumMap<>(com.lanvitia.android.di.FragmentName.class);
        map.put(com.lanvitia.android.di.FragmentName.HALF_PROFILE, new app.common.FragmentEntry(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.lanvitia.android.ui.profile.HalfProfileContainerFragment.class)));
        map.put(com.lanvitia.android.di.FragmentName.BACKCHANNEL_INBOX, new app.common.FragmentEntry(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.lanvitia.backchannel.container.BackchannelBottomSheetFragment.class)));
        map.put(com.lanvitia.android.di.FragmentName.REPORT_INCIDENT_SELECT_CATEGORY, new app.common.FragmentEntry(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryContainerFragment.class)));
        // the room's people search, opened from the room settings sheet
        map.put(com.lanvitia.android.di.FragmentName.SEARCH_IN_CHANNEL, new app.common.FragmentEntry(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.lanvitia.android.ui.channels.users.search.SearchInRoomFragment.class)));
        // the main tabs' accessory toolbar, shown over the room sheet
        map.put(com.lanvitia.android.di.FragmentName.MAIN_TAB_ACCESSORY, new app.common.FragmentEntry(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.lanvitia.android.ui.main.MainTabBottomSheetAccessoryToolbarFragment.class)));
        return map;
    }

    // ---- end of fragments looked up by name ----

    // ---- end of the session's end ----

    // ---- Hilt runtime entry points ----

    /** The chain Hilt's managers walk: retained component, then ActivityInjectorComponent, then FragmentInjectorComponent. */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ApplicationComponentBuilder(this);
    }

    /** No module sets the flag, so Hilt's default for fragments' getContext() applies. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    // ---- end of Hilt runtime entry points ----

    /** Builds the binding its id names, from the component's other providers. */
    static final class SwitchingProvider<T> implements Provider<T> {
        private final AppComponent component;
        private final int id;

        SwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            Context context = component.applicationContextModule.context;
            switch (id) {
                case 0: // the device's own preferences, kept across sign-ins
                    return (T) context.getSharedPreferences("DEVICE_PREF", Context.MODE_PRIVATE);
                case 1:
                    return (T) new DeviceSharedPreferences(component.devicePrefsProvider.get(), context);
                // the start
                case 100: // signed-in user kept in the auth preferences
                    return (T) new UserManager(new CurrentUserStore(new UserPrefs(
                            context.getSharedPreferences("AUTH_PREF", Context.MODE_PRIVATE),
                            new ApiModule().provideJson(SerializersModuleKt.getEmptySerializersModule()))));
                case 101:
                    return (T) new Environment();
                case 102:
                    return (T) new SessionComponentHandler(session -> component);
                case 103:
                    return (T) new SessionInitializer();
                case 104: // the recorder's writer is the uploader
                    return (T) new ActionTrailRecorder(component.actionTrailUploaderProvider.get());
                case 105: { // ActionTrailWorker's assisted factory, under its class name
                    Provider<WorkerAssistedFactory<? extends ListenableWorker>> actionTrailWorkerFactory = () ->
                            (workerContext, parameters) -> new ActionTrailWorker(workerContext, parameters,
                                    component.actionTrailUploaderProvider.get());
                    return (T) WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
                            Collections.singletonMap(ActionTrailWorker.class.getName(), actionTrailWorkerFactory));
                }
                case 106:
                    return (T) new ErrorMessageFactory(context);
                case 107: // the sign-in flow's state (deep link, auth flags) lives as long as the app
                    return (T) new OnboardingRepo(createServerDataSource(component), component.userManagerProvider.get(),
                            new SafetyNetClient());
                case 108: // the update check the activity makes when it is created
                    return (T) new UpdateRepo(createServerDataSource(component));
                case 109:
                    return (T) new ChannelManager();
                // background analytics
                case 120: // Json, with the contextual serializer for OffsetDateTime
                    return (T) new ApiModule().provideJson(SerializersModuleBuildersKt.serializersModuleOf(
                            JvmClassMappingKt.getKotlinClass(OffsetDateTime.class), OffsetDateTimeSerializer.INSTANCE));
                case 121: { // the API client: session headers, then logout on an auth error
                    Environment environment = component.environmentProvider.get();
                    UserManager userManager = component.userManagerProvider.get();
                    return (T) new OkHttpClient.Builder()
                            .addNetworkInterceptor(new NetworkInterceptor(userManager.getUserStore(),
                                    component.deviceSharedPrefsProvider.get(), environment))
                            .addInterceptor(new LogoutOnErrorInterceptor(userManager, environment))
                            .build();
                }
                case 122: // the API address is the environment's setting
                    return (T) new Retrofit.Builder()
                            .baseUrl(component.environmentProvider.get().getApiUrl())
                            .callFactory(component.okHttpClientProvider.get())
                            .addConverterFactory(KotlinSerializationConverterFactory.create(
                                    component.jsonProvider.get(), MediaType.get("application/json")));
                case 123:
                    return (T) component.retrofitBuilderProvider.get().build().create(ClubhouseApi.class);
                case 124: // error bodies parsed with the same Json rules as responses
                    return (T) component.retrofitBuilderProvider.get().build()
                            .responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                case 125: // looked up only when the uploader schedules work, once WorkManager can start
                    return (T) WorkManager.getInstance(context);
                case 126: // the trails' disk cache, one string value per entry
                    try {
                        return (T) DiskLruCache.open(new File(context.getCacheDir(), "action_trails"), 1, 1, 10L * 1024 * 1024);
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                case 127:
                    return (T) new ActionTrailUploaderImpl(component.workManagerProvider, component.jsonProvider.get(),
                            component.diskCacheProvider.get(), component.deviceSharedPrefsProvider.get(),
                            createServerDataSource(component), component.userManagerProvider.get().getUserStore());
                // in-app notifications
                case 130:
                    return (T) new com.lanvitia.android.notifications.InAppNotificationCoordinator();
                // server-driven screens: the React Native package's module talks to the API through PelvatiaApi
                case 140:
                    return (T) new app.pelvatia.PelvatiaCoordinator(context);
                case 141:
                    return (T) new app.pelvatia.PelvatiaReactPackage(
                            component.retrofitBuilderProvider.get().build().create(app.pelvatia.PelvatiaApi.class),
                            component.pelvatiaCoordinatorProvider.get(), component.onboardingRepoProvider.get());
                // social clubs
                case 700:
                    return (T) component.retrofitBuilderProvider.get().build().create(EvneBexApi.class);
                case 701:
                    return (T) CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
                case 702: { // pointed at the environment's pubsub origin; a club's fetch sets its own
                    Environment environment = component.environmentProvider.get();
                    try {
                        PNConfiguration configuration = new PNConfiguration(new UserId("user-" + component.userManagerProvider.get().getUserId()));
                        configuration.setSubscribeKey(environment.getPubNubSubscribeKey());
                        configuration.setPublishKey(environment.getPubNubPublishKey());
                        if (environment.getPubNubOrigin() != null) {
                            configuration.setOrigin(environment.getPubNubOrigin());
                            configuration.setSecure(false);
                        }
                        return (T) new PubNub(configuration);
                    } catch (PubNubException e) {
                        throw new IllegalStateException(e);
                    }
                }
                case 703:
                    return (T) createEvneDorRepo(component, context);
                case 704:
                    return (T) new web3.BlockchainApi(context, component.environmentProvider.get());
                case 705:
                    return (T) new com.lanvitia.lib.magic.user.MagicUserRepo(new ReleaseCompletable(), component.userRepoScopeProvider.get(),
                            component.blockchainApiProvider.get(), component.userBlockchainCacheProvider.get(),
                            new Web3ClubhouseDataSource(component.userManagerProvider.get(), component.errorConverterProvider.get(),
                                    component.retrofitBuilderProvider.get().build().create(WalletApi.class)),
                            component.environmentProvider.get());
                // profile and settings: the one theme choice, read by the theme screen and the activities
                case 600:
                    return (T) new ThemePreferences(component.deviceSharedPrefsProvider.get());
                case 601:
                    return (T) new Experimentation(new experiments.ExperimentOverrideStorage(context.getSharedPreferences("EXPERIMENT_OVERRIDES", Context.MODE_PRIVATE)));
                // profile screens: the replays shown on profiles
                case 1200:
                    return (T) new com.lanvitia.android.data.repos.ReplayRepo(createServerDataSource(component),
                            (startId, endId) -> new com.lanvitia.android.data.network.paging.GetReplaysPagingSource(startId, endId, createServerDataSource(component)),
                            new records.RecordHandler());
                // clubs and events
                case 800:
                    return (T) new ClubRepo(context, createServerDataSource(component), component.userManagerProvider.get());
                case 801:
                    return (T) new EventRepo(createServerDataSource(component), component.userManagerProvider.get());
                // rooms UI
                case 500:
                    return (T) new LanguageRepo(createServerDataSource(component));
                case 501:
                    return (T) component.retrofitBuilderProvider.get().build().create(app.data.chat.ChatApi.class);
                case 502: { // chats and messages kept in the repo's own stores; presence shared with the user repo
                    CoroutineScope scope = component.userRepoScopeProvider.get();
                    return (T) new com.lanvitia.backchannel.data.repos.DefaultBackchannelRepo(
                            new com.lanvitia.backchannel.data.network.BackchannelDataSource(component.chatApiProvider.get(),
                                    component.userManagerProvider.get(), component.errorConverterProvider.get()),
                            component.userManagerProvider.get(), component.userRepoProvider.get(),
                            new Store<String, com.lanvitia.pubsub.user.backchannel.models.remote.ChatMessage>(scope),
                            new Store<String, com.lanvitia.pubsub.user.backchannel.models.remote.Chat>(scope),
                            component.userPresenceStoreProvider.get(), scope, component.userPubSubProvider.get());
                }
                case 503:
                    return (T) new app.errors.ErrorMessageProvider(context);
                case 504: { // sent and received waves in the repo's own stores; presence shared with the user repo
                    CoroutineScope scope = component.userRepoScopeProvider.get();
                    return (T) new com.lanvitia.wave.data.repos.DefaultWaveRepo(
                            new com.lanvitia.wave.data.network.WaveDataSource(
                                    component.retrofitBuilderProvider.get().build().create(com.lanvitia.wave.data.network.WaveApi.class),
                                    component.userManagerProvider.get(), component.errorConverterProvider.get()),
                            new Store<Integer, com.lanvitia.wave.data.models.local.SentWave>(scope),
                            new Store<Integer, com.lanvitia.wave.data.models.local.ReceivedWave>(scope),
                            component.userPresenceStoreProvider.get(), scope, component.userCacheProvider.get(),
                            component.userPubSubProvider.get());
                }
                // core
                case 200:
                    return (T) CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
                case 201:
                    return (T) new UserCache();
                case 202:
                    return (T) new TopicCache();
                case 203:
                    return (T) new ClubCache();
                case 204:
                    return (T) new UsersListCache();
                case 206:
                    return (T) new UserBlockchainCache();
                case 207: // the signed-in user's own channel; getMe subscribes it
                    return (T) new UserPubNubClient(component.jsonProvider.get(), createUserPubNub(component));
                case 208:
                    return (T) createUserRepo(component, context);
                case 209:
                    return (T) new Store<Integer, UserPresence>(component.userRepoScopeProvider.get());
                // activity feed: the repo's paging sources share one page cache, as UserComponentImpl's do
                case 6600: {
                    app.cache.ActivityCache activityCache = new app.cache.ActivityCache();
                    return (T) new com.lanvitia.activity.ActivityRepo(
                            (strategy, cacheKey, first) -> new com.lanvitia.android.data.network.paging.ActivityPagingSource(activityCache, strategy, cacheKey, first),
                            createServerDataSource(component));
                }
                // server prompts: get_prompt and the user's pub/sub channel
                case 2300:
                    return (T) new com.lanvitia.android.data.repos.PromptRepo(createServerDataSource(component), component.userPubSubProvider.get());
                // explore, search and topics
                case 1500:
                    return (T) createTopicRepo(component);
                // invites: the phone's contacts are the user repo's
                case 5600:
                    return (T) new com.lanvitia.android.data.repos.InviteRepo(createServerDataSource(component), component.userRepoProvider.get().getPhoneContacts());
                // onboarding and feed: the flags the server lists, and this device's overrides
                case 900:
                    return (T) new FeatureFlags(new PreferenceStore(context.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE)),
                            new FeatureFlagOverridePreferences(context.getSharedPreferences("FEATURE_FLAG_OVERRIDES", Context.MODE_PRIVATE)));
                // live rooms' data: one set of caches and paging-source factories per repo
                case 1000:
                    return (T) new EvneDorCache(component.userManagerProvider.get());
                case 1001: {
                    ServerDataSource serverDataSource = createServerDataSource(component);
                    ChannelSharesCache sharesCache = new ChannelSharesCache();
                    ChannelGamesCache gamesCache = new ChannelGamesCache();
                    FeedDataSource feedDataSource = new FeedDataSource(serverDataSource, component.jsonProvider.get());
                    FeedPagingSource.Factory feed = (cacheStrategy, filter) ->
                            new FeedPagingSource(cacheStrategy, filter, feedDataSource);
                    ChannelSharesPagingSource.Factory shares = (channel, cacheStrategy) ->
                            new ChannelSharesPagingSource(channel, cacheStrategy, serverDataSource, sharesCache);
                    ChannelGamesPagingSource.Factory games = cacheStrategy ->
                            new ChannelGamesPagingSource(cacheStrategy, serverDataSource, gamesCache);
                    return (T) new ChannelRepo(serverDataSource, sharesCache, new ChannelTargetsCache(), feed,
                            component.evneDorCacheProvider.get(), shares, games);
                }
                // live rooms
                case 1600:
                    return (T) new com.lanvitia.android.channels.rtc.AgoraRtcClient(component.userManagerProvider.get());
                case 1601:
                    return (T) new com.lanvitia.android.channels.ChannelComponentHandler(new ChannelComponentBuilder(component),
                            component.channelRepoProvider.get(), component.userRepoScopeProvider.get(), new release.ReleaseCompletable());
                // live rooms' background service (room screens)
                case 1700:
                    return (T) new android.support.v4.media.session.MediaSessionCompat(context, "Lanvitia");
                case 1701:
                    return (T) new com.squareup.picasso.Picasso.Builder(context).build();
                case 1702:
                    return (T) new com.lanvitia.android.channels.ActiveChannelCoordinator(context,
                            new com.lanvitia.android.util.PhoneStateMonitor(context), component.mediaSessionProvider.get(),
                            component.sessionComponentHandlerProvider.get(), component.userRepoScopeProvider.get(),
                            component.userManagerProvider.get());
                // the in-app update
                case 4500:
                    return (T) new com.google.android.play.core.appupdate.testing.FakeAppUpdateManager(context);
                // payments: recent payments paged per load, as UserComponentImpl makes them
                case 5200:
                    return (T) new com.lanvitia.android.data.repos.PaymentsRepo(createServerDataSource(component),
                            () -> new com.lanvitia.android.data.network.paging.GetRecentPaymentsPagingSource(createServerDataSource(component)));
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
