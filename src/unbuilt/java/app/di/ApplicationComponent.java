/*
 * Builds and wires the application-wide object graph. The constructor receives ten module objects
 * and then fills one Provider field per dependency. Each provider's id matches the
 * SwitchingProvider.get() case that carries the same type, so 8 builds ClubhouseApi and 9 its
 * Retrofit.Builder. A case looks up its own dependencies through the component's other provider
 * fields only when get() runs, so asking for one object can pull in a whole chain: Retrofit
 * builder, OkHttp client, interceptors, user stores, preference files and JSON serializer. The
 * component also injects fields into the application and a share receiver, supplies a fragment
 * lookup map, and hands out builders for narrower components that keep a reference back to it.
 */
package app.di;

import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.support.v4.media.session.MediaSessionCompat;

import app.analytics.ActionTrailInterceptor;
import app.oblanex.ResourceDimens;
import app.audio.AudioDeviceManager;
import app.builders.ActivityComponentBuilder;
import app.builders.ServiceComponentBuilder;
import app.cache.DiskCache;
import app.cache.DiskCacheUtil;
import app.channel.ComponentBuilder;
import app.common.FragmentEntry;
import app.common.LowMemoryTrimmer;
import app.context.ContextModule;
import app.coroutines.CoroutineModule;
import app.data.chat.ChatApi;
import app.dispatch.MainDispatchers;
import app.emoji.EmojiPreferences;
import app.errors.ErrorMessageProvider;
import app.experiments.Environment;
import app.experiments.EnvironmentConfig;
import app.features.FeatureFlags;
import app.gate.FeatureGate;
import app.hilt.ContextFactory;
import app.hls.HlsDownloadApi;
import app.hls.HlsDownloader;
import app.image.ImageStats;
import app.image.LruMemoryCache;
import app.image.MemoryCache;
import app.image.OkHttpDownloader;
import app.inject.LazyProvider;
import app.intents.PendingIntentFactory;
import app.io.FileOutputStreamWrapper;
import app.jobs.Jobs;
import app.json.JsonSerializer;
import app.lifecycle.AppLifecycle;
import app.lifecycle.AppLifecycleObserver;
import app.locale.LocaleStore;
import app.media.MediaSessionController;
import id.NavigationUtils;
import app.network.LogoutOnErrorInterceptor;
import app.network.NetworkInterceptor;
import app.notifications.NotificationChannels;
import app.observer.LifecycleObserverFactory;
import app.permissions.PermissionChecker;
import app.prefs.ExperimentOverrideStore;
import app.prefs.FeatureFlagOverrideStore;
import app.prefs.UserPrefs;
import app.reflect.ClassReferences;
import app.retrofit.RetrofitModule;
import app.runtime.KotlinInterop;
import app.scope.ApplicationScope;
import app.scope.MainDispatcher;
import app.scope.ScopeJob;
import app.scopes.ScopeFactory;
import app.serialization.SerializersModule;
import app.serialization.SerializersModuleImpl;
import app.serializers.OffsetDateTimeSerializer;
import app.servicemodule.ServiceApiModule;
import app.services.ServiceApi;
import session.SessionComponentHandler;
import app.sinch.SinchAuthorization;
import app.evnebex.EvneBexApiModule;
import app.evnebex.api.EvneBexApi;
import app.user.CurrentUserStore;
import app.webrtc.ActivityModule;

import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;
import com.lanvitia.analytics.actiontrails.ActionTrailUploaderImpl;
import com.lanvitia.analytics.util.ExternalShareBroadcastReceiver;
import com.lanvitia.android.ClubhouseApplication;
import com.lanvitia.android.channels.di.ProvideApplicationFactory;
import com.lanvitia.android.channels.rtc.AgoraRtcClient;
import com.lanvitia.android.core.oauth.OAuthAuthentication;
import com.lanvitia.android.data.network.ClubhouseApi;
import com.lanvitia.android.data.network.ServerDataSource;
import com.lanvitia.android.data.repos.InviteRepo;
import com.lanvitia.android.data.repos.LanguageRepo;
import com.lanvitia.android.data.repos.OnboardingRepo;
import com.lanvitia.android.data.repos.UpdateRepo;
import com.lanvitia.android.data.safetynet.SafetyNetClient;
import com.lanvitia.android.di.ApiModule;
import com.lanvitia.android.di.FragmentName;
import com.lanvitia.android.notifications.InAppNotificationCoordinator;
import com.lanvitia.android.shared.auth.UserManager;
import com.lanvitia.android.shared.preferences.DeviceSharedPreferences;
import com.lanvitia.android.ui.channels.users.recent.RecentlyDepartedSpeakersFragment;
import com.lanvitia.android.ui.channels.users.search.SearchInRoomFragment;
import com.lanvitia.android.ui.clubs.HalfClubRulesFragment;
import com.lanvitia.android.ui.main.MainTabBottomSheetAccessoryToolbarFragment;
import com.lanvitia.android.ui.profile.HalfProfileContainerFragment;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryContainerFragment;
import com.lanvitia.android.util.CallStateMonitor;
import com.lanvitia.android.util.Monitoring;
import com.lanvitia.backchannel.container.BackchannelBottomSheetFragment;
import com.lanvitia.data_core.models.remote.response.error.ErrorResponse;
import com.lanvitia.hls.downloader.HlsDownloaderImpl;
import com.lanvitia.ultravox.UltravoxRtcClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.sinch.verification.core.config.general.SinchGlobalConfig;
import com.squareup.picasso.Dispatcher;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoExecutorService;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.time.OffsetDateTime;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.JobSupport;
import kotlinx.serialization.modules.SerializersModuleBuilder;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.webrtc.CryptoOptions;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;

import retrofit2.Converter;
import retrofit2.Retrofit;

import storage.DatabaseManager;

public final class ApplicationComponent extends BaseApplicationComponent {
  /**
   * Source of every Context and Application handed to the cases below, through
   * ContextFactory.provideContext and ProvideApplicationFactory.provideApplication.
   */
  public final ContextModule contextModule;

  public final ActivityModule webrtcModule;

  public final CoroutineModule coroutineModule;

