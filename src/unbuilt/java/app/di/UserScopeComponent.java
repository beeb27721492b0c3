/*
 * Builds the per-user object graph: repositories, caches, stores, paging-source factories and two
 * PubNub clients, drawn from an application component and a user session. The constructor keeps
 * its arguments in final fields, then initialize fills one Provider field per dependency, each
 * tagged with an integer that matches a case label in ComponentProvider.get, where the matching
 * object is constructed. Those cases pull their own dependencies from this component's sibling
 * Provider fields or from AppComponent at the moment get runs. The public getters only call get on
 * a field. Because lookups happen at call time, no value should be requested until initialize has
 * assigned every field.
 */
package app.di;

import apiresult.ApiResult;
import appcontext.ApplicationContextProvider;
import app.clip.ApplicationProvider;
import browser.BrowserContext;
import channelstate.ChannelStateHolder;
import app.chat.api.ChatApi;
import chatstores.ApplicationScope;
import com.lanvitia.activity.ActivityRepo;
import com.lanvitia.android.channels.ChannelComponentHandler;
import com.lanvitia.android.core.storage.Store;
import com.lanvitia.android.data.cache.CacheStrategy;
import com.lanvitia.android.data.database.ContactsDatabaseManager;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.remote.request.ClubMemberSearchRequest;
import com.lanvitia.android.data.models.remote.request.FollowScopedSearchRequest;
import com.lanvitia.android.data.models.remote.request.OnboardingState;
import com.lanvitia.android.data.models.remote.request.SearchV2Request;
import com.lanvitia.android.data.models.remote.request.TopicEntityRequest;
import com.lanvitia.android.data.models.remote.response.PaginatedActivityResponse;
import com.lanvitia.android.data.network.FeedDataSource;
import com.lanvitia.android.data.network.paging.ActivityPagingSource;
import com.lanvitia.android.data.network.paging.ChannelGamesPagingSource;
import com.lanvitia.android.data.network.paging.ChannelSharesPagingSource;
import com.lanvitia.android.data.network.paging.FeedPagingSource;
import com.lanvitia.android.data.network.paging.GetClubMembersPagingSource;
import com.lanvitia.android.data.network.paging.GetEventsPagingForUserSource;
import com.lanvitia.android.data.network.paging.GetEventsPagingSource;
import com.lanvitia.android.data.network.paging.GetFollowersFromNotificationPagingSource;
import com.lanvitia.android.data.network.paging.GetFollowersPagingSource;
import com.lanvitia.android.data.network.paging.GetFollowingPagingSource;
import com.lanvitia.android.data.network.paging.GetMutualFollowsPagingSource;
import com.lanvitia.android.data.network.paging.GetRecentPaymentsPagingSource;
import com.lanvitia.android.data.network.paging.GetRecentSpeakersPagingSource;
import com.lanvitia.android.data.network.paging.GetReplaysPagingSource;
import com.lanvitia.android.data.network.paging.GetUserFollowedTopicsPagingSource;
import com.lanvitia.android.data.network.paging.SearchClubMembersPagingSource;
import com.lanvitia.android.data.network.paging.SearchTopicsPagingSource;
import com.lanvitia.android.data.network.paging.SearchUsersPagingSource;
import com.lanvitia.android.data.network.paging.SearchV2PagingSource;
import com.lanvitia.android.data.network.paging.SuggestedClubsPagingSource;
import com.lanvitia.android.data.network.paging.SuggestedFollowPagingSource;
import com.lanvitia.android.data.network.paging.SuggestedSpeakersPagingSource;
import com.lanvitia.android.data.network.paging.SuggestedTopicsPagingSource;
import com.lanvitia.android.data.network.paging.TopicEntityPagingSource;
import com.lanvitia.android.data.network.paging.TopicsByCategoryPagingSource;
import com.lanvitia.android.data.repos.ChannelRepo;
import com.lanvitia.android.data.repos.ClubRepo;
import com.lanvitia.android.data.repos.EventRepo;
import com.lanvitia.android.data.repos.InviteRepo;
import com.lanvitia.android.data.repos.NotificationRepo;
import com.lanvitia.android.data.repos.OnboardingRepo;
import com.lanvitia.android.data.repos.PaymentsRepo;
import com.lanvitia.android.data.repos.PhoneContactsRepo;
import com.lanvitia.android.data.repos.PromptRepo;
import com.lanvitia.android.data.repos.ReplayRepo;
import com.lanvitia.android.data.repos.EvneDorCache;
import com.lanvitia.android.data.repos.TopicRepo;
import com.lanvitia.android.data.repos.UserCache;
import com.lanvitia.android.data.repos.UserRepo;
import com.lanvitia.android.di.user.UserModule;
import com.lanvitia.android.shared.FeatureFlags;
import com.lanvitia.backchannel.data.network.BackchannelDataSource;
import com.lanvitia.backchannel.data.repos.DefaultBackchannelRepo;
import com.lanvitia.emoji.EmojiReactionProvider;
import com.lanvitia.lib.magic.user.MagicUserRepo;
import com.lanvitia.lib.dralerex.data.models.remote.SearchEvneBexMembersPagingRequest;
import com.lanvitia.lib.dralerex.data.network.SearchEvneBexMembersPagingSource;
import com.lanvitia.lib.dralerex.data.network.SearchEvneBexUsersForInvitePagingSource;
import com.lanvitia.lib.dralerex.data.network.EvneDorDataSource;
import com.lanvitia.lib.dralerex.data.network.EvneDorPagingSource;
import com.lanvitia.lib.dralerex.data.network.paging.GetEvneBexRecommendationsPagingSource;
import com.lanvitia.lib.dralerex.data.network.paging.GetWaitlistPagingSource;
import com.lanvitia.lib.dralerex.data.paging.GetEvneBexMembersPagingSource;
import com.lanvitia.lib.dralerex.data.paging.GetEvneBexSuggestedUsersContactsPagingSource;
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo;
import com.lanvitia.pubsub.dralerex.client.EvneBexPubNubClient;
import com.lanvitia.pubsub.user.backchannel.models.remote.Chat;
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMessage;
import com.lanvitia.pubsub.user.client.UserPubNubClient;
import com.lanvitia.wave.data.models.local.ReceivedWave;
import com.lanvitia.wave.data.models.local.SentWave;
import com.lanvitia.wave.data.network.WaveDataSource;
import com.lanvitia.wave.data.repos.DefaultWaveRepo;
import com.lanvitia.web3.data.cache.UserBlockchainCache;
import com.lanvitia.web3.data.network.Web3ClubhouseDataSource;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.enums.PNLogVerbosity;
import com.pubnub.api.enums.PNReconnectionPolicy;

import config.Environment;
import config.FeatureFlagProvider;
import contacts.ContactInfo;
import datacache.ActivityApi;
import datacache.ChannelApi;
import datacache.ChannelGamesApi;
import datacache.ChannelSharesApi;
import datacache.ClubCache;
import datacache.EventApi;
import datacache.FollowApi;
import datacache.ReplayApi;
import datacache.UserCacheDao;
import datacache.UserLocalDao;
import feedstore.StoreValue;
import app.flowstate.StateHolder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.deeplink.PrefsHolder;
import realtime.AppModule;
import session.UserSession;
import evnedor.EvneBexGate;
import evnedor.EvneBexRouter;
import socialpaging.PagingFactory;
import socialpolicy.EvneBexPolicy;
import wave.repository.WaveRepository;
import wavestores.AppScopeHolder;

import java.util.List;

import javax.inject.Provider;

public final class UserScopeComponent extends BaseActivityComponent {
  /**
   * Filled with index 2. The ActivityPagingSource factory in case 1 reads it inside create, so
   * every paging source gets the ActivityApi this field yields at that moment.
   */
  public Provider<ActivityApi> activityApiProvider;

  public Provider<ActivityPagingSource.Factory> activityPagingSourceFactoryProvider;

  public Provider<ActivityRepo> activityRepoProvider;

  public Provider<ChannelApi> channelApiProvider;

  public Provider<ChannelSharesApi> channelSharesApiProvider;

