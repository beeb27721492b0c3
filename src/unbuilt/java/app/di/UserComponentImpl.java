/*
 * Assembles the per-user object graph: repositories, caches, stores, PubNub clients and
 * paging-source factories that depend on one user session and one parent application component.
 * The constructor records the parent, the session and three modules, then fills each Provider
 * field from the parent, this component and a number; that number matches a case in
 * SwitchingProvider.get, which builds the object. Each case pulls its dependencies through this
 * component's other Provider fields or straight from the parent's providers. The public getters
 * mostly delegate to those fields, so asking for one repository can pull a long chain of other
 * objects into being. Cases read the fields only when they run, so every field has to be set
 * before any provider is asked for a value.
 */
package app.di;

import com.lanvitia.activity.ActivityRepo;
import com.lanvitia.android.channels.ChannelComponentHandler;
import com.lanvitia.android.channels.di.ChannelsModule_ProvideApplicationFactory;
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
import com.lanvitia.android.data.safetynet.SafetyNetClient;
import com.lanvitia.android.di.user.UserModule;
import com.lanvitia.android.shared.FeatureFlags;
import com.lanvitia.backchannel.data.network.BackchannelDataSource;
import com.lanvitia.backchannel.data.repos.DefaultBackchannelRepo;
import com.lanvitia.emoji.EmojiReactionProvider;
import com.lanvitia.lib.dralerex.data.models.remote.SearchEvneBexMembersPagingRequest;
import com.lanvitia.lib.dralerex.data.network.SearchEvneBexMembersPagingSource;
import com.lanvitia.lib.dralerex.data.network.SearchEvneBexUsersForInvitePagingSource;
import com.lanvitia.lib.dralerex.data.network.EvneDorDataSource;
import com.lanvitia.lib.dralerex.data.network.EvneDorPagingSource;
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
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.enums.PNLogVerbosity;
import com.pubnub.api.enums.PNReconnectionPolicy;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.List;

import javax.inject.Provider;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Overrides the UserComponent getters below. Each Provider field is created with `this`, so the
 * cases behind it resolve dependencies against this instance's fields and never against another
 * user component's.
 */
public final class UserComponentImpl extends UserComponent {
  /**
   * Source of application-wide dependencies such as the user manager, error converter,
   * environment, context module, preference store and the backchannel, wave and social-club
   * services. Cases read these from its providers instead of building them here.
   */
  public final ApplicationComponent parentComponent;

  public final pubnub.PubNubModule pubNubModule;

  /**
   * Read only by the two PubNub cases, where its id is the value given to the PNConfiguration
   * constructor, so both PubNub instances carry the same id.
   */
  public final session.Session userSession;

  public final chatstore.ChatStoreModule chatStoreModule;

  public final wavestore.WaveStoreModule waveStoreModule;

  public Provider<cache.ActivityHelper> activityHelper;

  public Provider<ActivityPagingSource.Factory> activityPagingSourceFactory;

  public Provider<ActivityRepo> activityRepo;

  public Provider<cache.ChannelStateHelper> channelStateHelper;

  public Provider<cache.FeedStateHelper> feedStateHelper;

  public Provider<UserCache> userCache;

  public Provider<cache.UserStateHelper> userStateHelper;

  public Provider<cache.FeedUserStateHelper> feedUserStateHelper;

  /**
   * Built with no arguments in case 14. The coroutine scope, the contacts database manager and
   * both PubNub clients receive it.
   */
  public Provider<config.DataConfig> dataConfig;

  /**
   * Comes from UserModule.provideCoroutineScope with the data config (case 13). It is handed to
   * every Store, both PubNub clients and several repos, and those receive it from this one field.
   */
  public Provider<CoroutineScope> coroutineScope;

  /**
   * Holds Store<Integer, presence.UserPresence> values. FeedDataSource, UserRepo,
   * DefaultBackchannelRepo and DefaultWaveRepo all receive it through this field.
   */
  public Provider<Store<Integer, presence.UserPresence>> imageStore;

  /**
   * Built from the parent's user manager (case 15). ChannelRepo, FeedDataSource, UserRepo and
   * EvneDorRepo take it from this field.
   */
  public Provider<EvneDorCache> evneDorCache;

  public Provider<FeedDataSource> feedDataSource;

  public Provider<FeedPagingSource.Factory> feedPagingSourceFactory;

  public Provider<ChannelSharesPagingSource.Factory> channelSharesPagingSourceFactory;

  public Provider<cache.ChannelGamesHelper> channelGamesHelper;

  public Provider<ChannelGamesPagingSource.Factory> channelGamesPagingSourceFactory;

  public Provider<ChannelRepo> channelRepo;

  /**
   * Case 3 gives each handler it builds a new SyncController, together with the channel repo,
   * coroutine scope and data config from this component.
   */
  public Provider<ChannelComponentHandler> channelComponentHandler;

  public Provider<GetEventsPagingSource.Factory> eventsPagingSourceFactory;

  public Provider<GetEventsPagingForUserSource.Factory> userEventsPagingSourceFactory;

  public Provider<EventRepo> eventRepo;

  public Provider<PhoneContactsRepo> phoneContactsRepo;

  public Provider<cache.EventsStateHelper> eventsStateHelper;

  /**
   * Typed as cache.ClubCache. Search, topic-entity and several repository cases read it, and
   * getEventsHelper returns it.
   */
  public Provider<cache.ClubCache> eventsHelper;

  /**
   * Built in this component from the parent's preference store and flag override preferences.
   * PhoneContactsRepo reads the parent's featureFlagsProvider instead of this field.
   */
  public Provider<FeatureFlags> featureFlags;

  /**
   * Holds the ExperimentsManager built in case 27, and getExperimentsManager returns its value.
   */
  public Provider<app.experiments.ExperimentsManager> analyticsHelper;

  public Provider<ContactsDatabaseManager> contactsDatabaseManager;

  /**
   * First of two PubNub fields. Case 30 builds this one with a presence timeout and logging turned
   * off. UserPubNubClient reads it.
   */
  public Provider<PubNub> pubNub;

  public Provider<UserPubNubClient> userPubNubClient;

  public Provider<app.data.webrtc.FlowState> roomsHelper;

  public Provider<GetFollowingPagingSource.Factory> followingPagingSourceFactory;

  public Provider<GetFollowersPagingSource.Factory> followersPagingSourceFactory;

  public Provider<GetFollowersFromNotificationPagingSource.Factory> followersFromNotificationPagingSourceFactory;

  public Provider<GetMutualFollowsPagingSource.Factory> mutualFollowsPagingSourceFactory;

  public Provider<GetRecentSpeakersPagingSource.Factory> recentSpeakersPagingSourceFactory;

  public Provider<SearchV2PagingSource.Factory> searchV2PagingSourceFactory;

  /**
   * Typed as cache.UsersListCache. The user-search and suggested-speaker paging factories both
   * read it when they create a source.
   */
  public Provider<cache.UsersListCache> searchHelper;

  public Provider<SearchUsersPagingSource.Factory> searchUsersPagingSourceFactory;

  public Provider<SuggestedSpeakersPagingSource.Factory> suggestedSpeakersPagingSourceFactory;

  public Provider<SuggestedFollowPagingSource.Factory> suggestedFollowPagingSourceFactory;

  public Provider<SuggestedClubsPagingSource.Factory> suggestedClubsPagingSourceFactory;