  /**
   * Refers to this same component, and is set before the constructor body runs; the builder
   * methods below pass it to each child builder they create.
   */
  public final ApplicationComponent component = this;

  /**
   * Apart from apiModule (whose provideJson builds the JSON serializer) and contextModule, get()
   * only passes the module fields to Objects.requireNonNull. A null appModule, picassoModule,
   * webrtcModule or other module therefore shows up as a NullPointerException the first time a
   * case that checks it runs, not in the constructor.
   */
  public final ResourceDimens appModule;

  public final ApiModule apiModule;

  public final DatabaseManager sinchModule;

  public final NavigationUtils picassoModule;

  public final RetrofitModule retrofitModule;

  public final EvneBexApiModule evneBexApiModule;

  public final ServiceApiModule serviceApiModule;

  /**
   * Passed as a provider, not an instance, into ActionTrailUploaderImpl (case 1), so WorkManager
   * is looked up only when the uploader asks for it.
   */
  public Provider<WorkManager> workManagerProvider;

  public Provider<SerializersModule> serializersModuleProvider;

  public Provider<JsonSerializer> jsonProvider;

  public Provider<DiskCache> diskCacheProvider;

  /**
   * The raw "DEVICE_PREF" preference file (case 7); deviceSharedPrefsProvider (case 6) wraps it,
   * and most consumers use that wrapper instead.
   */
  public Provider<SharedPreferences> devicePrefsProvider;

  public Provider<DeviceSharedPreferences> deviceSharedPrefsProvider;

  public Provider<Environment> environmentProvider;

  /**
   * The "AUTH_PREF" file (case 15), a different file from DEVICE_PREF. It backs UserPrefs, which
   * backs CurrentUserStore and through it UserManager.
   */
  public Provider<SharedPreferences> authPrefsProvider;

  public Provider<UserPrefs> preferenceStoreProvider;

  public Provider<CurrentUserStore> sessionStoreProvider;

  public Provider<NetworkInterceptor> networkInterceptorProvider;

  public Provider<UserManager> userManagerProvider;

  public Provider<LogoutOnErrorInterceptor> logoutInterceptorProvider;

  public Provider<ApplicationScope> coroutineScopeProvider;

  public Provider<SessionComponentHandler> eventTrackerProvider;

  public Provider<Monitoring> monitoringProvider;

  public Provider<Interceptor> networkLoggerProvider;

  /**
   * Client for API traffic (case 11) with the network, logout-on-error and monitoring
   * interceptors. Image downloads use downloaderClientProvider (case 27), which has only the
   * monitoring interceptor.
   */
  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Converter.Factory> serializationFactoryProvider;

  /**
   * Common source for the ClubhouseApi, error converter, ChatApi, EvneBexApi, ServiceApi and
   * HlsDownloadApi cases. Each of them calls build() on the builder it receives, so they all share
   * its base URL, client and converter factory.
   */
  public Provider<Retrofit.Builder> retrofitBuilderProvider;

  public Provider<ClubhouseApi> clubhouseApiProvider;

  public Provider<Converter<ResponseBody, ErrorResponse>> errorConverterProvider;

  public Provider<ActionTrailUploaderImpl> actionTrailUploaderProvider;

  public Provider<ActionTrailRecorder> actionTrailsProvider;

  public Provider<ActionTrailInterceptor> actionTrailInterceptorProvider;

  public Provider<OkHttpClient> downloaderClientProvider;

  public Provider<OkHttpDownloader> okHttpDownloaderProvider;

  public Provider<MemoryCache> memoryCacheProvider;

  public Provider<Picasso> picassoProvider;

  public Provider<PermissionChecker> deviceInfoProvider;

  public Provider<FeatureFlags> featureFlagsProvider;

  /**
   * Separate preference files back the feature-flag overrides (case 32) and the experiment
   * overrides (case 34), so clearing one leaves the other intact.
   */
  public Provider<SharedPreferences> featureFlagOverridePrefsProvider;

  public Provider<FeatureFlagOverrideStore> featureFlagOverrideStoreProvider;

  public Provider<SharedPreferences> experimentOverridePrefsProvider;

  public Provider<ExperimentOverrideStore> experimentOverrideStoreProvider;

  public Provider<GoogleApiAvailability> googleApiAvailabilityProvider;

  public Provider<InviteRepo> inviteRepoProvider;

  public Provider<OnboardingRepo> onboardingRepoProvider;

  public Provider<ChatApi> inviteServiceProvider;

  public Provider<EmojiPreferences> languageStoreProvider;

  public Provider<EvneBexApi> evneBexApiProvider;

  public Provider<ServiceApi> serviceApiProvider;

  public Provider<AgoraRtcClient> agoraRtcClientProvider;

  public Provider<PeerConnectionFactory> peerConnectionFactoryProvider;

  public Provider<PeerConnection.RTCConfiguration> rTCConfigurationProvider;

  public Provider<UltravoxRtcClient> ultravoxRtcClientProvider;

  public Provider<ErrorMessageProvider> errorMessageProvider;

  public Provider<Resources> resourcesProvider;

  public Provider<MediaSessionCompat> mediaSessionProvider;

  public Provider<MediaSessionController> mediaSessionControllerProvider;

  public Provider<PendingIntent> pendingIntentProvider;

  public Provider<InAppNotificationCoordinator> inAppNotificationCoordinatorProvider;

  public Provider<NotificationChannels> notificationChannelProvider;

  public Provider<LanguageRepo> languageRepoProvider;

  public Provider<LocaleStore> localeStoreProvider;

  public Provider<OAuthAuthentication> oAuthProvider;

  public Provider<HlsDownloadApi> hlsDownloadApiProvider;

  /**
   * The bare SwitchingProvider with id 56, stored next to the wrapped hlsDownloaderProvider.
   * Calling its get() directly skips the wrapper and constructs a new HlsDownloaderImpl on every
   * call.
   */
  public SwitchingProvider hlsDownloaderSwitchingProvider;

  public Provider<HlsDownloader> hlsDownloaderProvider;

  public Provider<CallStateMonitor> callStateMonitorProvider;

  public Provider<UpdateRepo> updateRepoProvider;