  /**
   * Index 7. ChannelRepo receives the factory itself rather than a paging source, so each
   * FeedPagingSource is created on demand with the caller's cache strategy and trending flag.
   */
  public Provider<FeedPagingSource.Factory> feedPagingSourceFactoryProvider;

  /**
   * Index 8. It is read both by getFeedDataSource and inside every FeedPagingSource created by the
   * case 7 factory.
   */
  public Provider<FeedDataSource> feedDataSourceProvider;

  public Provider<UserCache> userCacheProvider;

  public Provider<UserCacheDao> userCacheDaoProvider;

  public Provider<UserLocalDao> userLocalDaoProvider;

  /**
   * Store keyed by Integer holding StoreValue entries, built in case 12 on the coroutine scope.
   * FeedDataSource, UserRepo, DefaultBackchannelRepo and DefaultWaveRepo each take it as a
   * constructor argument.
   */
  public Provider<Store<Integer, StoreValue>> storeProvider;

  /**
   * Case 14 builds it with no arguments. The coroutine scope (case 13), ChannelComponentHandler,
   * ContactsDatabaseManager, both PubNub clients and MagicUserRepo all take it, so the scope
   * behind every Store here is derived from it.
   */
  public Provider<ChannelStateHolder> channelStateHolderProvider;

  /**
   * Case 13 obtains this scope from UserModule.provideCoroutineScope, given the channel state
   * holder. Stores in cases 12, 59, 60, 80 and 81 and several repositories and clients receive it.
   */
  public Provider<CoroutineScope> coroutineScopeProvider;

  public Provider<ChannelRepo> channelRepoProvider;

  public Provider<ChannelComponentHandler> channelComponentHandlerProvider;

  /**
   * Case 15 builds it from the application's user manager. ChannelRepo, FeedDataSource, UserRepo
   * and EvneDorRepo receive it.
   */
  public Provider<EvneDorCache> evneDorCacheProvider;

  public Provider<ChannelSharesPagingSource.Factory> channelSharesPagingSourceFactoryProvider;

  public Provider<ChannelGamesApi> channelGamesApiProvider;

  public Provider<ChannelGamesPagingSource.Factory> channelGamesPagingSourceFactoryProvider;

  public Provider<GetEventsPagingSource.Factory> getEventsPagingSourceFactoryProvider;

  public Provider<GetEventsPagingForUserSource.Factory> getEventsPagingForUserSourceFactoryProvider;

  public Provider<EventRepo> eventRepoProvider;

  public Provider<PhoneContactsRepo> phoneContactsRepoProvider;

  public Provider<EventApi> eventApiProvider;

  public Provider<UserBlockchainCache> userBlockchainCacheProvider;

  public Provider<ClubCache> clubCacheProvider;

  /**
   * FeatureFlags (index 27) and FeatureFlagProvider (index 28) are two separate objects with
   * different inputs. UserRepo takes both, and each can also be fetched through its own getter.
   */
  public Provider<FeatureFlags> featureFlagsProvider;

  public Provider<FeatureFlagProvider> featureFlagProviderProvider;

  public Provider<ContactsDatabaseManager> contactsDatabaseManagerProvider;

  /**
   * This field and evneBexPubNubProvider share the type Provider<PubNub>. Only the index passed in
   * initialize tells them apart: 31 here, with presence timeout and log verbosity set, and 66
   * there, without those settings. Swapping the two indexes would still compile.
   */
  public Provider<PubNub> pubNubProvider;

  /**
   * Index 30, built on the PubNub instance from index 31. UserRepo, PromptRepo,
   * DefaultBackchannelRepo, EvneDorRepo and DefaultWaveRepo take it.
   */
  public Provider<UserPubNubClient> userPubNubClientProvider;

  public Provider<GetFollowingPagingSource.Factory> getFollowingPagingSourceFactoryProvider;

  public Provider<GetFollowersPagingSource.Factory> getFollowersPagingSourceFactoryProvider;

  public Provider<GetFollowersFromNotificationPagingSource.Factory> getFollowersFromNotificationPagingSourceFactoryProvider;

  public Provider<GetMutualFollowsPagingSource.Factory> getMutualFollowsPagingSourceFactoryProvider;

  public Provider<GetRecentSpeakersPagingSource.Factory> getRecentSpeakersPagingSourceFactoryProvider;

  public Provider<SearchV2PagingSource.Factory> searchV2PagingSourceFactoryProvider;

  public Provider<SearchUsersPagingSource.Factory> searchUsersPagingSourceFactoryProvider;

  public Provider<FollowApi> followApiProvider;

  public Provider<SuggestedSpeakersPagingSource.Factory> suggestedSpeakersPagingSourceFactoryProvider;

  public Provider<SuggestedFollowPagingSource.Factory> suggestedFollowPagingSourceFactoryProvider;

  public Provider<SuggestedClubsPagingSource.Factory> suggestedClubsPagingSourceFactoryProvider;

  /**
   * Index 19, declared among the factories but constructed from ten paging-source factories plus
   * EventRepo and PhoneContactsRepo. ClubRepo (43), TopicRepo (46), DefaultBackchannelRepo (58)
   * and EvneDorRepo (64) depend on it. UserRepo depends on none of these, so resolving them does
   * not loop back.
   */
  public Provider<UserRepo> userRepoProvider;

  public Provider<GetClubMembersPagingSource.Factory> getClubMembersPagingSourceFactoryProvider;

  public Provider<SearchClubMembersPagingSource.Factory> searchClubMembersPagingSourceFactoryProvider;

  public Provider<ClubRepo> clubRepoProvider;

  public Provider<TopicEntityPagingSource.Factory> topicEntityPagingSourceFactoryProvider;

  public Provider<SearchTopicsPagingSource.Factory> searchTopicsPagingSourceFactoryProvider;

  public Provider<GetUserFollowedTopicsPagingSource.Factory> getUserFollowedTopicsPagingSourceFactoryProvider;

  public Provider<SuggestedTopicsPagingSource.Factory> suggestedTopicsPagingSourceFactoryProvider;

  public Provider<TopicRepo> topicRepoProvider;

  public Provider<GetReplaysPagingSource.Factory> getReplaysPagingSourceFactoryProvider;

  public Provider<ReplayApi> replayApiProvider;

  public Provider<ReplayRepo> replayRepoProvider;

  public Provider<NotificationRepo> notificationRepoProvider;

  public Provider<GetRecentPaymentsPagingSource.Factory> getRecentPaymentsPagingSourceFactoryProvider;

  public Provider<PaymentsRepo> paymentsRepoProvider;

  public Provider<PromptRepo> promptRepoProvider;

  /**
   * This store and chatStoreProvider are keyed by String. Among the cases shown, only
   * DefaultBackchannelRepo in case 58 reads them.
   */
  public Provider<Store<String, ChatMessage>> chatMessageStoreProvider;

  public Provider<Store<String, Chat>> chatStoreProvider;

  public Provider<DefaultBackchannelRepo> defaultBackchannelRepoProvider;

  public Provider<StateHolder> stateHolderProvider;

  public Provider<EmojiReactionProvider> emojiReactionProviderProvider;

  public Provider<MagicUserRepo> magicUserRepoProvider;

  /**
   * Index 66, read only by EvneBexPubNubClient in case 65. It is a second PubNub instance,
   * separate from pubNubProvider.
   */
  public Provider<PubNub> evneBexPubNubProvider;

  public Provider<EvneBexPubNubClient> evneBexPubNubClientProvider;

  public Provider<EvneBexRouter> evneBexRouterProvider;

  public Provider<EvneDorPagingSource.Factory> evneDorPagingSourceFactoryProvider;

  public Provider<GetEvneBexMembersPagingSource.Factory> getEvneBexMembersPagingSourceFactoryProvider;

  /**
   * Case 70 builds an anonymous PagingFactory with an empty body. Its behaviour is whatever the
   * PagingFactory type itself defines. The same holds for EvneBexPolicy in case 77.
   */
  public Provider<PagingFactory> pagingFactoryProvider;

  public Provider<GetEvneBexSuggestedUsersContactsPagingSource.Factory> getEvneBexSuggestedUsersContactsPagingSourceFactoryProvider;