  /**
   * Case 19 needs about thirty dependencies, among them the event repo, the user PubNub client and
   * eleven paging factories. The first call can therefore build a large part of the graph.
   */
  public Provider<UserRepo> userRepo;

  public Provider<GetClubMembersPagingSource.Factory> clubMembersPagingSourceFactory;

  public Provider<SearchClubMembersPagingSource.Factory> searchClubMembersPagingSourceFactory;

  public Provider<ClubRepo> clubRepo;

  public Provider<TopicEntityPagingSource.Factory> topicEntityPagingSourceFactory;

  public Provider<SearchTopicsPagingSource.Factory> searchTopicsPagingSourceFactory;

  public Provider<GetUserFollowedTopicsPagingSource.Factory> userFollowedTopicsPagingSourceFactory;

  public Provider<SuggestedTopicsPagingSource.Factory> suggestedTopicsPagingSourceFactory;

  public Provider<TopicRepo> topicRepo;

  public Provider<GetReplaysPagingSource.Factory> replaysPagingSourceFactory;

  public Provider<cache.ReplayStateHelper> replayStateHelper;

  public Provider<ReplayRepo> replayRepo;

  public Provider<NotificationRepo> notificationRepo;

  public Provider<GetRecentPaymentsPagingSource.Factory> recentPaymentsPagingSourceFactory;

  public Provider<PaymentsRepo> paymentsRepo;

  public Provider<PromptRepo> promptRepo;

  public Provider<Store<String, ChatMessage>> chatMessageStore;

  public Provider<Store<String, Chat>> chatStore;

  /**
   * Holds DefaultBackchannelRepo, which getBackchannelHelper hands out under the
   * backchannel.BackchannelRepo type.
   */
  public Provider<DefaultBackchannelRepo> backchannelHelper;

  public Provider<speakers.SpeakerHelper> speakerHelper;

  public Provider<EmojiReactionProvider> emojiReactionProvider;

  /**
   * Second PubNub field. Case 65 builds it without the presence timeout and log setting that case
   * 30 uses. Only EvneBexPubNubClient reads it.
   */
  public Provider<PubNub> evneBexPubNub;

  public Provider<EvneBexPubNubClient> evneBexPubNubClient;

  /**
   * Holds EvneDorRequest. Every EvneDorPagingSource that case 66 creates reads it.
   */
  public Provider<app.dralerex.EvneDorRequest> evneDorHelper;

  public Provider<EvneDorPagingSource.Factory> evneDorPagingSourceFactory;

  public Provider<GetEvneBexMembersPagingSource.Factory> evneBexMembersPagingSourceFactory;

  /**
   * Wired through FactoryProviders even though it is a helper, not a paging factory. Case 69
   * returns the empty DefaultClubsHelper.
   */
  public Provider<clubs.ClubsHelper> clubsHelper;

  public Provider<GetEvneBexSuggestedUsersContactsPagingSource.Factory> evneBexSuggestedUsersPagingSourceFactory;

  public Provider<SearchEvneBexMembersPagingSource.Factory> searchEvneBexMembersPagingSourceFactory;

  public Provider<app.dralerex.EvneBexUsersContactsRequest> evneBexUsersContactsRequest;

  public Provider<SearchEvneBexUsersForInvitePagingSource.Factory> searchEvneBexUsersForInvitePagingSourceFactory;

  public Provider<GetWaitlistPagingSource.Factory> waitlistPagingSourceFactory;

  /**
   * Like clubsHelper, it uses FactoryProviders, and case 75 returns the empty
   * DefaultWaitlistHelper.
   */
  public Provider<waitlist.WaitlistHelper> waitlistHelper;

  public Provider<EvneDorRepo> evneDorRepo;

  /**
   * Holds the social.nav.UserPrefsHolder built from the parent's preference store (case 76), and
   * getEvneDorPresenter returns it.
   */
  public Provider<social.nav.UserPrefsHolder> evneDorPresenter;

  public Provider<Store<Integer, SentWave>> sentWaveStore;

  public Provider<Store<Integer, ReceivedWave>> receivedWaveStore;

  public Provider<DefaultWaveRepo> waveRepo;

  public Provider<helpers.WaveHelper> waveHelper;