  public Provider<FeatureGate> appInfoProvider;

  public Provider<EventNavigator> lifecycleProvider;

  public Provider<LifecycleObserverFactory> lifecycleObserverProvider;

  /**
   * Stores all ten modules first and only then calls initialize(), so each provider created there
   * belongs to a component whose module fields are already set.
   */
  public ApplicationComponent(ApiModule apiModuleParam, ContextModule contextModuleParam,
      ResourceDimens appModuleParam, ActivityModule webrtcModuleParam,
      RetrofitModule retrofitModuleParam, CoroutineModule coroutineModuleParam,
      NavigationUtils picassoModuleParam, DatabaseManager sinchModuleParam,
      EvneBexApiModule evneBexApiModuleParam, ServiceApiModule serviceApiModuleParam) {
    this.appModule = appModuleParam;
    this.contextModule = contextModuleParam;
    this.apiModule = apiModuleParam;
    this.sinchModule = sinchModuleParam;
    this.picassoModule = picassoModuleParam;
    this.retrofitModule = retrofitModuleParam;
    this.evneBexApiModule = evneBexApiModuleParam;
    this.serviceApiModule = serviceApiModuleParam;
    this.webrtcModule = webrtcModuleParam;
    this.coroutineModule = coroutineModuleParam;
    // Runs last, so every provider field is assigned before the constructor returns.
    // SwitchingProvider cases read these fields at get() time, and a field still unassigned at
    // that moment would cause a NullPointerException.
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.workManagerProvider = ScopedProviders.of(this, 2);
    this.serializersModuleProvider = ScopedProviders.of(this, 4);
    this.jsonProvider = ScopedProviders.of(this, 3);
    this.diskCacheProvider = ScopedProviders.of(this, 5);
    this.devicePrefsProvider = ScopedProviders.of(this, 7);
    this.deviceSharedPrefsProvider = ScopedProviders.of(this, 6);
    this.environmentProvider = ScopedProviders.of(this, 10);
    this.authPrefsProvider = ScopedProviders.of(this, 15);
    this.preferenceStoreProvider = ScopedProviders.of(this, 14);
    this.sessionStoreProvider = ScopedProviders.of(this, 13);
    this.networkInterceptorProvider = ScopedProviders.of(this, 12);
    this.userManagerProvider = ScopedProviders.of(this, 17);
    this.logoutInterceptorProvider = ScopedProviders.of(this, 16);
    this.coroutineScopeProvider = ScopedProviders.of(this, 19);
    this.eventTrackerProvider = ScopedProviders.of(this, 20);
    this.monitoringProvider = ScopedProviders.of(this, 18);
    this.networkLoggerProvider = ScopedProviders.of(this, 21);
    this.okHttpClientProvider = ScopedProviders.of(this, 11);
    this.serializationFactoryProvider = ScopedProviders.of(this, 22);
    this.retrofitBuilderProvider = ScopedProviders.of(this, 9);
    this.clubhouseApiProvider = ScopedProviders.of(this, 8);
    this.errorConverterProvider = ScopedProviders.of(this, 23);
    this.actionTrailUploaderProvider = ScopedProviders.of(this, 1);
    this.actionTrailsProvider = ScopedProviders.of(this, 0);
    this.actionTrailInterceptorProvider = ScopedProviders.of(this, 24);
    this.downloaderClientProvider = ScopedProviders.of(this, 27);
    this.okHttpDownloaderProvider = ScopedProviders.of(this, 26);
    this.memoryCacheProvider = ScopedProviders.of(this, 28);
    this.picassoProvider = ScopedProviders.of(this, 25);
    this.deviceInfoProvider = ScopedProviders.of(this, 29);
    this.featureFlagsProvider = ScopedProviders.of(this, 30);
    this.featureFlagOverridePrefsProvider = ScopedProviders.of(this, 32);
    this.featureFlagOverrideStoreProvider = ScopedProviders.of(this, 31);
    this.experimentOverridePrefsProvider = ScopedProviders.of(this, 34);
    this.experimentOverrideStoreProvider = ScopedProviders.of(this, 33);
    this.googleApiAvailabilityProvider = ScopedProviders.of(this, 35);
    this.inviteRepoProvider = ScopedProviders.of(this, 36);
    this.onboardingRepoProvider = ScopedProviders.of(this, 37);
    this.inviteServiceProvider = ScopedProviders.of(this, 38);
    this.languageStoreProvider = ScopedProviders.of(this, 39);
    this.evneBexApiProvider = ScopedProviders.of(this, 40);
    this.serviceApiProvider = ScopedProviders.of(this, 41);
    this.agoraRtcClientProvider = ScopedProviders.of(this, 42);
    this.peerConnectionFactoryProvider = ScopedProviders.of(this, 44);
    this.rTCConfigurationProvider = ScopedProviders.of(this, 45);
    this.ultravoxRtcClientProvider = ScopedProviders.of(this, 43);
    this.errorMessageProvider = ScopedProviders.of(this, 46);
    this.resourcesProvider = ScopedProviders.of(this, 47);
    this.mediaSessionProvider = ScopedProviders.of(this, 49);
    this.mediaSessionControllerProvider = ScopedProviders.of(this, 48);
    this.pendingIntentProvider = ScopedProviders.of(this, 50);
    this.inAppNotificationCoordinatorProvider = ScopedProviders.of(this, 51);
    this.notificationChannelProvider = ScopedProviders.of(this, 52);
    this.languageRepoProvider = ScopedProviders.of(this, 53);
    this.localeStoreProvider = ScopedProviders.of(this, 54);
    this.oAuthProvider = ScopedProviders.of(this, 55);
    this.hlsDownloadApiProvider = ScopedProviders.of(this, 57);
    // HlsDownloader is the one dependency built by wrapping an explicit SwitchingProvider (id 56)
    // with LazyProvider.provider. The inner provider is kept in hlsDownloaderSwitchingProvider as
    // well.
    this.hlsDownloaderProvider = LazyProvider.provider(this.hlsDownloaderSwitchingProvider = new SwitchingProvider<>(this, 56));
    this.callStateMonitorProvider = ScopedProviders.of(this, 58);
    this.updateRepoProvider = ScopedProviders.of(this, 59);
    this.appInfoProvider = ScopedProviders.of(this, 60);
    this.lifecycleProvider = ScopedProviders.of(this, 61);
    this.lifecycleObserverProvider = ScopedProviders.of(this, 62);
  }