  public Provider<SearchEvneBexMembersPagingSource.Factory> searchEvneBexMembersPagingSourceFactoryProvider;

  public Provider<EvneBexGate> evneBexGateProvider;

  public Provider<SearchEvneBexUsersForInvitePagingSource.Factory> searchEvneBexUsersForInvitePagingSourceFactoryProvider;

  public Provider<GetWaitlistPagingSource.Factory> getWaitlistPagingSourceFactoryProvider;

  public Provider<GetEvneBexRecommendationsPagingSource.Factory> getEvneBexRecommendationsPagingSourceFactoryProvider;

  public Provider<EvneBexPolicy> evneBexPolicyProvider;

  public Provider<EvneDorRepo> evneDorRepoProvider;

  public Provider<PrefsHolder> prefsHolderProvider;

  /**
   * The sent- and received-wave stores (indexes 80 and 81) are read only by DefaultWaveRepo in
   * case 79.
   */
  public Provider<Store<Integer, SentWave>> sentWaveStoreProvider;

  public Provider<Store<Integer, ReceivedWave>> receivedWaveStoreProvider;

  /**
   * Typed as DefaultWaveRepo, while getWaveRepository returns WaveRepository. That getter compiles
   * only because DefaultWaveRepo is assignable to WaveRepository.
   */
  public Provider<DefaultWaveRepo> waveRepositoryProvider;

  public Provider<BrowserContext> browserContextProvider;

  /**
   * Read by getInviteRepo and getOnboardingRepo, which use application-level providers directly.
   * Also read by the static data-source helpers and by cases that reach AppComponent through
   * userComponent.
   */
  public final AppComponent appComponent;

  public final AppModule appModule;

  /**
   * Cases 31 and 66 read it to construct each PNConfiguration, so both PubNub connections identify
   * with this session's id.
   */
  public final UserSession userSession;

  public final ApplicationScope applicationScope;

  public final AppScopeHolder appScopeHolder;

  /**
   * The final fields are set before initialize runs. The providers it creates later read
   * userSession and appComponent from this instance whenever they are asked for a value.
   */
  public UserScopeComponent(AppComponent appComponent, ApplicationScope applicationScope,
      AppModule appModule, AppScopeHolder appScopeHolder, UserSession userSession) {
    this.appComponent = appComponent;
    this.appModule = appModule;
    this.userSession = userSession;
    this.applicationScope = applicationScope;
    this.appScopeHolder = appScopeHolder;
    initialize(appComponent, applicationScope, appModule, appScopeHolder, userSession);

  }

  /**
   * Each call passes the application component, this component and an index equal to the
   * ComponentProvider.get case that builds the field's type, for example 2 for ActivityApi and 19
   * for UserRepo. Assignment order differs from index order. That is harmless as long as nothing
   * calls get mid-way, because the cases look up sibling fields when get runs. A field still null
   * at that point would throw NullPointerException.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final ApplicationScope applicationScope,
      final AppModule appModule, final AppScopeHolder appScopeHolder,
      final UserSession userSession) {
    this.activityApiProvider = UserScopeProviders.of(appComponent, this, 2);
    // Every paging-source factory, plus PagingFactory and EvneBexPolicy, is created through n_2.e.
    // Every other field is created through UserScopeProviders.of, with the same index convention.
    this.activityPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 1);
    this.activityRepoProvider = UserScopeProviders.of(appComponent, this, 0);
    this.channelApiProvider = UserScopeProviders.of(appComponent, this, 5);
    this.channelSharesApiProvider = UserScopeProviders.of(appComponent, this, 6);
    this.feedPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 7);
    this.feedDataSourceProvider = UserScopeProviders.of(appComponent, this, 8);
    this.userCacheProvider = UserScopeProviders.of(appComponent, this, 9);
    this.userCacheDaoProvider = UserScopeProviders.of(appComponent, this, 10);
    this.userLocalDaoProvider = UserScopeProviders.of(appComponent, this, 11);
    this.storeProvider = UserScopeProviders.of(appComponent, this, 12);
    this.channelStateHolderProvider = UserScopeProviders.of(appComponent, this, 14);
    // Index 13 is assigned after index 14 here. Only the index matters, since case 13 reads
    // channelStateHolderProvider when it runs, not now.
    this.coroutineScopeProvider = UserScopeProviders.of(appComponent, this, 13);
    this.channelRepoProvider = UserScopeProviders.of(appComponent, this, 4);
    this.channelComponentHandlerProvider = UserScopeProviders.of(appComponent, this, 3);
    this.evneDorCacheProvider = UserScopeProviders.of(appComponent, this, 15);
    this.channelSharesPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 16);
    this.channelGamesApiProvider = UserScopeProviders.of(appComponent, this, 18);
    this.channelGamesPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 17);
    this.getEventsPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 21);
    this.getEventsPagingForUserSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 22);
    this.eventRepoProvider = UserScopeProviders.of(appComponent, this, 20);
    this.phoneContactsRepoProvider = UserScopeProviders.of(appComponent, this, 23);
    this.eventApiProvider = UserScopeProviders.of(appComponent, this, 24);
    this.userBlockchainCacheProvider = UserScopeProviders.of(appComponent, this, 25);
    this.clubCacheProvider = UserScopeProviders.of(appComponent, this, 26);
    this.featureFlagsProvider = UserScopeProviders.of(appComponent, this, 27);
    this.featureFlagProviderProvider = UserScopeProviders.of(appComponent, this, 28);
    this.contactsDatabaseManagerProvider = UserScopeProviders.of(appComponent, this, 29);
    this.userPubNubClientProvider = UserScopeProviders.of(appComponent, this, 30);
    // The user-side PubNub instance is index 31. The EvneBex-side instance below uses 66.
    this.pubNubProvider = UserScopeProviders.of(appComponent, this, 31);
    this.getFollowingPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 32);
    this.getFollowersPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 33);
    this.getFollowersFromNotificationPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 34);
    this.getMutualFollowsPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 35);
    this.getRecentSpeakersPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 36);
    this.searchV2PagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 37);
    this.followApiProvider = UserScopeProviders.of(appComponent, this, 39);
    this.searchUsersPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 38);
    this.suggestedSpeakersPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 40);
    this.suggestedFollowPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 41);
    this.suggestedClubsPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 42);
    // UserRepo is index 19, assigned only after all ten factories it consumes have been assigned.
    // With lazy lookups this order is not required, but it keeps every dependency present before
    // the constructor returns.
    this.userRepoProvider = UserScopeProviders.of(appComponent, this, 19);
    this.getClubMembersPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 44);
    this.searchClubMembersPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 45);
    this.clubRepoProvider = UserScopeProviders.of(appComponent, this, 43);
    this.topicEntityPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 47);
    this.searchTopicsPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 48);
    this.getUserFollowedTopicsPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 49);
    this.suggestedTopicsPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 50);
    this.topicRepoProvider = UserScopeProviders.of(appComponent, this, 46);
    this.getReplaysPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 52);
    this.replayApiProvider = UserScopeProviders.of(appComponent, this, 53);
    this.replayRepoProvider = UserScopeProviders.of(appComponent, this, 51);
    this.notificationRepoProvider = UserScopeProviders.of(appComponent, this, 54);
    this.getRecentPaymentsPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 56);
    this.paymentsRepoProvider = UserScopeProviders.of(appComponent, this, 55);
    this.promptRepoProvider = UserScopeProviders.of(appComponent, this, 57);
    this.chatMessageStoreProvider = UserScopeProviders.of(appComponent, this, 59);
    this.chatStoreProvider = UserScopeProviders.of(appComponent, this, 60);
    this.defaultBackchannelRepoProvider = UserScopeProviders.of(appComponent, this, 58);
    this.stateHolderProvider = UserScopeProviders.of(appComponent, this, 61);
    this.emojiReactionProviderProvider = UserScopeProviders.of(appComponent, this, 62);
    this.magicUserRepoProvider = UserScopeProviders.of(appComponent, this, 63);
    this.evneBexPubNubClientProvider = UserScopeProviders.of(appComponent, this, 65);
    this.evneBexPubNubProvider = UserScopeProviders.of(appComponent, this, 66);
    this.evneBexRouterProvider = UserScopeProviders.of(appComponent, this, 68);
    this.evneDorPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 67);
    this.getEvneBexMembersPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 69);
    this.pagingFactoryProvider = androidx.activity.n_2.e(appComponent, this, 70);
    this.getEvneBexSuggestedUsersContactsPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 71);
    this.searchEvneBexMembersPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 72);
    this.evneBexGateProvider = UserScopeProviders.of(appComponent, this, 74);
    this.searchEvneBexUsersForInvitePagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 73);
    this.getWaitlistPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 75);
    this.getEvneBexRecommendationsPagingSourceFactoryProvider = androidx.activity.n_2.e(appComponent, this, 76);
    this.evneBexPolicyProvider = androidx.activity.n_2.e(appComponent, this, 77);
    // EvneDorRepo is index 64. It is assigned after the paging factories, the router, the gate and
    // the policy it depends on.
    this.evneDorRepoProvider = UserScopeProviders.of(appComponent, this, 64);
    this.prefsHolderProvider = UserScopeProviders.of(appComponent, this, 78);
    this.sentWaveStoreProvider = UserScopeProviders.of(appComponent, this, 80);
    this.receivedWaveStoreProvider = UserScopeProviders.of(appComponent, this, 81);
    this.waveRepositoryProvider = UserScopeProviders.of(appComponent, this, 79);
    this.browserContextProvider = UserScopeProviders.of(appComponent, this, 82);
  }

  /**
   * Like most getters below, this returns a value from a user-scope Provider field, so its
   * lifetime follows that field.
   */
  @Override
  public final PrefsHolder getPrefsHolder() {
    return prefsHolderProvider.get();
  }