  /**
   * The constructor only stores references and wraps ids. No case runs here, so no dependency is
   * resolved while fields are still unset.
   */
  public UserComponentImpl(ApplicationComponent parentComponent,
      chatstore.ChatStoreModule chatStoreModuleParam, pubnub.PubNubModule pubNubModuleParam,
      wavestore.WaveStoreModule waveStoreModuleParam, session.Session userSessionParam) {
    this.parentComponent = parentComponent;
    this.pubNubModule = pubNubModuleParam;
    this.userSession = userSessionParam;
    this.chatStoreModule = chatStoreModuleParam;
    this.waveStoreModule = waveStoreModuleParam;
    // Each number is the case id in SwitchingProvider.get that builds this field's type.
    // ScopedProviders is used for repos, caches, stores and clients, and FactoryProviders for the
    // paging-source factories plus clubsHelper and waitlistHelper. Fields are assigned
    // dependency-first, for example ActivityHelper (2), then the factory that reads it (1), then
    // ActivityRepo (0), which takes that factory. New entries should go after what they depend on.
    this.activityHelper = ScopedProviders.create(parentComponent, this, 2);
    this.activityPagingSourceFactory = FactoryProviders.create(parentComponent, this, 1);
    this.activityRepo = ScopedProviders.create(parentComponent, this, 0);
    this.channelStateHelper = ScopedProviders.create(parentComponent, this, 5);
    this.feedStateHelper = ScopedProviders.create(parentComponent, this, 6);
    this.userCache = ScopedProviders.create(parentComponent, this, 9);
    this.userStateHelper = ScopedProviders.create(parentComponent, this, 10);
    this.feedUserStateHelper = ScopedProviders.create(parentComponent, this, 11);
    this.dataConfig = ScopedProviders.create(parentComponent, this, 14);
    // The coroutine scope (13) needs dataConfig (14), which is set just above it. imageStore (12)
    // needs the scope, so it follows.
    this.coroutineScope = ScopedProviders.create(parentComponent, this, 13);
    this.imageStore = ScopedProviders.create(parentComponent, this, 12);
    this.evneDorCache = ScopedProviders.create(parentComponent, this, 15);
    this.feedDataSource = ScopedProviders.create(parentComponent, this, 8);
    this.feedPagingSourceFactory = FactoryProviders.create(parentComponent, this, 7);
    this.channelSharesPagingSourceFactory = FactoryProviders.create(parentComponent, this, 16);
    this.channelGamesHelper = ScopedProviders.create(parentComponent, this, 18);
    this.channelGamesPagingSourceFactory = FactoryProviders.create(parentComponent, this, 17);
    // ChannelRepo (4) comes after all seven of its dependencies: the state helpers, the feed
    // factory, evneDorCache and the shares and games factories. ChannelComponentHandler (3), which
    // needs the repo, comes after it.
    this.channelRepo = ScopedProviders.create(parentComponent, this, 4);
    this.channelComponentHandler = ScopedProviders.create(parentComponent, this, 3);
    this.eventsPagingSourceFactory = FactoryProviders.create(parentComponent, this, 21);
    this.userEventsPagingSourceFactory = FactoryProviders.create(parentComponent, this, 22);
    this.eventRepo = ScopedProviders.create(parentComponent, this, 20);
    this.phoneContactsRepo = ScopedProviders.create(parentComponent, this, 23);
    this.eventsStateHelper = ScopedProviders.create(parentComponent, this, 24);
    this.eventsHelper = ScopedProviders.create(parentComponent, this, 25);
    this.featureFlags = ScopedProviders.create(parentComponent, this, 26);
    this.analyticsHelper = ScopedProviders.create(parentComponent, this, 27);
    this.contactsDatabaseManager = ScopedProviders.create(parentComponent, this, 28);
    // pubNub (30) is set before userPubNubClient (29), which wraps it.
    this.pubNub = ScopedProviders.create(parentComponent, this, 30);
    this.userPubNubClient = ScopedProviders.create(parentComponent, this, 29);
    this.roomsHelper = ScopedProviders.create(parentComponent, this, 31);
    this.followingPagingSourceFactory = FactoryProviders.create(parentComponent, this, 32);
    this.followersPagingSourceFactory = FactoryProviders.create(parentComponent, this, 33);
    this.followersFromNotificationPagingSourceFactory = FactoryProviders.create(parentComponent, this, 34);
    this.mutualFollowsPagingSourceFactory = FactoryProviders.create(parentComponent, this, 35);
    this.recentSpeakersPagingSourceFactory = FactoryProviders.create(parentComponent, this, 36);
    this.searchV2PagingSourceFactory = FactoryProviders.create(parentComponent, this, 37);
    this.searchHelper = ScopedProviders.create(parentComponent, this, 39);
    this.searchUsersPagingSourceFactory = FactoryProviders.create(parentComponent, this, 38);
    this.suggestedSpeakersPagingSourceFactory = FactoryProviders.create(parentComponent, this, 40);
    this.suggestedFollowPagingSourceFactory = FactoryProviders.create(parentComponent, this, 41);
    this.suggestedClubsPagingSourceFactory = FactoryProviders.create(parentComponent, this, 42);
    // UserRepo (19) is placed after everything it depends on, including eventRepo,
    // phoneContactsRepo, userPubNubClient, roomsHelper and the ten paging factories set just
    // above.
    this.userRepo = ScopedProviders.create(parentComponent, this, 19);
    this.clubMembersPagingSourceFactory = FactoryProviders.create(parentComponent, this, 44);
    this.searchClubMembersPagingSourceFactory = FactoryProviders.create(parentComponent, this, 45);
    this.clubRepo = ScopedProviders.create(parentComponent, this, 43);
    this.topicEntityPagingSourceFactory = FactoryProviders.create(parentComponent, this, 47);
    this.searchTopicsPagingSourceFactory = FactoryProviders.create(parentComponent, this, 48);
    this.userFollowedTopicsPagingSourceFactory = FactoryProviders.create(parentComponent, this, 49);
    this.suggestedTopicsPagingSourceFactory = FactoryProviders.create(parentComponent, this, 50);
    this.topicRepo = ScopedProviders.create(parentComponent, this, 46);
    this.replaysPagingSourceFactory = FactoryProviders.create(parentComponent, this, 52);
    this.replayStateHelper = ScopedProviders.create(parentComponent, this, 53);
    this.replayRepo = ScopedProviders.create(parentComponent, this, 51);
    this.notificationRepo = ScopedProviders.create(parentComponent, this, 54);
    this.recentPaymentsPagingSourceFactory = FactoryProviders.create(parentComponent, this, 56);
    this.paymentsRepo = ScopedProviders.create(parentComponent, this, 55);
    this.promptRepo = ScopedProviders.create(parentComponent, this, 57);
    this.chatMessageStore = ScopedProviders.create(parentComponent, this, 59);
    this.chatStore = ScopedProviders.create(parentComponent, this, 60);
    this.backchannelHelper = ScopedProviders.create(parentComponent, this, 58);
    this.speakerHelper = ScopedProviders.create(parentComponent, this, 61);
    this.emojiReactionProvider = ScopedProviders.create(parentComponent, this, 62);
    // evneBexPubNub (65) precedes the client (64) that reads it, which mirrors the user PubNub
    // pair.
    this.evneBexPubNub = ScopedProviders.create(parentComponent, this, 65);
    this.evneBexPubNubClient = ScopedProviders.create(parentComponent, this, 64);
    this.evneDorHelper = ScopedProviders.create(parentComponent, this, 67);
    this.evneDorPagingSourceFactory = FactoryProviders.create(parentComponent, this, 66);
    this.evneBexMembersPagingSourceFactory = FactoryProviders.create(parentComponent, this, 68);
    this.clubsHelper = FactoryProviders.create(parentComponent, this, 69);
    this.evneBexSuggestedUsersPagingSourceFactory = FactoryProviders.create(parentComponent, this, 70);
    this.searchEvneBexMembersPagingSourceFactory = FactoryProviders.create(parentComponent, this, 71);
    this.evneBexUsersContactsRequest = ScopedProviders.create(parentComponent, this, 73);
    this.searchEvneBexUsersForInvitePagingSourceFactory = FactoryProviders.create(parentComponent, this, 72);
    this.waitlistPagingSourceFactory = FactoryProviders.create(parentComponent, this, 74);
    this.waitlistHelper = FactoryProviders.create(parentComponent, this, 75);
    // EvneDorRepo (63) is set after every social-club factory and helper it takes, ids 64 to 75.
    this.evneDorRepo = ScopedProviders.create(parentComponent, this, 63);
    this.evneDorPresenter = ScopedProviders.create(parentComponent, this, 76);
    this.sentWaveStore = ScopedProviders.create(parentComponent, this, 78);
    this.receivedWaveStore = ScopedProviders.create(parentComponent, this, 79);
    this.waveRepo = ScopedProviders.create(parentComponent, this, 77);
    // waveHelper takes id 80, the highest id. Any number beyond the cases listed reaches the
    // default branch of get and throws.
    this.waveHelper = ScopedProviders.create(parentComponent, this, 80);
  }

  /**
   * Each call builds a new EvneDorDataSource from the parent's service, user manager and error
   * converter. The repo and every social-club paging source created below therefore each hold
   * their own data source instead of sharing one.
   */
  public static EvneDorDataSource createEvneDorDataSource(UserComponentImpl userComponentImpl) {
    return new EvneDorDataSource(userComponentImpl.parentComponent.evneDorServiceProvider.get(), userComponentImpl.parentComponent.userManagerProvider.get(), userComponentImpl.parentComponent.errorConverterProvider.get());
  }

  /**
   * Returns case 76's UserPrefsHolder through the evneDorPresenter field.
   */
  @Override
  public social.nav.UserPrefsHolder getEvneDorPresenter() {
    return evneDorPresenter.get();
  }

  @Override
  public config.DataConfig getDataConfig() {
    return dataConfig.get();
  }

  @Override
  public ChannelRepo getChannelRepo() {
    return channelRepo.get();
  }

  @Override
  public app.data.webrtc.FlowState getRoomsHelper() {
    return roomsHelper.get();
  }

  @Override
  public FeedDataSource getFeedDataSource() {
    return feedDataSource.get();
  }

  @Override
  public NotificationRepo getNotificationRepo() {
    return notificationRepo.get();
  }

  /**
   * No field in this component holds an OnboardingRepo, so the value comes from whatever the
   * parent's provider returns.
   */
  @Override
  public OnboardingRepo getOnboardingRepo() {
    return parentComponent.onboardingRepoProvider.get();
  }