  @Override
  public final Map<FragmentName, FragmentEntry> fragmentMap() {
    return ImmutableMap.<FragmentName, FragmentEntry>builderWithExpectedSize(7).put(FragmentName.HALF_PROFILE, new FragmentEntry(ClassReferences.classOf(HalfProfileContainerFragment.class))).put(FragmentName.BACKCHANNEL_INBOX, new FragmentEntry(ClassReferences.classOf(BackchannelBottomSheetFragment.class))).put(FragmentName.REPORT_INCIDENT_SELECT_CATEGORY, new FragmentEntry(ClassReferences.classOf(ReportIncidentSelectCategoryContainerFragment.class))).put(FragmentName.REPORT_INCIDENT_RECENTLY_DEPARTED_SPEAKER, new FragmentEntry(ClassReferences.classOf(RecentlyDepartedSpeakersFragment.class))).put(FragmentName.SEARCH_IN_CHANNEL, new FragmentEntry(ClassReferences.classOf(SearchInRoomFragment.class))).put(FragmentName.CLUB_RULES, new FragmentEntry(ClassReferences.classOf(HalfClubRulesFragment.class))).put(FragmentName.MAIN_TAB_ACCESSORY, new FragmentEntry(ClassReferences.classOf(MainTabBottomSheetAccessoryToolbarFragment.class))).build();
  }

  @Override
  public final void inject(ExternalShareBroadcastReceiver receiver) {
    receiver.actionTrailRecorder = actionTrailsProvider.get();
    receiver.userSharedPreferences = preferenceStoreProvider.get();
    receiver.userManager = userManagerProvider.get();
    receiver.sessionComponentHandler = eventTrackerProvider.get();
    receiver.coroutineScope = coroutineScopeProvider.get();
  }

  @Override
  public final void inject(ClubhouseApplication application) {
    // Fields are filled in this order, so the user manager chain (cases 17 and 13) is resolved
    // first.
    application.userManager = userManagerProvider.get();
    // The result is not stored. The call still makes Monitoring get built or fetched during
    // application injection, and building it (case 18) in turn asks for the user manager,
    // environment, scope, event tracker and device preferences.
    monitoringProvider.get();
    application.workerFactory = actionTrailInterceptorProvider.get();
    application.environment = environmentProvider.get();
    application.deviceSharedPreferences = deviceSharedPrefsProvider.get();
    application.sessionComponentHandler = eventTrackerProvider.get();
    application.actionTrailRecorder = actionTrailsProvider.get();
  }

  /**
   * Returns a new ServerDataSource on every call, built from the API, user manager and error
   * converter. Cases 1, 36, 37, 53 and 59 each call it, so each object they build holds its own
   * data source instance.
   */
  public static ServerDataSource createServerDataSource(ApplicationComponent component) {
    return new ServerDataSource(component.clubhouseApiProvider.get(),component.userManagerProvider.get(),component.errorConverterProvider.get());
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    // Each call returns a new builder object tied to this component.
    return new ApplicationComponentHolder(component);
  }

  @Override
  public final SessionComponentHandler getEventTracker() {
    // Returns the value of eventTrackerProvider, the same provider used to inject the application
    // and the share receiver.
    return eventTrackerProvider.get();
  }

  @Override
  public final Set<Boolean> getEmptyFlags() {
    // Returns an empty immutable set; any attempt to add to it throws
    // UnsupportedOperationException.
    return ImmutableSet.<Boolean>of();
  }

  @Override
  public final Picasso getPicasso() {
    // Returns the value of picassoProvider; case 25 wires that instance to the image-download
    // client and the low-memory-aware cache.
    return picassoProvider.get();
  }

  @Override
  public final ComponentBuilder serviceComponentBuilder() {
    // Each call returns a new builder that keeps a reference to this component.
    return new ChannelComponentBuilder(component);
  }

  @Override
  public final ServiceComponentBuilder fragmentComponentBuilder() {
    // Each call returns a new builder holding this component, like the other two builder methods.
    return new ServiceComponentBuilderImpl(component);
  }

  /**
   * A single Provider class that can stand for any dependency of the component; the id fixed at
   * construction picks the case get() runs. It holds no built object, so every get() call on it
   * runs its case again and reaches other dependencies through the component's provider fields.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final ApplicationComponent component;

    /**
     * Valid ids are 0 through 62. Any other id makes get() throw an AssertionError.
     */
    public final int providerId;