  @Override
  public final ChannelStateHolder getChannelStateHolder() {
    return channelStateHolderProvider.get();
  }

  @Override
  public final ChannelRepo getChannelRepo() {
    return channelRepoProvider.get();
  }

  @Override
  public final MagicUserRepo getMagicUserRepo() {
    return magicUserRepoProvider.get();
  }

  @Override
  public final PromptRepo getPromptRepo() {
    return promptRepoProvider.get();
  }

  @Override
  public final TopicRepo getTopicRepo() {
    return topicRepoProvider.get();
  }

  @Override
  public final UserRepo getUserRepo() {
    return userRepoProvider.get();
  }

  @Override
  public final ChannelComponentHandler getChannelComponentHandler() {
    return channelComponentHandlerProvider.get();
  }

  @Override
  public final ClubCache getClubCache() {
    return clubCacheProvider.get();
  }

  @Override
  public final FeatureFlags getFeatureFlags() {
    return featureFlagsProvider.get();
  }

  @Override
  public final EvneDorRepo getEvneDorRepo() {
    return evneDorRepoProvider.get();
  }

  /**
   * Returns the DefaultBackchannelRepo from case 58 under the ChatApi type. Callers see only the
   * ChatApi surface of that repository.
   */
  @Override
  public final ChatApi getBackchannelHub() {
    return defaultBackchannelRepoProvider.get();
  }

  @Override
  public final PhoneContactsRepo getPhoneContactsRepo() {
    return phoneContactsRepoProvider.get();
  }

  @Override
  public final WaveRepository getWaveRepository() {
    return waveRepositoryProvider.get();
  }

  @Override
  public final PaymentsRepo getPaymentsRepo() {
    return paymentsRepoProvider.get();
  }

  @Override
  public final FeedDataSource getFeedDataSource() {
    return feedDataSourceProvider.get();
  }

  @Override
  public final NotificationRepo getNotificationRepo() {
    return notificationRepoProvider.get();
  }

  @Override
  public final StateHolder getStateHolder() {
    return stateHolderProvider.get();
  }

  @Override
  public final EventApi getEventApi() {
    return eventApiProvider.get();
  }

  @Override
  public final ReplayRepo getReplayRepo() {
    return replayRepoProvider.get();
  }

  @Override
  public final ClubRepo getClubRepo() {
    return clubRepoProvider.get();
  }

  @Override
  public final EmojiReactionProvider getEmojiReactionProvider() {
    return emojiReactionProviderProvider.get();
  }

  @Override
  public final ActivityRepo getActivityRepo() {
    return activityRepoProvider.get();
  }

  /**
   * Unlike most getters, this reads a provider on the application component. This component
   * declares no InviteRepo field or case, so the instance is shared at application level, not per
   * user component.
   */
  @Override
  public final InviteRepo getInviteRepo() {
    return appComponent.inviteRepoProvider.get();
  }

  /**
   * Also served from the application component rather than from a field of this class, like
   * getInviteRepo.
   */
  @Override
  public final OnboardingRepo getOnboardingRepo() {
    return appComponent.onboardingRepoProvider.get();
  }

  @Override
  public final EventRepo getEventRepo() {
    return eventRepoProvider.get();
  }

  @Override
  public final FeatureFlagProvider getFeatureFlagProvider() {
    return featureFlagProviderProvider.get();
  }

  /**
   * A new EvneDorDataSource is built on every call. Each social-club paging source created in
   * cases 67 to 76, and EvneDorRepo in case 64, gets its own instance.
   */
  public static EvneDorDataSource createEvneDorDataSource(UserScopeComponent recipient) {
    // The API, user manager and API-result callback are fetched from the application component's
    // providers on each call, so a new data source holds whatever those providers return at that
    // time.
    return new EvneDorDataSource(recipient.appComponent.evneDorApiProvider.get(), recipient.appComponent.userManagerProvider.get(), recipient.appComponent.apiResultCallbackProvider.get());
  }

  /**
   * Like the EvneDor helper, this builds a new data source on each call. UserRepo (case 19) and
   * MagicUserRepo (case 63) therefore each receive their own instance.
   */
  public static Web3ClubhouseDataSource createWeb3ClubhouseDataSource(UserScopeComponent recipient) {
    return new Web3ClubhouseDataSource(recipient.appComponent.userManagerProvider.get(), recipient.appComponent.apiResultCallbackProvider.get(), recipient.appComponent.web3ClubhouseApiProvider.get());
  }

  /**
   * Every case except 13 constructs a new object on each get call, and this class keeps no cache
   * of its own. Any reuse of instances comes from how the fields that hold these providers were
   * created.
   */
  public static final class ComponentProvider<T> implements Provider<T> {
    public final AppComponent appComponent;

    public final UserScopeComponent userComponent;

    /**
     * Chooses the case in get. Values 0 through 82 are handled; any other value throws
     * AssertionError.
     */
    public final int index;

    /**
     * The index is stored without validation, so a bad value shows up only when get first runs.
     */
    public ComponentProvider(AppComponent appComponent, UserScopeComponent userComponent, int index) {
      this.appComponent = appComponent;
      this.userComponent = userComponent;
      this.index = index;
    }