  @Override
  public PhoneContactsRepo getPhoneContactsRepo() {
    return phoneContactsRepo.get();
  }

  /**
   * Like getOnboardingRepo, it reads the parent's inviteRepoProvider directly rather than a field
   * of this component.
   */
  @Override
  public InviteRepo getInviteRepo() {
    return parentComponent.inviteRepoProvider.get();
  }

  /**
   * Backed by the analyticsHelper field, which case 27 fills from the parent's preference store,
   * action trails and experiment override store.
   */
  @Override
  public app.experiments.ExperimentsManager getExperimentsManager() {
    return analyticsHelper.get();
  }

  @Override
  public ActivityRepo getActivityRepo() {
    return activityRepo.get();
  }

  @Override
  public PromptRepo getPromptRepo() {
    return promptRepo.get();
  }

  @Override
  public EvneDorRepo getEvneDorRepo() {
    return evneDorRepo.get();
  }

  /**
   * The field holds DefaultBackchannelRepo. Returning it as backchannel.BackchannelRepo compiles
   * only because the default class implements that type.
   */
  @Override
  public backchannel.BackchannelRepo getBackchannelHelper() {
    return backchannelHelper.get();
  }

  @Override
  public EventRepo getEventRepo() {
    return eventRepo.get();
  }

  /**
   * The first call can trigger case 19 and with it the event repo, the PubNub client,
   * SafetyNetClient and every user-related paging factory.
   */
  @Override
  public UserRepo getUserRepo() {
    return userRepo.get();
  }

  @Override
  public ChannelComponentHandler getChannelComponentHandler() {
    return channelComponentHandler.get();
  }

  @Override
  public ClubRepo getClubRepo() {
    return clubRepo.get();
  }

  @Override
  public TopicRepo getTopicRepo() {
    return topicRepo.get();
  }

  @Override
  public ReplayRepo getReplayRepo() {
    return replayRepo.get();
  }

  @Override
  public PaymentsRepo getPaymentsRepo() {
    return paymentsRepo.get();
  }

  /**
   * DefaultWaveRepo is returned under the wave.WaveRepo type.
   */
  @Override
  public wave.WaveRepo getWaveRepo() {
    return waveRepo.get();
  }

  @Override
  public speakers.SpeakerHelper getSpeakerHelper() {
    return speakerHelper.get();
  }

  @Override
  public cache.EventsStateHelper getEventsStateHelper() {
    return eventsStateHelper.get();
  }

  /**
   * The returned object is the cache.ClubCache from case 25.
   */
  @Override
  public cache.ClubCache getEventsHelper() {
    return eventsHelper.get();
  }

  /**
   * Returns this component's FeatureFlags (case 26), which is not the parent's
   * featureFlagsProvider that PhoneContactsRepo uses.
   */
  @Override
  public FeatureFlags getFeatureFlags() {
    return featureFlags.get();
  }

  @Override
  public EmojiReactionProvider getEmojiReactionProvider() {
    return emojiReactionProvider.get();
  }

  /**
   * A single class serves every binding in this component, and its id chooses what get builds.
   * Adding a binding means a new case here plus a Provider field in the constructor using the same
   * id. It keeps both components so cases can reach parent providers and this component's fields.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final ApplicationComponent parentComponent;

    public final UserComponentImpl userComponentImpl;

    /**
     * Valid values are 0 to 80. Any other value makes get throw an AssertionError that carries the
     * id.
     */
    public final int id;

    public SwitchingProvider(ApplicationComponent parentComponent, UserComponentImpl userComponentImpl,
        int id) {
      this.parentComponent = parentComponent;
      this.userComponentImpl = userComponentImpl;
      this.id = id;
    }