    public SwitchingProvider(ApplicationComponent component, int id) {
      this.component = component;
      this.providerId = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Building one object can set off a chain. Asking for case 8 (ClubhouseApi) pulls case 9
      // (Retrofit.Builder), which pulls 10, 11 and 22. Case 11 then pulls 12, 16, 18 and 21 before
      // it builds its client, and case 12 pulls 13, which pulls 14, which pulls 15 and 3.
      switch (providerId) {
        case 0: // ActionTrailRecorder
        // The recorder takes the uploader from case 1 and the DeviceSharedPreferences wrapper from
        // case 6.
        return (T) new ActionTrailRecorder(component.actionTrailUploaderProvider.get(), component.deviceSharedPrefsProvider.get());

        case 1: // ActionTrailUploaderImpl
        // The uploader receives the WorkManager provider itself rather than an instance, plus its
        // own ServerDataSource from createServerDataSource. It also gets JSON (3), the disk cache
        // (5), device preferences (6) and the current user store (13).
        return (T) new ActionTrailUploaderImpl(component.workManagerProvider, component.jsonProvider.get(), component.diskCacheProvider.get(), component.deviceSharedPrefsProvider.get(), createServerDataSource(component), component.sessionStoreProvider.get());

        case 2: // WorkManager
        {
          Context context = ContextFactory.provideContext(component.contextModule);
          Objects.requireNonNull(component.appModule);
          // Returns the WorkManager instance registered for this context's process. The appModule
          // check above only guards that the module is present.
          WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
          KotlinInterop.checkNotNullExpressionValue(workManager, "getInstance(context)");
          return (T) workManager;
        }

        case 3: // JsonSerializer
        return (T) component.apiModule.provideJson(component.serializersModuleProvider.get());

        case 4: // SerializersModule
        {
          // apiModule is only null-checked here; the module content is built directly below.
          Objects.requireNonNull(component.apiModule);
          SerializersModuleBuilder builder = new SerializersModuleBuilder();
          // Passes OffsetDateTime's class together with OffsetDateTimeSerializer.INSTANCE to the
          // builder. The module is then built from the builder's five fields, and case 3 uses it
          // to build JsonSerializer.
          builder.b(ClassReferences.classOf(OffsetDateTime.class), OffsetDateTimeSerializer.INSTANCE);
          return (T) new SerializersModuleImpl(builder.a, builder.b, builder.c, builder.d, builder.e);
        }

        case 5: // DiskCache
        {
          Context context = ContextFactory.provideContext(component.contextModule);
          Objects.requireNonNull(component.appModule);
          // The action-trail cache lives in an "action_trails" folder under the app cache
          // directory. Its journal is "journal" and its backup journal is "journal.bkp".
          File cacheDir = new File(context.getCacheDir(), "action_trails");
          File backupFile = new File(cacheDir, "journal.bkp");
          // Backup recovery. If both files exist, the backup is deleted and the journal kept. If
          // only the backup exists, it is renamed to "journal", so a folder holding just
          // journal.bkp is read below as a normal journal.
          if (backupFile.exists()) {
            File journalFile = new File(cacheDir, "journal");
            if (journalFile.exists()) {
              backupFile.delete();
            } else {
              DiskCache.renameTo(backupFile, journalFile, false);
            }
          }
          DiskCache cache = new DiskCache(cacheDir);
          // When a journal exists, it is read and processed, then reopened through a writer in
          // DiskCacheUtil.CHARSET. The second argument true makes the FileOutputStream append, so
          // new records follow the existing ones instead of replacing them.
          if (cache.journalFile.exists()) {
            try {
              cache.readJournal();
              cache.processJournal();
              File journal = cache.journalFile;
              FileOutputStream stream = FileOutputStreamWrapper.Factory.wrap(new FileOutputStream(journal, true), journal, true);
              cache.journalWriter = new BufferedWriter(new OutputStreamWriter(stream, DiskCacheUtil.CHARSET));
              return (T) cache;
            } catch (IOException e) {
              System.out.println("DiskLruCache " + cacheDir + " is corrupt: " + e.getMessage() + ", removing");
              cache.close();
              DiskCacheUtil.deleteContents(cache.directory);
            }
          }
          // The journal was missing or corrupt: start over with an empty cache
          cacheDir.mkdirs();
          // A new DiskCache is made because the one above may have been closed; rebuildJournal
          // then writes a fresh journal for the empty folder.
          cache = new DiskCache(cacheDir);
          cache.rebuildJournal();
          return (T) cache;
        }

        case 6: // DeviceSharedPreferences
        // Wraps the raw DEVICE_PREF file (case 7) together with the context.
        return (T) new DeviceSharedPreferences(component.devicePrefsProvider.get(), ContextFactory.provideContext(component.contextModule));

        case 7: // android.content.SharedPreferences
        {
          Context context = ContextFactory.provideContext(component.contextModule);
          Objects.requireNonNull(component.apiModule);
          // The file name is the storage key, so renaming it loses the saved device preferences.
          SharedPreferences sharedPreferences = context.getSharedPreferences("DEVICE_PREF", Context.MODE_PRIVATE);
          // Turns an unexpected null into a NullPointerException with this message instead of
          // passing null to DeviceSharedPreferences.
          Objects.requireNonNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
          return (T) sharedPreferences;
        }

        case 8: // ClubhouseApi
        {
          Retrofit.Builder retrofitBuilder = component.retrofitBuilderProvider.get();
          Objects.requireNonNull(component.apiModule);
          KotlinInterop.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
          // build() turns the builder from case 9 into a Retrofit, and create() returns a
          // ClubhouseApi implementation whose calls use that builder's base URL, OkHttp client and
          // converter.
          ClubhouseApi api = retrofitBuilder.build().create(ClubhouseApi.class);
          Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
          return (T) api;
        }

        case 9: // retrofit2.Retrofit.Builder
        {
          // The Environment from case 10, used here as EnvironmentConfig for the API address.
          EnvironmentConfig environment = component.environmentProvider.get();
          OkHttpClient okHttpClient = component.okHttpClientProvider.get();
          Converter.Factory serializationFactory = component.serializationFactoryProvider.get();
          Objects.requireNonNull(component.apiModule);
          KotlinInterop.checkNotNullParameter(environment, "environment");
          KotlinInterop.checkNotNullParameter(okHttpClient, "okHttpClient");
          KotlinInterop.checkNotNullParameter(serializationFactory, "serializationFactory");
          Retrofit.Builder builder = new Retrofit.Builder();
          // The API address is the environment's setting (the stub server in tests and local runs).
          builder.baseUrl(environment.getApiUrl());
          // Every API interface built from this builder sends its calls through the case 11
          // client, so that client's interceptors apply to each such request.
          builder.callFactory(okHttpClient);
          // Request and response bodies go through the JSON converter factory from case 22.
          builder.addConverterFactory(serializationFactory);
          return (T) builder;
        }

        case 10: // Environment
        // Takes no dependencies; the API address, feature flags and several clients all read their
        // settings from this object.
        return (T) new Environment();

        case 11: // okhttp3.OkHttpClient
        {
          NetworkInterceptor networkInterceptor = component.networkInterceptorProvider.get();
          LogoutOnErrorInterceptor logoutOnErrorInterceptor = component.logoutInterceptorProvider.get();
          Monitoring monitoring = component.monitoringProvider.get();
          component.networkLoggerProvider.get();
          Objects.requireNonNull(component.apiModule);
          KotlinInterop.checkNotNullParameter(networkInterceptor, "networkInterceptor");
          KotlinInterop.checkNotNullParameter(logoutOnErrorInterceptor, "logoutOnErrorInterceptor");
          KotlinInterop.checkNotNullParameter(monitoring, "monitoring");
          // The client is assembled from the network interceptor, then the logout-on-error
          // interceptor, then the interceptor Monitoring supplies, in that order of calls.
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          builder.b(networkInterceptor);
          builder.a(logoutOnErrorInterceptor);
          builder.a(monitoring.interceptor());
          return (T) new OkHttpClient(builder);
        }

        case 12: // NetworkInterceptor
        {
          Objects.requireNonNull(component.apiModule);
          // Built from the current user store (13), the device preferences (6) and the environment
          // (10).
          return (T) new NetworkInterceptor(component.sessionStoreProvider.get(), component.deviceSharedPrefsProvider.get(), component.environmentProvider.get());
        }

        case 13: // CurrentUserStore
        // CurrentUserStore wraps UserPrefs (14), which case 17 uses in turn for UserManager.
        return (T) new CurrentUserStore(component.preferenceStoreProvider.get());

        case 14: // UserPrefs
        // UserPrefs combines the AUTH_PREF file (15) with the JSON serializer (3).
        return (T) new UserPrefs(component.authPrefsProvider.get(), component.jsonProvider.get());

        case 15: // android.content.SharedPreferences
        {
          Context context = ContextFactory.provideContext(component.contextModule);
          Objects.requireNonNull(component.apiModule);
          // Mode 0 is Context.MODE_PRIVATE, the same mode DEVICE_PREF uses. Renaming "AUTH_PREF"
          // points UserPrefs at a new, empty file.
          SharedPreferences sharedPreferences = context.getSharedPreferences("AUTH_PREF", 0);
          Objects.requireNonNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
          return (T) sharedPreferences;
        }

        case 16: // LogoutOnErrorInterceptor
        // Needs UserManager (17), which needs CurrentUserStore (13). Building the API client
        // therefore also creates the user store chain.
        return (T) new LogoutOnErrorInterceptor(component.userManagerProvider.get(), component.environmentProvider.get());

        case 17: // UserManager
        return (T) new UserManager(component.sessionStoreProvider.get());

        case 18: // Monitoring
        // Needs the Application from contextModule and the event tracker (20), alongside the user
        // manager, environment, application scope and device preferences.
        return (T) new Monitoring(component.userManagerProvider.get(), component.environmentProvider.get(), component.coroutineScopeProvider.get(), ProvideApplicationFactory.provideApplication(component.contextModule), component.eventTrackerProvider.get(), component.deviceSharedPrefsProvider.get());

        case 19: // ApplicationScope
        {
          Objects.requireNonNull(component.appModule);
          // The scope's context combines the job from Jobs.supervisorJob() with
          // MainDispatchers.dispatcher. Coroutines launched in it start on that dispatcher unless
          // they switch.
          ScopeJob job = Jobs.supervisorJob();
          MainDispatcher mainDispatcher = MainDispatchers.dispatcher;
          return (T) ScopeFactory.create(CoroutineContext.Element.DefaultImpls.plus((JobSupport) job, mainDispatcher));
        }

        case 20: // SessionComponentHandler
        // Receives a LazyDependencyHolder that wraps the whole component, rather than
        // already-built dependencies.
        return (T) new SessionComponentHandler(new LazyDependencyHolder(component));

        case 21: // okhttp3.Interceptor
        {
          Objects.requireNonNull(component.sinchModule);
          return null;
        }

        case 22: // retrofit2.Converter.Factory
        {
          JsonSerializer json = component.jsonProvider.get();
          Objects.requireNonNull(component.apiModule);
          KotlinInterop.checkNotNullParameter(json, "json");
          // The converter factory wraps the JsonSerializer from case 3 with the "application/json"
          // media type. Case 9 adds it to the Retrofit builder, and case 23 relies on it too.
          return (T) KotlinInterop.asConverterFactory(json, MediaType.f.a("application/json"));
        }

        case 23: // retrofit2.Converter<okhttp3.ResponseBody, ErrorResponse>
        {
          Retrofit.Builder retrofitBuilder = component.retrofitBuilderProvider.get();
          Objects.requireNonNull(component.apiModule);
          KotlinInterop.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
          // Retrofit picks the ErrorResponse converter from the builder's registered factories,
          // here the one from case 22. The empty annotation array passes no annotations to that
          // choice.
          return (T) retrofitBuilder.build().responseBodyConverter(ErrorResponse.class, new Annotation[0]);
        }

        case 24: // ActionTrailInterceptor
        // Wraps the same uploader provider (1) that the action-trail recorder uses.
        return (T) new ActionTrailInterceptor(component.actionTrailUploaderProvider.get());

        case 25: // com.squareup.picasso.Picasso
        {
          Context context = ContextFactory.provideContext(component.contextModule);
          OkHttpDownloader okHttpDownloader = component.okHttpDownloaderProvider.get();
          MemoryCache memoryCache = component.memoryCacheProvider.get();
          Objects.requireNonNull(component.picassoModule);
          KotlinInterop.checkNotNullParameter(okHttpDownloader, "okHttpDownloader");
          KotlinInterop.checkNotNullParameter(memoryCache, "memoryCache");
          // Picasso and its dispatcher get the application context, so this long-lived instance
          // keeps no activity context.
          Context applicationContext = context.getApplicationContext();
          PicassoExecutorService executorService = new PicassoExecutorService();
          ImageStats stats = new ImageStats(memoryCache);
          // The same memoryCache and stats objects go to both the dispatcher and Picasso, so both
          // use one cache.
          Dispatcher dispatcher = new Dispatcher(applicationContext, executorService, Picasso.HANDLER, okHttpDownloader, memoryCache, stats);
          return (T) new Picasso(applicationContext, dispatcher, memoryCache, Picasso.d_2.a, stats);
        }

        case 26: // OkHttpDownloader
        {
          // Uses the image-download client from case 27, not the API client from case 11.
          OkHttpClient okHttpClient = component.downloaderClientProvider.get();
          Objects.requireNonNull(component.picassoModule);
          KotlinInterop.checkNotNullParameter(okHttpClient, "okHttpClient");
          return (T) new OkHttpDownloader(okHttpClient);
        }

        case 27: // okhttp3.OkHttpClient
        {
          Monitoring monitoring = component.monitoringProvider.get();
          component.networkLoggerProvider.get();
          Objects.requireNonNull(component.picassoModule);
          KotlinInterop.checkNotNullParameter(monitoring, "monitoring");
          // The client is built with only the interceptor Monitoring supplies. Image downloads
          // therefore skip the network and logout-on-error interceptors that case 11 adds.
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          builder.a(monitoring.interceptor());
          return (T) new OkHttpClient(builder);
        }

        case 28: // MemoryCache
        {
          Context context = ContextFactory.provideContext(component.contextModule);
          Objects.requireNonNull(component.picassoModule);
          LruMemoryCache cache = new LruMemoryCache(context);
          // LowMemoryTrimmer is registered for the context's component callbacks, so the system's
          // memory callbacks reach the cache this case returns.
          context.registerComponentCallbacks(new LowMemoryTrimmer(cache));
          return (T) cache;
        }

        case 29: // PermissionChecker
        {
          Context context = ContextFactory.provideContext(component.contextModule);
          Objects.requireNonNull(component.appModule);
          return (T) new PermissionChecker(context);
        }

        case 30: // FeatureFlags
        {
          EnvironmentConfig environment = component.environmentProvider.get();
          Objects.requireNonNull(component.appModule);
          KotlinInterop.checkNotNullParameter(environment, "environment");
          // Feature flags are built from the Environment of case 10.
          return (T) new FeatureFlags(environment);
        }

        case 31: // FeatureFlagOverrideStore
        // Backed by the FEATURE_FLAG_OVERRIDE_PREF file from case 32.
        return (T) new FeatureFlagOverrideStore(component.featureFlagOverridePrefsProvider.get());

        case 32: // android.content.SharedPreferences
        {
          Context context = ContextFactory.provideContext(component.contextModule);
          Objects.requireNonNull(component.apiModule);
          // Renaming this file name loses every saved feature-flag override.
          SharedPreferences sharedPreferences = context.getSharedPreferences("FEATURE_FLAG_OVERRIDE_PREF", 0);
          Objects.requireNonNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
          return (T) sharedPreferences;
        }

        case 33: // ExperimentOverrideStore
        // Backed by the EXPERIMENTATION_OVERRIDE_PREF file from case 34.
        return (T) new ExperimentOverrideStore(component.experimentOverridePrefsProvider.get());

        case 34: // android.content.SharedPreferences
        {
          Context context = ContextFactory.provideContext(component.contextModule);
          Objects.requireNonNull(component.apiModule);
          // Renaming this file name loses every saved experiment override.
          SharedPreferences sharedPreferences = context.getSharedPreferences("EXPERIMENTATION_OVERRIDE_PREF", 0);
          Objects.requireNonNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
          return (T) sharedPreferences;
        }

        case 35: // com.google.android.gms.common.GoogleApiAvailability
        {
          Objects.requireNonNull(component.appModule);
          // Returns GoogleApiAvailability's shared instance; case 37 passes it to SafetyNetClient.
          GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
          KotlinInterop.checkNotNullExpressionValue(instance, "getInstance()");
          return (T) instance;
        }

        case 36: // InviteRepo
        // Gets its own ServerDataSource plus UserPrefs (14).
        return (T) new InviteRepo(createServerDataSource(component), component.preferenceStoreProvider.get());

        case 37: // OnboardingRepo
        // Each run builds a new ServerDataSource and a new SafetyNetClient. The SafetyNetClient is
        // given the application scope, context, environment and GoogleApiAvailability, and the
        // repo itself also receives the user manager and event tracker.
        return (T) new OnboardingRepo(ContextFactory.provideContext(component.contextModule), createServerDataSource(component), component.userManagerProvider.get(), new SafetyNetClient(component.coroutineScopeProvider.get(), ContextFactory.provideContext(component.contextModule), component.environmentProvider.get(), component.googleApiAvailabilityProvider.get()), component.eventTrackerProvider.get());

        case 38: // ChatApi
        {
          Retrofit.Builder retrofitBuilder = component.retrofitBuilderProvider.get();
          Objects.requireNonNull(component.retrofitModule);
          KotlinInterop.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
          // Builds a separate Retrofit from the shared builder, so ChatApi uses the same base URL,
          // client and converter as ClubhouseApi.
          ChatApi api = retrofitBuilder.build().create(ChatApi.class);
          Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
          return (T) api;
        }

        case 39: // EmojiPreferences
        // Built from the context alone; this is the object that languageStoreProvider yields.
        return (T) new EmojiPreferences(ContextFactory.provideContext(component.contextModule));

        case 40: // EvneBexApi
        {
          Retrofit.Builder retrofitBuilder = component.retrofitBuilderProvider.get();
          Objects.requireNonNull(component.evneBexApiModule);
          KotlinInterop.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
          // Same pattern as ChatApi; here only evneBexApiModule is null-checked.
          EvneBexApi api = retrofitBuilder.build().create(EvneBexApi.class);
          Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
          return (T) api;
        }

        case 41: // ServiceApi
        {
          Retrofit.Builder retrofitBuilder = component.retrofitBuilderProvider.get();
          Objects.requireNonNull(component.serviceApiModule);
          KotlinInterop.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
          // Same pattern again, with serviceApiModule null-checked.
          ServiceApi api = retrofitBuilder.build().create(ServiceApi.class);
          Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
          return (T) api;
        }

        case 42: // AgoraRtcClient
        // Each construction creates a new AudioDeviceManager from the context. The client also
        // gets the action-trail recorder, environment and user manager.
        return (T) new AgoraRtcClient(ContextFactory.provideContext(component.contextModule), component.actionTrailsProvider.get(), component.environmentProvider.get(), component.userManagerProvider.get(), new AudioDeviceManager(ContextFactory.provideContext(component.contextModule)));

        case 43: // UltravoxRtcClient
        // Needs the PeerConnectionFactory from case 44, so building this client is what starts
        // WebRTC initialization.
        return (T) new UltravoxRtcClient(component.eventTrackerProvider.get(), component.jsonProvider.get(), component.peerConnectionFactoryProvider.get(), component.rTCConfigurationProvider.get(), ContextFactory.provideContext(component.contextModule));

        case 44: // org.webrtc.PeerConnectionFactory
        {
          Context context = ContextFactory.provideContext(component.contextModule);
          Objects.requireNonNull(component.webrtcModule);
          // WebRTC requires PeerConnectionFactory.initialize before a factory can be created. Each
          // run of this case calls initialize again before building a factory.
          PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions());
          PeerConnectionFactory factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
          KotlinInterop.checkNotNullExpressionValue(factory, "builder().createPeerConnectionFactory()");
          return (T) factory;
        }

        case 45: // org.webrtc.PeerConnection.RTCConfiguration
        {
          Objects.requireNonNull(component.webrtcModule);
          // Starts with an empty ICE server list and enables GCM crypto suites.
          PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(EmptyList.INSTANCE);
          configuration.cryptoOptions = CryptoOptions.builder().setEnableGcmCryptoSuites(true).createCryptoOptions();
          // Unified-plan SDP, max-bundle so all media share one transport, and TCP candidates
          // disabled so only UDP candidates are gathered.
          configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
          configuration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
          configuration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
          return (T) configuration;
        }

        case 46: // ErrorMessageProvider
        {
          Context context = ContextFactory.provideContext(component.contextModule);
          Objects.requireNonNull(component.appModule);
          return (T) new ErrorMessageProvider(context);
        }

        case 47: // android.content.res.Resources
        {
          Context context = ContextFactory.provideContext(component.contextModule);
          Objects.requireNonNull(component.apiModule);
          // The context's Resources object, returned after a null check with the provider-contract
          // message.
          Resources resources = context.getResources();
          Objects.requireNonNull(resources, "Cannot return null from a non-@Nullable @Provides method");
          return (T) resources;
        }

        case 48: // MediaSessionController
        {
          MediaSessionCompat mediaSession = component.mediaSessionProvider.get();
          Objects.requireNonNull(component.webrtcModule);
          KotlinInterop.checkNotNullParameter(mediaSession, "mediaSession");
          // Wraps the MediaSessionCompat from case 49.
          return (T) new MediaSessionController(mediaSession);
        }

        case 49: // android.support.v4.media.session.MediaSessionCompat
        {
          Context context = ContextFactory.provideContext(component.contextModule);
          Objects.requireNonNull(component.webrtcModule);
          String packageName = context.getPackageName();
          // The session is created with the app's package name as its tag.
          return (T) new MediaSessionCompat(context, packageName);
        }

        case 50: // android.app.PendingIntent
        {
          Context context = ContextFactory.provideContext(component.contextModule);
          Objects.requireNonNull(component.appModule);
          // The result is whatever PendingIntentFactory.create returns for this context and
          // arguments.
          return (T) PendingIntentFactory.create(context, null, null, 14);
        }

        case 51: // InAppNotificationCoordinator
        // Takes no dependencies.
        return (T) new InAppNotificationCoordinator();

        case 52: // NotificationChannels
        {
          Context context = ContextFactory.provideContext(component.contextModule);
          Environment environment = component.environmentProvider.get();
          Objects.requireNonNull(component.appModule);
          KotlinInterop.checkNotNullParameter(environment, "environment");
          Objects.requireNonNull(SinchGlobalConfig.Builder.Companion);
          SinchGlobalConfig.Builder builder = new SinchGlobalConfig.Builder();
          builder.context = context;
          builder.authorizationMethod = new SinchAuthorization();
          // Builds a SinchGlobalConfig from the context and a new SinchAuthorization. The
          // environment is fetched and null-checked before this.
          return (T) builder.build();
        }

        case 53: // LanguageRepo
        // Gets its own ServerDataSource.
        return (T) new LanguageRepo(createServerDataSource(component));

        case 54: // LocaleStore
        // Backed by the DeviceSharedPreferences wrapper from case 6.
        return (T) new LocaleStore(component.deviceSharedPrefsProvider.get());

        case 55: // OAuthAuthentication
        // Built from the context and the environment.
        return (T) new OAuthAuthentication(ContextFactory.provideContext(component.contextModule), component.environmentProvider.get());

        case 56: // HlsDownloader
        // Needs the HlsDownloadApi from case 57; this is the case that the LazyProvider-wrapped
        // provider in initialize() builds.
        return (T) new HlsDownloaderImpl(ContextFactory.provideContext(component.contextModule), component.hlsDownloadApiProvider.get());

        case 57: // HlsDownloadApi
        {
          Retrofit.Builder builder = component.retrofitBuilderProvider.get();
          Objects.requireNonNull(component.coroutineModule);
          KotlinInterop.checkNotNullParameter(builder, "builder");
          // Another Retrofit built from the shared builder; only coroutineModule is null-checked
          // here.
          Object api = builder.build().create(HlsDownloadApi.class);
          KotlinInterop.checkNotNullExpressionValue(api, "builder.build().create(HlsDownloadApi::class.java)");
          return (T) api;
        }

        case 58: // CallStateMonitor
        // Receives the Application rather than a plain Context.
        return (T) new CallStateMonitor(ProvideApplicationFactory.provideApplication(component.contextModule));

        case 59: // UpdateRepo
        // Gets its own ServerDataSource.
        return (T) new UpdateRepo(createServerDataSource(component));

        case 60: // FeatureGate
        // Built from the context alone.
        return (T) new FeatureGate(ContextFactory.provideContext(component.contextModule));

        case 61: // AppLifecycle
        {
          Objects.requireNonNull(component.appModule);
          // Takes no dependencies; appModule is only null-checked.
          return (T) new AppLifecycle();
        }

        case 62: // LifecycleObserverFactory
        {
          Context context = ContextFactory.provideContext(component.contextModule);
          Objects.requireNonNull(component.appModule);
          // Returns an AppLifecycleObserver built from the context for the
          // LifecycleObserverFactory type.
          return (T) new AppLifecycleObserver(context);
        }

        // Any id outside 0 to 62 ends up here and throws an AssertionError that carries the id.
        default: throw new AssertionError(providerId);
      }
    }
  }
}