    /**
     * The (T) casts are unchecked. Under erasure they do nothing at runtime, so an index that does
     * not match the field's declared type raises no error here. It surfaces instead as a
     * ClassCastException where the caller first uses the value as its expected type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (index) {
        // The factory from case 1 is taken once, when the repository is built. Each paging source
        // that factory creates later fetches its own ActivityApi.
        case 0: // com.lanvitia.activity.ActivityRepo 
        return (T) new ActivityRepo(userComponent.activityPagingSourceFactoryProvider.get(), AppComponent.provideServerDataSource(appComponent));

        case 1: // com.lanvitia.android.data.network.paging.ActivityPagingSource.Factory 
        // cacheStrategy, userId and queryBlock come from each create call unchanged. queryBlock is
        // a suspend-style function taking a String and a continuation of
        // ApiResult<PaginatedActivityResponse>.
        return (T) new ActivityPagingSource.Factory() {
          @Override
          public final ActivityPagingSource create(CacheStrategy cacheStrategy, String userId,
              Function2<? super String, ? super Continuation<? super ApiResult<PaginatedActivityResponse>>, ?> queryBlock) {
            return new ActivityPagingSource(userComponent.activityApiProvider.get(), cacheStrategy, userId, queryBlock);
          }
        };

        case 2: // datacache.ActivityApi 
        return (T) new ActivityApi();

        case 3: // com.lanvitia.android.channels.ChannelComponentHandler 
        // A new PresenceClickHandler is built inline from both components rather than through a
        // field. Each ChannelComponentHandler therefore gets its own handler.
        return (T) new ChannelComponentHandler(new PresenceClickHandler(appComponent, userComponent), userComponent.channelRepoProvider.get(), userComponent.coroutineScopeProvider.get(), userComponent.channelStateHolderProvider.get());

        case 4: // com.lanvitia.android.data.repos.ChannelRepo 
        // ChannelRepo receives three paging-source factories (feed, shares and games) rather than
        // paging sources, so each query it issues can build its own source.
        return (T) new ChannelRepo(AppComponent.provideServerDataSource(appComponent), userComponent.channelApiProvider.get(), userComponent.channelSharesApiProvider.get(), userComponent.feedPagingSourceFactoryProvider.get(), userComponent.evneDorCacheProvider.get(), userComponent.channelSharesPagingSourceFactoryProvider.get(), userComponent.channelGamesPagingSourceFactoryProvider.get());

        case 5: // datacache.ChannelApi 
        return (T) new ChannelApi();

        case 6: // datacache.ChannelSharesApi 
        return (T) new ChannelSharesApi();

        case 7: // com.lanvitia.android.data.network.paging.FeedPagingSource.Factory 
        return (T) new FeedPagingSource.Factory() {
          @Override
          public final FeedPagingSource create(CacheStrategy queryCache, Boolean isTrending) {
            // isTrending is a boxed Boolean handed through unchanged, so a null from the caller
            // reaches FeedPagingSource as null.
            return new FeedPagingSource(queryCache, isTrending, userComponent.feedDataSourceProvider.get());
          }
        };

        case 8: // com.lanvitia.android.data.network.FeedDataSource 
        // The feed data source combines the server data source, the user caches, the shared
        // Integer store and the EvneDor cache. Changes to how those providers share instances
        // affect what the feed reads.
        return (T) new FeedDataSource(AppComponent.provideServerDataSource(appComponent), userComponent.userCacheProvider.get(), userComponent.userCacheDaoProvider.get(), userComponent.userLocalDaoProvider.get(), userComponent.storeProvider.get(), userComponent.evneDorCacheProvider.get());

        case 9: // com.lanvitia.android.data.repos.UserCache 
        return (T) new UserCache();

        case 10: // datacache.UserCacheDao 
        return (T) new UserCacheDao();

        case 11: // datacache.UserLocalDao 
        return (T) new UserLocalDao();

        case 12: // com.lanvitia.android.core.storage.Store<java.lang.Integer,feedstore.StoreValue> 
        // Cases 12, 59, 60, 80 and 81 run the identical constructor call. The key and value types
        // exist only in the field declarations, so the index passed in initialize is what binds
        // each store to its type.
        return (T) new Store<>(userComponent.coroutineScopeProvider.get());

        case 13: // kotlinx.coroutines.CoroutineScope 
        // Case 14 has no dependencies, so resolving the scope through the channel state holder
        // cannot loop back into case 13.
        return (T) UserModule.provideCoroutineScope(userComponent.channelStateHolderProvider.get());

        case 14: // channelstate.ChannelStateHolder 
        return (T) new ChannelStateHolder();

        case 15: // com.lanvitia.android.data.repos.EvneDorCache 
        return (T) new EvneDorCache(appComponent.userManagerProvider.get());

        case 16: // com.lanvitia.android.data.network.paging.ChannelSharesPagingSource.Factory 
        return (T) new ChannelSharesPagingSource.Factory() {
          @Override
          public final ChannelSharesPagingSource create(String cacheKey, CacheStrategy cacheStrategy) {
            // cacheKey and cacheStrategy come from the caller. The channel API is fetched when
            // each paging source is created.
            return new ChannelSharesPagingSource(cacheKey, cacheStrategy, AppComponent.provideServerDataSource(appComponent), userComponent.channelApiProvider.get());
          }
        };

        case 17: // com.lanvitia.android.data.network.paging.ChannelGamesPagingSource.Factory 
        return (T) new ChannelGamesPagingSource.Factory() {
          @Override
          public final ChannelGamesPagingSource create(CacheStrategy queryCache) {
            return new ChannelGamesPagingSource(queryCache, AppComponent.provideServerDataSource(appComponent), userComponent.channelGamesApiProvider.get());
          }
        };

        case 18: // datacache.ChannelGamesApi 
        return (T) new ChannelGamesApi();

        case 19: // com.lanvitia.android.data.repos.UserRepo 
        // The web3 data source is built inline through the static helper, so this repository holds
        // an instance no other object shares. The remaining arguments come from both components'
        // providers and AppComponent's static helpers.
        return (T) new UserRepo(userComponent.storeProvider.get(), userComponent.coroutineScopeProvider.get(), appComponent.permissionCheckerProvider.get(), AppComponent.provideServerDataSource(appComponent), UserScopeComponent.createWeb3ClubhouseDataSource(userComponent), userComponent.eventRepoProvider.get(), userComponent.phoneContactsRepoProvider.get(), userComponent.eventApiProvider.get(), userComponent.userCacheProvider.get(), userComponent.userBlockchainCacheProvider.get(), userComponent.clubCacheProvider.get(), userComponent.evneDorCacheProvider.get(), appComponent.userManagerProvider.get(), userComponent.featureFlagsProvider.get(), userComponent.featureFlagProviderProvider.get(), appComponent.actionTrailEventLoggerProvider.get(), userComponent.contactsDatabaseManagerProvider.get(), appComponent.devicePreferencesProvider.get(), appComponent.httpClientProvider.get(), AppComponent.provideSafetyNetClient(appComponent), userComponent.userPubNubClientProvider.get(), userComponent.getFollowingPagingSourceFactoryProvider.get(), userComponent.getFollowersPagingSourceFactoryProvider.get(), userComponent.getFollowersFromNotificationPagingSourceFactoryProvider.get(), userComponent.getMutualFollowsPagingSourceFactoryProvider.get(), userComponent.getRecentSpeakersPagingSourceFactoryProvider.get(), userComponent.searchV2PagingSourceFactoryProvider.get(), userComponent.searchUsersPagingSourceFactoryProvider.get(), userComponent.suggestedSpeakersPagingSourceFactoryProvider.get(), userComponent.suggestedFollowPagingSourceFactoryProvider.get(), userComponent.suggestedClubsPagingSourceFactoryProvider.get());

        case 20: // com.lanvitia.android.data.repos.EventRepo 
        return (T) new EventRepo(AppComponent.provideServerDataSource(appComponent), userComponent.userCacheDaoProvider.get(), userComponent.getEventsPagingSourceFactoryProvider.get(), userComponent.getEventsPagingForUserSourceFactoryProvider.get());

        case 21: // com.lanvitia.android.data.network.paging.GetEventsPagingSource.Factory 
        return (T) new GetEventsPagingSource.Factory() {
          @Override
          public final GetEventsPagingSource create() {
            // This source takes only the server data source and the user cache DAO. The per-user
            // variant in case 22 also receives the application's user manager.
            return new GetEventsPagingSource(AppComponent.provideServerDataSource(appComponent), userComponent.userCacheDaoProvider.get());
          }
        };

        case 22: // com.lanvitia.android.data.network.paging.GetEventsPagingForUserSource.Factory 
        return (T) new GetEventsPagingForUserSource.Factory() {
          @Override
          public final GetEventsPagingForUserSource create() {
            return new GetEventsPagingForUserSource(AppComponent.provideServerDataSource(appComponent), appComponent.userManagerProvider.get(), userComponent.userCacheDaoProvider.get());
          }
        };

        case 23: // com.lanvitia.android.data.repos.PhoneContactsRepo 
        // The application object comes from ApplicationProvider here. ContactsDatabaseManager,
        // ClubRepo and BrowserContext instead get a context from ApplicationContextProvider.
        return (T) new PhoneContactsRepo(userComponent.coroutineScopeProvider.get(), ApplicationProvider.provideApplication(appComponent.application), appComponent.permissionCheckerProvider.get(), appComponent.contactsPermissionProvider.get());

        case 24: // datacache.EventApi 
        return (T) new EventApi();

        case 25: // com.lanvitia.web3.data.cache.UserBlockchainCache 
        return (T) new UserBlockchainCache();

        case 26: // datacache.ClubCache 
        return (T) new ClubCache();

        case 27: // com.lanvitia.android.shared.FeatureFlags 
        // Both flag objects take the HTTP client. This one adds the feature configuration, while
        // FeatureFlagProvider in case 28 adds the follow and flags stores.
        return (T) new FeatureFlags(appComponent.httpClientProvider.get(), appComponent.featureConfigProvider.get());

        case 28: // config.FeatureFlagProvider 
        return (T) new FeatureFlagProvider(appComponent.httpClientProvider.get(), appComponent.followStoreProvider.get(), appComponent.flagsStoreProvider.get());

        case 29: // com.lanvitia.android.data.database.ContactsDatabaseManager 
        return (T) new ContactsDatabaseManager(ApplicationContextProvider.provideContext(appComponent.application), userComponent.channelStateHolderProvider.get());

        case 30: // com.lanvitia.pubsub.user.client.UserPubNubClient 
        // UserPubNubClient receives the PubNub instance from case 31. EvneBexPubNubClient (case
        // 65) receives the separate instance from case 66.
        return (T) new UserPubNubClient(appComponent.dispatcherProvider.get(), userComponent.pubNubProvider.get(), userComponent.coroutineScopeProvider.get(), userComponent.channelStateHolderProvider.get());

        case 31: { // com.pubnub.api.PubNub 
          Environment environment = appComponent.environmentProvider.get();
          // The configuration is constructed with the session's id, which becomes the identity
          // this PubNub connection uses.
          PNConfiguration configuration = new PNConfiguration(userComponent.userSession.getId());
          environment.getSubscribeKey();
          configuration.setSubscribeKey("YOUR_PUBNUB_SUBSCRIBE_KEY");
          environment.getPublishKey();
          configuration.setPublishKey("YOUR_PUBNUB_PUBLISH_KEY");
          // Makes the client connect over TLS.
          configuration.setSecure(true);
          // With EXPONENTIAL, the client retries a dropped connection with growing delays instead
          // of stopping after the first failure.
          configuration.setReconnectionPolicy(PNReconnectionPolicy.EXPONENTIAL);
          // The presence timeout is in seconds: the server treats this client as gone 60 seconds
          // after its last heartbeat. Case 66 leaves this at the library default.
          configuration.setPresenceTimeout(60);
          // Turns off the PubNub client's own logging for this instance. Case 66 does not set it.
          configuration.setLogVerbosity(PNLogVerbosity.NONE);
          return (T) new PubNub(configuration);
        }

        case 32: // com.lanvitia.android.data.network.paging.GetFollowingPagingSource.Factory 
        return (T) new GetFollowingPagingSource.Factory() {
          @Override
          public final GetFollowingPagingSource create(int id) {
            // The id argument is an int, like the user ids in cases 33 and 35. The notification
            // source in case 34 takes a long.
            return new GetFollowingPagingSource(id, AppComponent.provideServerDataSource(appComponent), userComponent.userCacheProvider.get());
          }
        };

        case 33: // com.lanvitia.android.data.network.paging.GetFollowersPagingSource.Factory 
        return (T) new GetFollowersPagingSource.Factory() {
          @Override
          public final GetFollowersPagingSource create(int userId) {
            return new GetFollowersPagingSource(userId, AppComponent.provideServerDataSource(appComponent), userComponent.userCacheProvider.get());
          }
        };

        case 34: // com.lanvitia.android.data.network.paging.GetFollowersFromNotificationPagingSource.Factory 
        return (T) new GetFollowersFromNotificationPagingSource.Factory() {
          @Override
          public final GetFollowersFromNotificationPagingSource create(long notificationId) {
            return new GetFollowersFromNotificationPagingSource(notificationId, AppComponent.provideServerDataSource(appComponent), userComponent.userCacheProvider.get());
          }
        };

        case 35: // com.lanvitia.android.data.network.paging.GetMutualFollowsPagingSource.Factory 
        return (T) new GetMutualFollowsPagingSource.Factory() {
          @Override
          public final GetMutualFollowsPagingSource create(int userId) {
            return new GetMutualFollowsPagingSource(userId, AppComponent.provideServerDataSource(appComponent), userComponent.userCacheProvider.get());
          }
        };

        case 36: // com.lanvitia.android.data.network.paging.GetRecentSpeakersPagingSource.Factory 
        return (T) new GetRecentSpeakersPagingSource.Factory() {
          @Override
          public final GetRecentSpeakersPagingSource create() {
            return new GetRecentSpeakersPagingSource(AppComponent.provideServerDataSource(appComponent));
          }
        };

        case 37: // com.lanvitia.android.data.network.paging.SearchV2PagingSource.Factory 
        return (T) new SearchV2PagingSource.Factory() {
          @Override
          public final SearchV2PagingSource create(SearchV2Request searchRequest) {
            // SearchV2Request is shared with SearchTopicsPagingSource in case 48. Only this source
            // also receives the club cache.
            return new SearchV2PagingSource(searchRequest, AppComponent.provideServerDataSource(appComponent), userComponent.clubCacheProvider.get());
          }
        };

        case 38: // com.lanvitia.android.data.network.paging.SearchUsersPagingSource.Factory 
        return (T) new SearchUsersPagingSource.Factory() {
          @Override
          public final SearchUsersPagingSource create(FollowScopedSearchRequest request) {
            // Search results and the suggested-speakers source in case 40 both use the FollowApi
            // from index 39, fetched anew on each create call.
            return new SearchUsersPagingSource(request, AppComponent.provideServerDataSource(appComponent), userComponent.followApiProvider.get());
          }
        };

        case 39: // datacache.FollowApi 
        return (T) new FollowApi();

        case 40: // com.lanvitia.android.data.network.paging.SuggestedSpeakersPagingSource.Factory 
        return (T) new SuggestedSpeakersPagingSource.Factory() {
          @Override
          public final SuggestedSpeakersPagingSource create(SuggestedSpeakersPagingSource.Params input) {
            return new SuggestedSpeakersPagingSource(input, AppComponent.provideServerDataSource(appComponent), userComponent.followApiProvider.get());
          }
        };

        case 41: // com.lanvitia.android.data.network.paging.SuggestedFollowPagingSource.Factory 
        return (T) new SuggestedFollowPagingSource.Factory() {
          @Override
          public final SuggestedFollowPagingSource create(boolean includeDeviceContacts, OnboardingState onboardingState, int minimumFollowerCount) {
            // The three caller-supplied values are passed on in the same order, followed by the
            // server data source.
            return new SuggestedFollowPagingSource(includeDeviceContacts, onboardingState, minimumFollowerCount, AppComponent.provideServerDataSource(appComponent));
          }
        };

        case 42: // com.lanvitia.android.data.network.paging.SuggestedClubsPagingSource.Factory 
        return (T) new SuggestedClubsPagingSource.Factory() {
          @Override
          public final SuggestedClubsPagingSource create() {
            return new SuggestedClubsPagingSource(AppComponent.provideServerDataSource(appComponent));
          }
        };

        case 43: // com.lanvitia.android.data.repos.ClubRepo 
        // ClubRepo takes UserRepo and EventRepo as well as its two member paging factories.
        // Neither of those repositories takes ClubRepo, so construction has no cycle.
        return (T) new ClubRepo(userComponent.coroutineScopeProvider.get(), ApplicationContextProvider.provideContext(appComponent.application), AppComponent.provideServerDataSource(appComponent), userComponent.userRepoProvider.get(), userComponent.eventRepoProvider.get(), userComponent.eventApiProvider.get(), appComponent.userManagerProvider.get(), userComponent.clubCacheProvider.get(), userComponent.getClubMembersPagingSourceFactoryProvider.get(), userComponent.searchClubMembersPagingSourceFactoryProvider.get());

        case 44: // com.lanvitia.android.data.network.paging.GetClubMembersPagingSource.Factory 
        return (T) new GetClubMembersPagingSource.Factory() {
          @Override
          public final GetClubMembersPagingSource create(int clubId) {
            return new GetClubMembersPagingSource(clubId, AppComponent.provideServerDataSource(appComponent));
          }
        };

        case 45: // com.lanvitia.android.data.network.paging.SearchClubMembersPagingSource.Factory 
        return (T) new SearchClubMembersPagingSource.Factory() {
          @Override
          public final SearchClubMembersPagingSource create(ClubMemberSearchRequest searchRequest) {
            return new SearchClubMembersPagingSource(searchRequest, AppComponent.provideServerDataSource(appComponent));
          }
        };

        case 46: // com.lanvitia.android.data.repos.TopicRepo 
        // TopicsByCategoryPagingSource is constructed once here, when TopicRepo is built, rather
        // than through a factory. Every category query made through one TopicRepo therefore goes
        // to that single instance.
        return (T) new TopicRepo(userComponent.coroutineScopeProvider.get(), AppComponent.provideServerDataSource(appComponent), userComponent.eventRepoProvider.get(), userComponent.userRepoProvider.get(), userComponent.clubCacheProvider.get(), appComponent.userManagerProvider.get(), userComponent.eventApiProvider.get(), userComponent.topicEntityPagingSourceFactoryProvider.get(), userComponent.searchTopicsPagingSourceFactoryProvider.get(), userComponent.getUserFollowedTopicsPagingSourceFactoryProvider.get(), userComponent.suggestedTopicsPagingSourceFactoryProvider.get(), new TopicsByCategoryPagingSource(AppComponent.provideServerDataSource(userComponent.appComponent)));

        case 47: // com.lanvitia.android.data.network.paging.TopicEntityPagingSource.Factory 
        return (T) new TopicEntityPagingSource.Factory() {
          @Override
          public final TopicEntityPagingSource create(TopicEntityRequest topicRequest) {
            return new TopicEntityPagingSource(topicRequest, AppComponent.provideServerDataSource(appComponent), userComponent.clubCacheProvider.get());
          }
        };

        case 48: // com.lanvitia.android.data.network.paging.SearchTopicsPagingSource.Factory 
        return (T) new SearchTopicsPagingSource.Factory() {
          @Override
          public final SearchTopicsPagingSource create(SearchV2Request searchRequest) {
            return new SearchTopicsPagingSource(searchRequest, AppComponent.provideServerDataSource(appComponent));
          }
        };

        case 49: // com.lanvitia.android.data.network.paging.GetUserFollowedTopicsPagingSource.Factory 
        return (T) new GetUserFollowedTopicsPagingSource.Factory() {
          @Override
          public final GetUserFollowedTopicsPagingSource create(int userId) {
            return new GetUserFollowedTopicsPagingSource(userId, AppComponent.provideServerDataSource(appComponent));
          }
        };

        case 50: // com.lanvitia.android.data.network.paging.SuggestedTopicsPagingSource.Factory 
        return (T) new SuggestedTopicsPagingSource.Factory() {
          @Override
          public final SuggestedTopicsPagingSource create(SourceLocation sourceLocation) {
            return new SuggestedTopicsPagingSource(sourceLocation, AppComponent.provideServerDataSource(appComponent), userComponent.eventApiProvider.get());
          }
        };

        case 51: // com.lanvitia.android.data.repos.ReplayRepo 
        // ReplayRepo receives the replay factory from case 52 and the ReplayApi from case 53.
        return (T) new ReplayRepo(AppComponent.provideServerDataSource(appComponent), userComponent.getReplaysPagingSourceFactoryProvider.get(), userComponent.replayApiProvider.get());

        case 52: // com.lanvitia.android.data.network.paging.GetReplaysPagingSource.Factory 
        return (T) new GetReplaysPagingSource.Factory() {
          @Override
          public final GetReplaysPagingSource create(Integer clubId, Integer replayId) {
            // clubId and replayId are boxed Integer values passed through as given, so either may
            // arrive as null.
            return new GetReplaysPagingSource(clubId, replayId, AppComponent.provideServerDataSource(appComponent));
          }
        };

        case 53: // datacache.ReplayApi 
        return (T) new ReplayApi();

        case 54: // com.lanvitia.android.data.repos.NotificationRepo 
        return (T) new NotificationRepo(AppComponent.provideServerDataSource(appComponent));

        case 55: // com.lanvitia.android.data.repos.PaymentsRepo 
        // PaymentsRepo holds the factory from case 56. Each call to its create returns a new
        // recent-payments source.
        return (T) new PaymentsRepo(AppComponent.provideServerDataSource(appComponent), userComponent.getRecentPaymentsPagingSourceFactoryProvider.get());

        case 56: // com.lanvitia.android.data.network.paging.GetRecentPaymentsPagingSource.Factory 
        return (T) new GetRecentPaymentsPagingSource.Factory() {
          @Override
          public final GetRecentPaymentsPagingSource create() {
            return new GetRecentPaymentsPagingSource(AppComponent.provideServerDataSource(appComponent));
          }
        };

        case 57: // com.lanvitia.android.data.repos.PromptRepo 
        return (T) new PromptRepo(AppComponent.provideServerDataSource(appComponent), userComponent.userPubNubClientProvider.get());

        case 58: // com.lanvitia.backchannel.data.repos.DefaultBackchannelRepo 
        // The backchannel data source is built inline for each repository from the chat API, user
        // manager and API-result callback. The repository then also gets the user manager
        // directly, plus both chat stores, the shared Integer store, the scope and the user PubNub
        // client.
        return (T) new DefaultBackchannelRepo(new BackchannelDataSource(userComponent.appComponent.chatApiProvider.get(), userComponent.appComponent.userManagerProvider.get(), userComponent.appComponent.apiResultCallbackProvider.get()), appComponent.userManagerProvider.get(), userComponent.userRepoProvider.get(), userComponent.chatMessageStoreProvider.get(), userComponent.chatStoreProvider.get(), userComponent.storeProvider.get(), userComponent.coroutineScopeProvider.get(), userComponent.userPubNubClientProvider.get());

        case 59: // com.lanvitia.android.core.storage.Store<java.lang.String,com.lanvitia.pubsub.user.backchannel.models.remote.ChatMessage> 
        return (T) new Store<>(userComponent.coroutineScopeProvider.get());

        case 60: // com.lanvitia.android.core.storage.Store<java.lang.String,com.lanvitia.pubsub.user.backchannel.models.remote.Chat> 
        return (T) new Store<>(userComponent.coroutineScopeProvider.get());

        case 61: // app.flowstate.StateHolder 
        return (T) new StateHolder();

        case 62: // com.lanvitia.emoji.EmojiReactionProvider 
        return (T) new EmojiReactionProvider(appComponent.emojiPrefsProvider.get());

        case 63: // com.lanvitia.lib.magic.user.MagicUserRepo 
        // MagicUserRepo gets its own web3 data source from the static helper and the user
        // blockchain cache, which UserRepo and EvneDorRepo also take.
        return (T) new MagicUserRepo(userComponent.channelStateHolderProvider.get(), userComponent.coroutineScopeProvider.get(), appComponent.blockchainApiProvider.get(), userComponent.userBlockchainCacheProvider.get(), UserScopeComponent.createWeb3ClubhouseDataSource(userComponent), appComponent.environmentProvider.get());

        case 64: // com.lanvitia.lib.dralerex.data.repos.EvneDorRepo 
        // The repository gets both PubNub clients and its own EvneDorDataSource. The paging
        // factories it receives build further data sources per paging source, so the repository
        // and its paging sources never hold the same data-source instance.
        return (T) new EvneDorRepo(userComponent.coroutineScopeProvider.get(), userComponent.userPubNubClientProvider.get(), userComponent.evneBexPubNubClientProvider.get(), UserScopeComponent.createEvneDorDataSource(userComponent), userComponent.evneDorPagingSourceFactoryProvider.get(), userComponent.getEvneBexMembersPagingSourceFactoryProvider.get(), userComponent.pagingFactoryProvider.get(), userComponent.getEvneBexSuggestedUsersContactsPagingSourceFactoryProvider.get(), userComponent.searchEvneBexMembersPagingSourceFactoryProvider.get(), userComponent.searchEvneBexUsersForInvitePagingSourceFactoryProvider.get(), appComponent.userManagerProvider.get(), userComponent.userRepoProvider.get(), userComponent.eventRepoProvider.get(), userComponent.eventApiProvider.get(), userComponent.clubCacheProvider.get(), userComponent.evneDorCacheProvider.get(), userComponent.getWaitlistPagingSourceFactoryProvider.get(), userComponent.getEvneBexRecommendationsPagingSourceFactoryProvider.get(), userComponent.evneBexPolicyProvider.get(), userComponent.emojiReactionProviderProvider.get(), userComponent.userBlockchainCacheProvider.get());

        case 65: // com.lanvitia.pubsub.dralerex.client.EvneBexPubNubClient 
        // Mirrors case 30 but is built on the PubNub instance from case 66, keeping this client's
        // connection apart from the user client's.
        return (T) new EvneBexPubNubClient(appComponent.dispatcherProvider.get(), userComponent.evneBexPubNubProvider.get(), userComponent.coroutineScopeProvider.get(), userComponent.channelStateHolderProvider.get());

        // The same setup as case 31, with the same session id, secure flag and reconnection
        // policy. Presence timeout and log verbosity are left at the library defaults.
        case 66: { // com.pubnub.api.PubNub 
          Environment environment = appComponent.environmentProvider.get();
          PNConfiguration configuration = new PNConfiguration(userComponent.userSession.getId());
          environment.getSubscribeKey();
          configuration.setSubscribeKey("YOUR_PUBNUB_SUBSCRIBE_KEY");
          environment.getPublishKey();
          configuration.setPublishKey("YOUR_PUBNUB_PUBLISH_KEY");
          configuration.setSecure(true);
          configuration.setReconnectionPolicy(PNReconnectionPolicy.EXPONENTIAL);
          return (T) new PubNub(configuration);
        }

        case 67: // com.lanvitia.lib.dralerex.data.network.EvneDorPagingSource.Factory 
        return (T) new EvneDorPagingSource.Factory() {
          @Override
          public final EvneDorPagingSource create(CacheStrategy cacheStrategy,
              SourceLocation sourceLocation) {
            // Every created paging source gets its own EvneDorDataSource from
            // createEvneDorDataSource. It also takes whatever instance
            // evneBexRouterProvider returns at that moment.
            return new EvneDorPagingSource(cacheStrategy, sourceLocation, createEvneDorDataSource(userComponent), userComponent.evneBexRouterProvider.get());
          }
        };

        case 68: // evnedor.EvneBexRouter 
        return (T) new EvneBexRouter();

        case 69: // com.lanvitia.lib.dralerex.data.paging.GetEvneBexMembersPagingSource.Factory 
        return (T) new GetEvneBexMembersPagingSource.Factory() {
          @Override
          public final GetEvneBexMembersPagingSource create(long clubId) {
            // clubId is a long here, while GetClubMembersPagingSource in case 44 takes an int. The
            // data source is built per created paging source.
            return new GetEvneBexMembersPagingSource(clubId, createEvneDorDataSource(userComponent), appComponent.userRepoProvider.get());
          }
        };

        case 70: // socialpaging.PagingFactory 
        return (T) new PagingFactory() {
        };

        case 71: // com.lanvitia.lib.dralerex.data.paging.GetEvneBexSuggestedUsersContactsPagingSource.Factory 
        return (T) new GetEvneBexSuggestedUsersContactsPagingSource.Factory() {
          @Override
          public final GetEvneBexSuggestedUsersContactsPagingSource create(Long clubId,
              List<ContactInfo> contacts) {
            // clubId is a boxed Long and contacts a caller-owned list. Both are passed through
            // unchanged with a new data source.
            return new GetEvneBexSuggestedUsersContactsPagingSource(clubId, contacts, createEvneDorDataSource(userComponent));
          }
        };

        case 72: // com.lanvitia.lib.dralerex.data.network.SearchEvneBexMembersPagingSource.Factory 
        return (T) new SearchEvneBexMembersPagingSource.Factory() {
          @Override
          public final SearchEvneBexMembersPagingSource create(
              SearchEvneBexMembersPagingRequest searchRequest) {
            return new SearchEvneBexMembersPagingSource(searchRequest, createEvneDorDataSource(userComponent));
          }
        };

        case 73: // com.lanvitia.lib.dralerex.data.network.SearchEvneBexUsersForInvitePagingSource.Factory 
        return (T) new SearchEvneBexUsersForInvitePagingSource.Factory() {
          @Override
          public final SearchEvneBexUsersForInvitePagingSource create(
              SearchEvneBexMembersPagingRequest searchRequest) {
            // Besides its own data source, each invite-search source receives the EvneBexGate from
            // index 74 at creation time.
            return new SearchEvneBexUsersForInvitePagingSource(searchRequest, createEvneDorDataSource(userComponent), userComponent.evneBexGateProvider.get());
          }
        };

        case 74: // evnedor.EvneBexGate 
        return (T) new EvneBexGate();

        case 75: // com.lanvitia.lib.dralerex.data.network.paging.GetWaitlistPagingSource.Factory 
        return (T) new GetWaitlistPagingSource.Factory() {
          @Override
          public final GetWaitlistPagingSource create(long clubId, SourceLocation sourceLocation) {
            // clubId and sourceLocation come from the caller. A new data source is built for each
            // created source.
            return new GetWaitlistPagingSource(clubId, sourceLocation, createEvneDorDataSource(userComponent));
          }
        };

        case 76: // com.lanvitia.lib.dralerex.data.network.paging.GetEvneBexRecommendationsPagingSource.Factory 
        return (T) new GetEvneBexRecommendationsPagingSource.Factory() {
          @Override
          public final GetEvneBexRecommendationsPagingSource create(SourceLocation sourceLocation) {
            return new GetEvneBexRecommendationsPagingSource(createEvneDorDataSource(userComponent));
          }
        };

        case 77: // socialpolicy.EvneBexPolicy 
        return (T) new EvneBexPolicy() {
        };

        case 78: // app.deeplink.PrefsHolder 
        // PrefsHolder takes only the application HTTP client, and getPrefsHolder exposes it.
        return (T) new PrefsHolder(appComponent.httpClientProvider.get());

        case 79: // com.lanvitia.wave.data.repos.DefaultWaveRepo 
        // The wave data source is built inline per repository from the wave API, user manager and
        // API-result callback. The two wave stores, the shared Integer store, the user cache and
        // the user PubNub client are taken from fields.
        return (T) new DefaultWaveRepo(new WaveDataSource(userComponent.appComponent.waveApiProvider.get(), userComponent.appComponent.userManagerProvider.get(), userComponent.appComponent.apiResultCallbackProvider.get()), userComponent.sentWaveStoreProvider.get(), userComponent.receivedWaveStoreProvider.get(), userComponent.storeProvider.get(), userComponent.coroutineScopeProvider.get(), userComponent.userCacheProvider.get(), userComponent.userPubNubClientProvider.get());

        case 80: // com.lanvitia.android.core.storage.Store<java.lang.Integer,com.lanvitia.wave.data.models.local.SentWave> 
        return (T) new Store<>(userComponent.coroutineScopeProvider.get());

        case 81: // com.lanvitia.android.core.storage.Store<java.lang.Integer,com.lanvitia.wave.data.models.local.ReceivedWave> 
        return (T) new Store<>(userComponent.coroutineScopeProvider.get());

        case 82: // browser.BrowserContext 
        // The browser context is given only the application context and no user-scoped dependency.
        return (T) new BrowserContext(ApplicationContextProvider.provideContext(appComponent.application));

        // Reached only with an index outside 0 to 82. For example, a provider made with 83 throws
        // an AssertionError carrying 83 on its first get, not when it is constructed.
        default: throw new AssertionError(index);
      }
    }
  }
}