    /**
     * Every case except 13 ends in a constructor call, so each call of get yields a fresh object.
     * The cast to T is unchecked: if a case returns the wrong type for its id, this method does
     * not catch it, and the caller gets a ClassCastException where it uses the value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      switch (id) {
        case 0: // com.lanvitia.activity.ActivityRepo
        // The repo gets the activity factory from this component and a server data source from the
        // parent.
        return (T) new ActivityRepo(userComponentImpl.activityPagingSourceFactory.get(), ApplicationComponent.createServerDataSource(parentComponent));

        case 1: // com.lanvitia.android.data.network.paging.ActivityPagingSource.Factory
        // Each create reads activityHelper at the moment it runs and passes the caller's cache
        // strategy, default key and fetch function through unchanged.
        return (T) new ActivityPagingSource.Factory() {
          @Override
          public ActivityPagingSource create(CacheStrategy cacheStrategy, String defaultKey,
              Function2<? super String, ? super Continuation<? super result.ApiResult<PaginatedActivityResponse>>, ?> fetchFunction) {
            return new ActivityPagingSource(userComponentImpl.activityHelper.get(), cacheStrategy, defaultKey, fetchFunction);
          }
        };

        case 2: // cache.ActivityHelper
        return (T) new cache.ActivityHelper();

        case 3: // com.lanvitia.android.channels.ChannelComponentHandler
        // A new SyncController is built for each handler. It receives both components, so it can
        // reach the same providers as these cases.
        return (T) new ChannelComponentHandler(new SyncController(parentComponent, userComponentImpl), userComponentImpl.channelRepo.get(), userComponentImpl.coroutineScope.get(), userComponentImpl.dataConfig.get());

        case 4: // com.lanvitia.android.data.repos.ChannelRepo
        // The argument order has to match the ChannelRepo constructor: server data source, channel
        // and feed state helpers, feed factory, evneDorCache, then the shares and games factories.
        return (T) new ChannelRepo(ApplicationComponent.createServerDataSource(parentComponent), userComponentImpl.channelStateHelper.get(), userComponentImpl.feedStateHelper.get(), userComponentImpl.feedPagingSourceFactory.get(), userComponentImpl.evneDorCache.get(), userComponentImpl.channelSharesPagingSourceFactory.get(), userComponentImpl.channelGamesPagingSourceFactory.get());

        case 5: // cache.ChannelStateHelper
        return (T) new cache.ChannelStateHelper();

        case 6: // cache.FeedStateHelper
        return (T) new cache.FeedStateHelper();

        case 7: // com.lanvitia.android.data.network.paging.FeedPagingSource.Factory
        // create takes a boxed Boolean and passes it on as given, null included. FeedDataSource is
        // read from its provider on each call.
        return (T) new FeedPagingSource.Factory() {
          @Override
          public FeedPagingSource create(CacheStrategy cacheStrategy, Boolean fetchRecentlyActiveFriends) {
            return new FeedPagingSource(cacheStrategy, fetchRecentlyActiveFriends, userComponentImpl.feedDataSource.get());
          }
        };

        case 8: // com.lanvitia.android.data.network.FeedDataSource
        // FeedDataSource combines the server data source with the user cache, two user-state
        // helpers, the presence store and evneDorCache.
        return (T) new FeedDataSource(ApplicationComponent.createServerDataSource(parentComponent), userComponentImpl.userCache.get(), userComponentImpl.userStateHelper.get(), userComponentImpl.feedUserStateHelper.get(), userComponentImpl.imageStore.get(), userComponentImpl.evneDorCache.get());

        case 9: // com.lanvitia.android.data.repos.UserCache
        return (T) new UserCache();

        case 10: // cache.UserStateHelper
        return (T) new cache.UserStateHelper();

        case 11: // cache.FeedUserStateHelper
        return (T) new cache.FeedUserStateHelper();

        case 12: // com.lanvitia.android.core.storage.Store<java.lang.Integer,presence.UserPresence>
        // Like the chat and wave stores, this Store takes only the coroutine scope, so the scope
        // has to be buildable first.
        return (T) new Store<>(userComponentImpl.coroutineScope.get());

        case 13: // kotlinx.coroutines.CoroutineScope
        // This is the only case that calls a module method instead of a constructor. It passes the
        // data config.
        return (T) UserModule.provideCoroutineScope(userComponentImpl.dataConfig.get());

        case 14: // config.DataConfig
        return (T) new config.DataConfig();

        case 15: // com.lanvitia.android.data.repos.EvneDorCache
        // Built from the parent's user manager, so this cache depends on the application component
        // rather than on this one.
        return (T) new EvneDorCache(parentComponent.userManagerProvider.get());

        case 16: // com.lanvitia.android.data.network.paging.ChannelSharesPagingSource.Factory
        return (T) new ChannelSharesPagingSource.Factory() {
          @Override
          public ChannelSharesPagingSource create(String id, CacheStrategy cacheStrategy) {
            // Inside create, id is the String argument and shadows SwitchingProvider.id. Changing
            // the parameter name would make this expression silently read the binding number
            // instead.
            return new ChannelSharesPagingSource(id, cacheStrategy, ApplicationComponent.createServerDataSource(parentComponent), userComponentImpl.channelStateHelper.get());
          }
        };

        case 17: // com.lanvitia.android.data.network.paging.ChannelGamesPagingSource.Factory
        return (T) new ChannelGamesPagingSource.Factory() {
          @Override
          public ChannelGamesPagingSource create(CacheStrategy cacheStrategy) {
            // Each games source gets the caller's cache strategy and the channelGamesHelper from
            // case 18.
            return new ChannelGamesPagingSource(cacheStrategy, ApplicationComponent.createServerDataSource(parentComponent), userComponentImpl.channelGamesHelper.get());
          }
        };

        case 18: // cache.ChannelGamesHelper
        return (T) new cache.ChannelGamesHelper();

        case 19: // com.lanvitia.android.data.repos.UserRepo
        // A new SafetyNetClient is built inline from the parent's coroutine scope, application
        // context, environment and API-availability provider, so each UserRepo built here gets its
        // own client. The remaining arguments come from providers in constructor order. Reordering
        // them must follow the UserRepo constructor exactly.
        return (T) new UserRepo(userComponentImpl.imageStore.get(), userComponentImpl.coroutineScope.get(), parentComponent.deviceInfoProvider.get(), ApplicationComponent.createServerDataSource(parentComponent), userComponentImpl.eventRepo.get(), userComponentImpl.phoneContactsRepo.get(), userComponentImpl.eventsStateHelper.get(), userComponentImpl.userCache.get(), userComponentImpl.eventsHelper.get(), userComponentImpl.evneDorCache.get(), parentComponent.userManagerProvider.get(), userComponentImpl.featureFlags.get(), userComponentImpl.analyticsHelper.get(), parentComponent.actionTrailUploaderProvider.get(), userComponentImpl.contactsDatabaseManager.get(), parentComponent.deviceSharedPrefsProvider.get(), parentComponent.preferenceStoreProvider.get(), new SafetyNetClient(userComponentImpl.parentComponent.coroutineScopeProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(userComponentImpl.parentComponent.contextModule), userComponentImpl.parentComponent.environmentProvider.get(), userComponentImpl.parentComponent.googleApiAvailabilityProvider.get()), userComponentImpl.userPubNubClient.get(), userComponentImpl.roomsHelper.get(), userComponentImpl.followingPagingSourceFactory.get(), userComponentImpl.followersPagingSourceFactory.get(), userComponentImpl.followersFromNotificationPagingSourceFactory.get(), userComponentImpl.mutualFollowsPagingSourceFactory.get(), userComponentImpl.recentSpeakersPagingSourceFactory.get(), userComponentImpl.searchV2PagingSourceFactory.get(), userComponentImpl.searchUsersPagingSourceFactory.get(), userComponentImpl.suggestedSpeakersPagingSourceFactory.get(), userComponentImpl.suggestedFollowPagingSourceFactory.get(), userComponentImpl.suggestedClubsPagingSourceFactory.get());

        case 20: // com.lanvitia.android.data.repos.EventRepo
        // EventRepo takes the user state helper and both event factories, ids 21 and 22.
        return (T) new EventRepo(ApplicationComponent.createServerDataSource(parentComponent), userComponentImpl.userStateHelper.get(), userComponentImpl.eventsPagingSourceFactory.get(), userComponentImpl.userEventsPagingSourceFactory.get());

        case 21: // com.lanvitia.android.data.network.paging.GetEventsPagingSource.Factory
        return (T) new GetEventsPagingSource.Factory() {
          @Override
          public GetEventsPagingSource create() {
            return new GetEventsPagingSource(ApplicationComponent.createServerDataSource(parentComponent), userComponentImpl.userStateHelper.get());
          }
        };

        case 22: // com.lanvitia.android.data.network.paging.GetEventsPagingForUserSource.Factory
        return (T) new GetEventsPagingForUserSource.Factory() {
          @Override
          public GetEventsPagingForUserSource create() {
            // Unlike the plain events factory, this one also passes the parent's user manager.
            return new GetEventsPagingForUserSource(ApplicationComponent.createServerDataSource(parentComponent), parentComponent.userManagerProvider.get(), userComponentImpl.userStateHelper.get());
          }
        };

        case 23: // com.lanvitia.android.data.repos.PhoneContactsRepo
        // The application object comes from ChannelsModule_ProvideApplicationFactory with the
        // parent's context module. Feature flags come from the parent, not from case 26.
        return (T) new PhoneContactsRepo(userComponentImpl.coroutineScope.get(), ChannelsModule_ProvideApplicationFactory.provideApplication(parentComponent.contextModule), parentComponent.deviceInfoProvider.get(), parentComponent.featureFlagsProvider.get());

        case 24: // cache.EventsStateHelper
        return (T) new cache.EventsStateHelper();

        case 25: // cache.ClubCache
        return (T) new cache.ClubCache();

        case 26: // com.lanvitia.android.shared.FeatureFlags
        // Both arguments come from the parent. This component's FeatureFlags is therefore built
        // from application-wide preferences.
        return (T) new FeatureFlags(parentComponent.preferenceStoreProvider.get(), parentComponent.featureFlagOverridePreferencesProvider.get());

        case 27: // app.experiments.ExperimentsManager
        return (T) new app.experiments.ExperimentsManager(parentComponent.preferenceStoreProvider.get(), parentComponent.actionTrailsProvider.get(), parentComponent.experimentOverrideStoreProvider.get());

        case 28: // com.lanvitia.android.data.database.ContactsDatabaseManager
        // The context comes from Hilt's ApplicationContextModule on the parent's context module.
        return (T) new ContactsDatabaseManager(ApplicationContextModule_ProvideContextFactory.provideContext(parentComponent.contextModule), userComponentImpl.dataConfig.get());

        case 29: // com.lanvitia.pubsub.user.client.UserPubNubClient
        // Wraps the PubNub instance from case 30, plus the parent's JSON provider, the coroutine
        // scope and the data config.
        return (T) new UserPubNubClient(parentComponent.jsonProvider.get(), userComponentImpl.pubNub.get(), userComponentImpl.coroutineScope.get(), userComponentImpl.dataConfig.get());

        case 30: // com.pubnub.api.PubNub
        {
          // The PNConfiguration constructor receives the session id. The configuration turns on
          // TLS with setSecure(true), retries with exponential back-off, sets a presence timeout
          // of 60 seconds and switches PubNub logging off.
          env.Environment environment = parentComponent.environmentProvider.get();
          PNConfiguration configuration = new PNConfiguration(userComponentImpl.userSession.getId());
          environment.getPubNubSubscribeKey();
          configuration.setSubscribeKey("YOUR_PUBNUB_SUBSCRIBE_KEY");
          environment.getPubNubPublishKey();
          configuration.setPublishKey("YOUR_PUBNUB_PUBLISH_KEY");
          configuration.setSecure(true);
          configuration.setReconnectionPolicy(PNReconnectionPolicy.EXPONENTIAL);
          configuration.setPresenceTimeout(60);
          configuration.setLogVerbosity(PNLogVerbosity.NONE);
          return (T) new PubNub(configuration);
        }

        case 31: // app.data.webrtc.FlowState
        return (T) new app.data.webrtc.FlowState();

        case 32: // com.lanvitia.android.data.network.paging.GetFollowingPagingSource.Factory
        return (T) new GetFollowingPagingSource.Factory() {
          @Override
          public GetFollowingPagingSource create(int userId) {
            // The caller's user id is passed through. Every source from this factory reads the
            // same userCache provider, as do the followers, notification and mutual-follows
            // factories.
            return new GetFollowingPagingSource(userId, ApplicationComponent.createServerDataSource(parentComponent), userComponentImpl.userCache.get());
          }
        };

        case 33: // com.lanvitia.android.data.network.paging.GetFollowersPagingSource.Factory
        return (T) new GetFollowersPagingSource.Factory() {
          @Override
          public GetFollowersPagingSource create(int userId) {
            return new GetFollowersPagingSource(userId, ApplicationComponent.createServerDataSource(parentComponent), userComponentImpl.userCache.get());
          }
        };

        case 34: // com.lanvitia.android.data.network.paging.GetFollowersFromNotificationPagingSource.Factory
        return (T) new GetFollowersFromNotificationPagingSource.Factory() {
          @Override
          public GetFollowersFromNotificationPagingSource create(long notificationId) {
            // The notification id is a long, not an int like the user ids in the neighbouring
            // factories.
            return new GetFollowersFromNotificationPagingSource(notificationId, ApplicationComponent.createServerDataSource(parentComponent), userComponentImpl.userCache.get());
          }
        };

        case 35: // com.lanvitia.android.data.network.paging.GetMutualFollowsPagingSource.Factory
        return (T) new GetMutualFollowsPagingSource.Factory() {
          @Override
          public GetMutualFollowsPagingSource create(int otherUserId) {
            return new GetMutualFollowsPagingSource(otherUserId, ApplicationComponent.createServerDataSource(parentComponent), userComponentImpl.userCache.get());
          }
        };

        case 36: // com.lanvitia.android.data.network.paging.GetRecentSpeakersPagingSource.Factory
        return (T) new GetRecentSpeakersPagingSource.Factory() {
          @Override
          public GetRecentSpeakersPagingSource create() {
            return new GetRecentSpeakersPagingSource(ApplicationComponent.createServerDataSource(parentComponent));
          }
        };

        case 37: // com.lanvitia.android.data.network.paging.SearchV2PagingSource.Factory
        return (T) new SearchV2PagingSource.Factory() {
          @Override
          public SearchV2PagingSource create(SearchV2Request request) {
            // Search results are built against the ClubCache held in eventsHelper.
            return new SearchV2PagingSource(request, ApplicationComponent.createServerDataSource(parentComponent), userComponentImpl.eventsHelper.get());
          }
        };

        case 38: // com.lanvitia.android.data.network.paging.SearchUsersPagingSource.Factory
        return (T) new SearchUsersPagingSource.Factory() {
          @Override
          public SearchUsersPagingSource create(FollowScopedSearchRequest request) {
            // Both the user-search factory here and the suggested-speakers factory (case 40) pass
            // searchHelper. Results from either source are therefore written through the same
            // provider.
            return new SearchUsersPagingSource(request, ApplicationComponent.createServerDataSource(parentComponent), userComponentImpl.searchHelper.get());
          }
        };

        case 39: // cache.UsersListCache
        return (T) new cache.UsersListCache();

        case 40: // com.lanvitia.android.data.network.paging.SuggestedSpeakersPagingSource.Factory
        return (T) new SuggestedSpeakersPagingSource.Factory() {
          @Override
          public SuggestedSpeakersPagingSource create(SuggestedSpeakersPagingSource.Filter filter) {
            return new SuggestedSpeakersPagingSource(filter, ApplicationComponent.createServerDataSource(parentComponent), userComponentImpl.searchHelper.get());
          }
        };

        case 41: // com.lanvitia.android.data.network.paging.SuggestedFollowPagingSource.Factory
        return (T) new SuggestedFollowPagingSource.Factory() {
          @Override
          public SuggestedFollowPagingSource create(boolean firstPageOnly, OnboardingState onboardingState,
              int specificJoinedMonthsAgo) {
            // All three caller arguments are passed through unchanged. This source takes no cache
            // or helper, only a server data source.
            return new SuggestedFollowPagingSource(firstPageOnly, onboardingState, specificJoinedMonthsAgo, ApplicationComponent.createServerDataSource(parentComponent));
          }
        };

        case 42: // com.lanvitia.android.data.network.paging.SuggestedClubsPagingSource.Factory
        return (T) new SuggestedClubsPagingSource.Factory() {
          @Override
          public SuggestedClubsPagingSource create() {
            return new SuggestedClubsPagingSource(ApplicationComponent.createServerDataSource(parentComponent));
          }
        };

        case 43: // com.lanvitia.android.data.repos.ClubRepo
        // ClubRepo takes the user and event repos, so asking for it first also builds both of
        // them.
        return (T) new ClubRepo(userComponentImpl.coroutineScope.get(), ApplicationContextModule_ProvideContextFactory.provideContext(parentComponent.contextModule), ApplicationComponent.createServerDataSource(parentComponent), userComponentImpl.userRepo.get(), userComponentImpl.eventRepo.get(), userComponentImpl.eventsStateHelper.get(), parentComponent.userManagerProvider.get(), userComponentImpl.eventsHelper.get(), userComponentImpl.clubMembersPagingSourceFactory.get(), userComponentImpl.searchClubMembersPagingSourceFactory.get());

        case 44: // com.lanvitia.android.data.network.paging.GetClubMembersPagingSource.Factory
        return (T) new GetClubMembersPagingSource.Factory() {
          @Override
          public GetClubMembersPagingSource create(int clubId) {
            return new GetClubMembersPagingSource(clubId, ApplicationComponent.createServerDataSource(parentComponent));
          }
        };

        case 45: // com.lanvitia.android.data.network.paging.SearchClubMembersPagingSource.Factory
        return (T) new SearchClubMembersPagingSource.Factory() {
          @Override
          public SearchClubMembersPagingSource create(ClubMemberSearchRequest request) {
            return new SearchClubMembersPagingSource(request, ApplicationComponent.createServerDataSource(parentComponent));
          }
        };

        case 46: // com.lanvitia.android.data.repos.TopicRepo
        // Four topic sources come from factories and are built again on each create.
        // TopicsByCategoryPagingSource is instead built once here and given to the TopicRepo.
        return (T) new TopicRepo(userComponentImpl.coroutineScope.get(), ApplicationComponent.createServerDataSource(parentComponent), userComponentImpl.eventRepo.get(), userComponentImpl.userRepo.get(), userComponentImpl.eventsHelper.get(), parentComponent.userManagerProvider.get(), userComponentImpl.eventsStateHelper.get(), userComponentImpl.topicEntityPagingSourceFactory.get(), userComponentImpl.searchTopicsPagingSourceFactory.get(), userComponentImpl.userFollowedTopicsPagingSourceFactory.get(), userComponentImpl.suggestedTopicsPagingSourceFactory.get(), new TopicsByCategoryPagingSource(ApplicationComponent.createServerDataSource(userComponentImpl.parentComponent)));

        case 47: // com.lanvitia.android.data.network.paging.TopicEntityPagingSource.Factory
        return (T) new TopicEntityPagingSource.Factory() {
          @Override
          public TopicEntityPagingSource create(TopicEntityRequest request) {
            return new TopicEntityPagingSource(request, ApplicationComponent.createServerDataSource(parentComponent), userComponentImpl.eventsHelper.get());
          }
        };

        case 48: // com.lanvitia.android.data.network.paging.SearchTopicsPagingSource.Factory
        return (T) new SearchTopicsPagingSource.Factory() {
          @Override
          public SearchTopicsPagingSource create(SearchV2Request request) {
            return new SearchTopicsPagingSource(request, ApplicationComponent.createServerDataSource(parentComponent));
          }
        };

        case 49: // com.lanvitia.android.data.network.paging.GetUserFollowedTopicsPagingSource.Factory
        return (T) new GetUserFollowedTopicsPagingSource.Factory() {
          @Override
          public GetUserFollowedTopicsPagingSource create(int userId) {
            return new GetUserFollowedTopicsPagingSource(userId, ApplicationComponent.createServerDataSource(parentComponent));
          }
        };

        case 50: // com.lanvitia.android.data.network.paging.SuggestedTopicsPagingSource.Factory
        return (T) new SuggestedTopicsPagingSource.Factory() {
          @Override
          public SuggestedTopicsPagingSource create(SourceLocation source) {
            return new SuggestedTopicsPagingSource(source, ApplicationComponent.createServerDataSource(parentComponent), userComponentImpl.eventsStateHelper.get());
          }
        };

        case 51: // com.lanvitia.android.data.repos.ReplayRepo
        // ReplayRepo gets the replay factory (52) and the ReplayStateHelper (53).
        return (T) new ReplayRepo(ApplicationComponent.createServerDataSource(parentComponent), userComponentImpl.replaysPagingSourceFactory.get(), userComponentImpl.replayStateHelper.get());

        case 52: // com.lanvitia.android.data.network.paging.GetReplaysPagingSource.Factory
        return (T) new GetReplaysPagingSource.Factory() {
          @Override
          public GetReplaysPagingSource create(Integer limit, Integer offset) {
            // limit and offset are boxed Integers and reach the source unchanged, null included.
            return new GetReplaysPagingSource(limit, offset, ApplicationComponent.createServerDataSource(parentComponent));
          }
        };

        case 53: // cache.ReplayStateHelper
        return (T) new cache.ReplayStateHelper();

        case 54: // com.lanvitia.android.data.repos.NotificationRepo
        // The only dependency is a server data source.
        return (T) new NotificationRepo(ApplicationComponent.createServerDataSource(parentComponent));

        case 55: // com.lanvitia.android.data.repos.PaymentsRepo
        // The payments factory is passed in, so each recent-payments source is built on demand.
        return (T) new PaymentsRepo(ApplicationComponent.createServerDataSource(parentComponent), userComponentImpl.recentPaymentsPagingSourceFactory.get());

        case 56: // com.lanvitia.android.data.network.paging.GetRecentPaymentsPagingSource.Factory
        return (T) new GetRecentPaymentsPagingSource.Factory() {
          @Override
          public GetRecentPaymentsPagingSource create() {
            return new GetRecentPaymentsPagingSource(ApplicationComponent.createServerDataSource(parentComponent));
          }
        };

        case 57: // com.lanvitia.android.data.repos.PromptRepo
        // PromptRepo shares the user PubNub client with UserRepo, the backchannel repo and the
        // wave repo.
        return (T) new PromptRepo(ApplicationComponent.createServerDataSource(parentComponent), userComponentImpl.userPubNubClient.get());

        case 58: // com.lanvitia.backchannel.data.repos.DefaultBackchannelRepo
        // The BackchannelDataSource is built inline from the parent's backchannel service, user
        // manager and error converter. The parent's user manager is fetched a second time for the
        // repo itself. The two chat stores, the presence store, the scope and the PubNub client
        // come from this component.
        return (T) new DefaultBackchannelRepo(new BackchannelDataSource(userComponentImpl.parentComponent.backchannelServiceProvider.get(), userComponentImpl.parentComponent.userManagerProvider.get(), userComponentImpl.parentComponent.errorConverterProvider.get()), parentComponent.userManagerProvider.get(), userComponentImpl.userRepo.get(), userComponentImpl.chatMessageStore.get(), userComponentImpl.chatStore.get(), userComponentImpl.imageStore.get(), userComponentImpl.coroutineScope.get(), userComponentImpl.userPubNubClient.get());

        case 59: // com.lanvitia.android.core.storage.Store<java.lang.String,com.lanvitia.pubsub.user.backchannel.models.remote.ChatMessage>
        return (T) new Store<>(userComponentImpl.coroutineScope.get());

        case 60: // com.lanvitia.android.core.storage.Store<java.lang.String,com.lanvitia.pubsub.user.backchannel.models.remote.Chat>
        return (T) new Store<>(userComponentImpl.coroutineScope.get());

        case 61: // speakers.SpeakerHelper
        return (T) new speakers.SpeakerHelper();

        case 62: // com.lanvitia.emoji.EmojiReactionProvider
        // The only dependency is the parent's language store.
        return (T) new EmojiReactionProvider(parentComponent.languageStoreProvider.get());

        case 63: // com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
        // This case builds a new EvneDorDataSource directly. Its paging factories build their
        // own data sources again, each time they create a source.
        return (T) new EvneDorRepo(userComponentImpl.coroutineScope.get(), userComponentImpl.userPubNubClient.get(), userComponentImpl.evneBexPubNubClient.get(), UserComponentImpl.createEvneDorDataSource(userComponentImpl), userComponentImpl.evneDorPagingSourceFactory.get(), userComponentImpl.evneBexMembersPagingSourceFactory.get(), userComponentImpl.clubsHelper.get(), userComponentImpl.evneBexSuggestedUsersPagingSourceFactory.get(), userComponentImpl.searchEvneBexMembersPagingSourceFactory.get(), userComponentImpl.searchEvneBexUsersForInvitePagingSourceFactory.get(), parentComponent.userManagerProvider.get(), userComponentImpl.userRepo.get(), userComponentImpl.eventRepo.get(), userComponentImpl.eventsStateHelper.get(), userComponentImpl.eventsHelper.get(), userComponentImpl.evneDorCache.get(), userComponentImpl.waitlistPagingSourceFactory.get(), userComponentImpl.waitlistHelper.get(), userComponentImpl.emojiReactionProvider.get());

        case 64: // com.lanvitia.pubsub.dralerex.client.EvneBexPubNubClient
        // Mirrors case 29, except that it wraps the PubNub instance from case 65.
        return (T) new EvneBexPubNubClient(parentComponent.jsonProvider.get(), userComponentImpl.evneBexPubNub.get(), userComponentImpl.coroutineScope.get(), userComponentImpl.dataConfig.get());

        case 65: // com.pubnub.api.PubNub
        {
          // The session id, TLS and exponential reconnection settings are the same as in case 30.
          // No presence timeout or log verbosity is set, so PubNub's defaults apply to this
          // instance.
          env.Environment environment = parentComponent.environmentProvider.get();
          PNConfiguration configuration = new PNConfiguration(userComponentImpl.userSession.getId());
          environment.getPubNubSubscribeKey();
          configuration.setSubscribeKey("YOUR_PUBNUB_SUBSCRIBE_KEY");
          environment.getPubNubPublishKey();
          configuration.setPublishKey("YOUR_PUBNUB_PUBLISH_KEY");
          configuration.setSecure(true);
          configuration.setReconnectionPolicy(PNReconnectionPolicy.EXPONENTIAL);
          return (T) new PubNub(configuration);
        }

        case 66: // com.lanvitia.lib.dralerex.data.network.EvneDorPagingSource.Factory
        return (T) new EvneDorPagingSource.Factory() {
          @Override
          public EvneDorPagingSource create(CacheStrategy cacheStrategy, SourceLocation source) {
            // The caller's cache strategy and source location pass through, and evneDorHelper is
            // read on each create.
            return new EvneDorPagingSource(cacheStrategy, source, UserComponentImpl.createEvneDorDataSource(userComponentImpl), userComponentImpl.evneDorHelper.get());
          }
        };

        case 67: // app.dralerex.EvneDorRequest
        return (T) new app.dralerex.EvneDorRequest();

        case 68: // com.lanvitia.lib.dralerex.data.paging.GetEvneBexMembersPagingSource.Factory
        return (T) new GetEvneBexMembersPagingSource.Factory() {
          @Override
          public GetEvneBexMembersPagingSource create(long clubId) {
            // The club id is a primitive long here. The parent's event tracker is passed along.
            return new GetEvneBexMembersPagingSource(clubId, UserComponentImpl.createEvneDorDataSource(userComponentImpl), parentComponent.eventTrackerProvider.get());
          }
        };

        case 69: // clubs.ClubsHelper
        // The binding is to clubs.ClubsHelper, but the object built is the empty
        // DefaultClubsHelper.
        return (T) new DefaultClubsHelper();

        case 70: // com.lanvitia.lib.dralerex.data.paging.GetEvneBexSuggestedUsersContactsPagingSource.Factory
        return (T) new GetEvneBexSuggestedUsersContactsPagingSource.Factory() {
          @Override
          public GetEvneBexSuggestedUsersContactsPagingSource create(Long clubId,
              List<contacts.ContactEntry> contacts) {
            // clubId is a boxed Long, so a null id reaches the source unchanged. The contact list
            // is passed as given.
            return new GetEvneBexSuggestedUsersContactsPagingSource(clubId, contacts, UserComponentImpl.createEvneDorDataSource(userComponentImpl));
          }
        };

        case 71: // com.lanvitia.lib.dralerex.data.network.SearchEvneBexMembersPagingSource.Factory
        return (T) new SearchEvneBexMembersPagingSource.Factory() {
          @Override
          public SearchEvneBexMembersPagingSource create(SearchEvneBexMembersPagingRequest searchRequest) {
            return new SearchEvneBexMembersPagingSource(searchRequest, UserComponentImpl.createEvneDorDataSource(userComponentImpl));
          }
        };

        case 72: // com.lanvitia.lib.dralerex.data.network.SearchEvneBexUsersForInvitePagingSource.Factory
        return (T) new SearchEvneBexUsersForInvitePagingSource.Factory() {
          @Override
          public SearchEvneBexUsersForInvitePagingSource create(
              SearchEvneBexMembersPagingRequest searchRequest) {
            // Besides a new data source, each invite-search source reads
            // evneBexUsersContactsRequest, which case 73 builds with no arguments.
            return new SearchEvneBexUsersForInvitePagingSource(searchRequest, UserComponentImpl.createEvneDorDataSource(userComponentImpl), userComponentImpl.evneBexUsersContactsRequest.get());
          }
        };

        case 73: // app.dralerex.EvneBexUsersContactsRequest
        return (T) new app.dralerex.EvneBexUsersContactsRequest();

        case 74: // com.lanvitia.lib.dralerex.data.network.paging.GetWaitlistPagingSource.Factory
        return (T) new GetWaitlistPagingSource.Factory() {
          @Override
          public GetWaitlistPagingSource create(long clubId, SourceLocation source) {
            // The club id and source location pass through, with a new data source for each
            // create.
            return new GetWaitlistPagingSource(clubId, source, UserComponentImpl.createEvneDorDataSource(userComponentImpl));
          }
        };

        case 75: // waitlist.WaitlistHelper
        // Like case 69, it returns an empty implementation class.
        return (T) new DefaultWaitlistHelper();

        case 76: // social.nav.UserPrefsHolder
        return (T) new social.nav.UserPrefsHolder(parentComponent.preferenceStoreProvider.get());

        case 77: // com.lanvitia.wave.data.repos.DefaultWaveRepo
        // A WaveDataSource is built inline from the parent's wave service, user manager and error
        // converter. The sent and received wave stores, the presence store, the scope, the user
        // cache and the PubNub client come from this component.
        return (T) new DefaultWaveRepo(new WaveDataSource(userComponentImpl.parentComponent.waveServiceProvider.get(), userComponentImpl.parentComponent.userManagerProvider.get(), userComponentImpl.parentComponent.errorConverterProvider.get()), userComponentImpl.sentWaveStore.get(), userComponentImpl.receivedWaveStore.get(), userComponentImpl.imageStore.get(), userComponentImpl.coroutineScope.get(), userComponentImpl.userCache.get(), userComponentImpl.userPubNubClient.get());

        case 78: // com.lanvitia.android.core.storage.Store<java.lang.Integer,com.lanvitia.wave.data.models.local.SentWave>
        return (T) new Store<>(userComponentImpl.coroutineScope.get());

        case 79: // com.lanvitia.android.core.storage.Store<java.lang.Integer,com.lanvitia.wave.data.models.local.ReceivedWave>
        return (T) new Store<>(userComponentImpl.coroutineScope.get());

        case 80: // helpers.WaveHelper
        // WaveHelper needs only the application context from the parent's context module.
        return (T) new helpers.WaveHelper(ApplicationContextModule_ProvideContextFactory.provideContext(parentComponent.contextModule));

        // Reached only for an id outside 0 to 80. The AssertionError carries the id, which points
        // back to the Provider field that was created with the wrong number.
        default: throw new AssertionError(id);
      }
    }

    /**
     * This final class has an empty body, so it compiles only because clubs.ClubsHelper declares
     * no abstract methods. Every call on it lands on interface defaults or on Object.
     */
    public static final class DefaultClubsHelper implements clubs.ClubsHelper {}

    /**
     * The same holds as for DefaultClubsHelper: with an empty body, waitlist.WaitlistHelper must
     * declare no abstract methods for this class to compile.
     */
    public static final class DefaultWaitlistHelper implements waitlist.WaitlistHelper {}
  }
}
