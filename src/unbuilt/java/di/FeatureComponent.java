/*
 * Builds the Mavericks view-model factory map for the app's feature screens out of integer-keyed
 * providers. The constructor keeps the application component and an ActivityModule, then creates
 * one provider for each id from 0 to 129, and each id matches a case of the same number in
 * SwitchingProvider. createViewModelProviderMap calls get() on the 124 view-model providers and
 * keys each result by its view-model class in an ImmutableMap. SwitchingProvider picks
 * getProvider0 or getProvider1 from the id's hundreds and switches on the id to build a factory, a
 * UserRepo or a ChannelShareActionMapper. createSearchSourceFactory separately assembles a
 * SearchSourceFactory from five search sources.
 */
package di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.activity.ActivityViewModel;
import com.lanvitia.android.channels.mvi.ChannelHostViewModel;
import com.lanvitia.android.channels.mvi.ChannelViewModel;
import com.lanvitia.android.data.network.paging.SuggestedFollowPagingSource;
import com.lanvitia.android.data.repos.UserRepo;
import com.lanvitia.android.shared.data.SearchChannelUsersDataSource;
import com.lanvitia.android.ui.InAppNotificationsViewModel;
import com.lanvitia.android.ui.blocklist.BlockListViewModel;
import com.lanvitia.android.ui.channels.insights.ChannelInsightsViewModel;
import com.lanvitia.android.ui.channels.links.PinnedRoomLinkViewModel;
import com.lanvitia.android.ui.channels.users.follow.JalneNoViewModel;
import com.lanvitia.android.ui.channels.users.invite.InviteBarActionSheetViewModel;
import com.lanvitia.android.ui.channels.users.ping.PingUserViewModel;
import com.lanvitia.android.ui.channels.users.search.SearchInRoomViewModel;
import com.lanvitia.android.ui.clubs.ClubMemberSearchViewModel;
import com.lanvitia.android.ui.clubs.ClubViewModel;
import com.lanvitia.android.ui.clubs.HalfClubRulesViewModel;
import com.lanvitia.android.ui.clubs.create.CreateClubViewModel;
import com.lanvitia.android.ui.clubs.invites.GrowClubViewModel;
import com.lanvitia.android.ui.clubs.nominations.ClubNominationsViewModel;
import com.lanvitia.android.ui.clubs.rules.EditClubRulesViewModel;
import com.lanvitia.android.ui.creation.RenviNixViewModel;
import com.lanvitia.android.ui.events.EventsViewModel;
import com.lanvitia.android.ui.events.HalfEventViewModel;
import com.lanvitia.android.ui.events.creation.AddEditEventViewModel;
import com.lanvitia.android.ui.explore.ExploreViewModel;
import com.lanvitia.android.ui.explore.TopicsByCategoryViewModel;
import com.lanvitia.android.ui.hallway.HallwayTabViewModel;
import com.lanvitia.android.ui.hallway.buddyList.BuddyListViewModel;
import com.lanvitia.android.ui.hallway.feed.ExpandedReplayCarouselViewModel;
import com.lanvitia.android.ui.hallway.feed.FeedListViewModel;
import com.lanvitia.android.ui.hallway.feed.FeedListViewModel2;
import com.lanvitia.android.ui.invites.InvitesViewModel;
import com.lanvitia.android.ui.main.MainTabBottomSheetAccessoryToolbarViewModel;
import com.lanvitia.android.ui.main.MainTabViewModel;
import com.lanvitia.android.ui.onboarding.CollectAgeViewModel;
import com.lanvitia.android.ui.onboarding.CollectNameViewModel;
import com.lanvitia.android.ui.onboarding.CollectPhoneNumberViewModel;
import com.lanvitia.android.ui.onboarding.CollectUsernameViewModel;
import com.lanvitia.android.ui.onboarding.ContactPermissionsViewModel;
import com.lanvitia.android.ui.onboarding.FollowFriendsViewModel;
import com.lanvitia.android.ui.onboarding.FollowSuggestionsViewModel;
import com.lanvitia.android.ui.onboarding.ValidateNumberViewModel;
import com.lanvitia.android.ui.onboarding.ValidateNumberWithCallViewModel;
import com.lanvitia.android.ui.onboarding.WaitlistViewModel;
import com.lanvitia.android.ui.onboarding.WelcomeRoomViewModel;
import com.lanvitia.android.ui.onboarding.WelcomeViewModel;
import com.lanvitia.android.ui.onboarding.clubs.OnboardingClubsViewModel;
import com.lanvitia.android.ui.onboarding.topics.OnboardingTopicsViewModel;
import com.lanvitia.android.ui.payments.PaymentsRegistrationViewModel;
import com.lanvitia.android.ui.payments.RecentPaymentsViewModel;
import com.lanvitia.android.ui.payments.SendDirectPaymentViewModel;
import com.lanvitia.android.ui.profile.ClubListViewModel;
import com.lanvitia.android.ui.profile.EditAliasViewModel;
import com.lanvitia.android.ui.profile.EditBioViewModel;
import com.lanvitia.android.ui.profile.EditPhotoViewModel;
import com.lanvitia.android.ui.profile.FollowListViewModel;
import com.lanvitia.android.ui.profile.HalfProfileContainerViewModel;
import com.lanvitia.android.ui.profile.HalfProfileViewModel;
import com.lanvitia.android.ui.profile.ProfileViewModel;
import com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsViewModel;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryContainerViewModel;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryViewModel;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectChannelViewModel;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectSubCategoryViewModel;
import com.lanvitia.android.ui.profile.branoRen.BranoRenViewModel;
import com.lanvitia.android.ui.profile.settings.AccountViewModel;
import com.lanvitia.android.ui.profile.settings.DeactivateViewModel;
import com.lanvitia.android.ui.profile.settings.LanguagesViewModel;
import com.lanvitia.android.ui.profile.settings.NotificationSettingsViewModel;
import com.lanvitia.android.ui.profile.settings.SettingsViewModel;
import com.lanvitia.android.ui.profile.settings.ThemeSelectionViewModel;
import com.lanvitia.android.ui.profile.settings.debug.ExperimentationOverrideViewModel;
import com.lanvitia.android.ui.profile.settings.debug.FeatureFlagsViewModel;
import com.lanvitia.android.ui.profile.topics.UserTopicsViewModel;
import com.lanvitia.android.ui.recentSpeakers.RecentSpeakersViewModel;
import com.lanvitia.android.ui.search.UniversalSearchViewModel;
import com.lanvitia.android.ui.selection.SelectionViewModel;
import com.lanvitia.android.ui.setup.ProfileSetupViewModel;
import com.lanvitia.android.ui.setup.contacts.FindFriendsUpsellViewModel;
import com.lanvitia.android.ui.setup.notifications.NotificationSettingUpsellViewModel;
import com.lanvitia.android.ui.setup.twitter.ConnectTwitterViewModel;
import com.lanvitia.android.ui.topics.TopicPageViewModel;
import com.lanvitia.backchannel.archive.BackchannelArchiveViewModel;
import com.lanvitia.backchannel.chat.BackchannelChatViewModel;
import com.lanvitia.backchannel.create.BackchannelCreateChatViewModel;
import com.lanvitia.backchannel.data.network.ChatRecipientsDataSource;
import com.lanvitia.backchannel.inbox.BackchannelInboxViewModel;
import com.lanvitia.backchannel.members.BackchannelMembersViewModel;
import com.lanvitia.chat.ui.RoomChatViewModel;
import com.lanvitia.navigation.ui.NavigationViewModel;
import com.lanvitia.rooms.clips.ShareChannelClipDialogViewModel;
import com.lanvitia.rooms.creation.ui.CreateChannelContainerViewModel;
import com.lanvitia.rooms.creation.ui.RoomSetupViewModel;
import com.lanvitia.rooms.creation.ui.SelectGameViewModel;
import com.lanvitia.rooms.creation.ui.SelectUsersViewModel;
import com.lanvitia.rooms.creation.ui.StartRoomViewModel;
import com.lanvitia.rooms.settings.ui.PinnedLinkCheckViewModel;
import com.lanvitia.rooms.settings.ui.RoomSettingsContainerViewModel;
import com.lanvitia.rooms.settings.ui.RoomSettingsGameViewModel;
import com.lanvitia.rooms.settings.ui.SelectLanguageViewModel;
import com.lanvitia.rooms.settings.ui.SetChannelTitleViewModel;
import com.lanvitia.rooms.sharing.ShareChannelActionSheetViewModel;
import com.lanvitia.rooms.sharing.ShareChannelComposerViewModel;
import com.lanvitia.search.data.CompositeSelectableUserDataSource;
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel;
import com.lanvitia.dralerex.description.DescriptionViewerEvneBexViewModel;
import com.lanvitia.dralerex.description.EditEvneBexDescriptionViewModel;
import com.lanvitia.dralerex.guide.MelveNorViewModel;
import com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel;
import com.lanvitia.dralerex.members.EvneBexMembersBlockedListViewModel;
import com.lanvitia.dralerex.members.EvneBexMembersListViewModel;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsDetailEvneBexViewModel;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexViewModel;
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupViewModel;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexViewModel;
import com.lanvitia.dralerex.ui.EvneBexListViewModel;
import com.lanvitia.dralerex.ui.EvneBexWallViewModel;
import com.lanvitia.dralerex.ui.expanded_emoji.EvneBexExpandedEmojiViewModel;
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadsViewModel;
import com.lanvitia.dralerex.ui.reaction_sheet.ReactionsSheetViewModel;
import com.lanvitia.dralerex.updates.UserPromptViewModel;
import com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexViewModel;
import com.lanvitia.topics.ui.TopicsComposerViewModel;
import com.lanvitia.wave.WaveBarViewModel;
import com.lanvitia.wave.WaveCoordinatorViewModel;
import com.google.common.collect.ImmutableMap;

import dagger.hilt.EntryPoints;
import session.SessionComponent;
import app.channels.insights.ChannelShareActionMapper;
import invites.InviteViewModel;
import modules.ActivityModule;
import onboarding.AddPhotoViewModel;
import onboarding.InvitedByViewModel;
import providers.ProviderFactory;
import app.data.search.ClubOrUserSearchSource;
import app.data.search.SearchSourceFactory;
import app.data.search.SuggestedTopicSearchSource;
import app.data.search.TopicSearchSource;
import app.data.search.UserSearchSource;
import session.SessionComponentHandler;
import viewmodel.ViewModelFactory;
import wave.WaveBarViewState;
import wave.WaveCoordinatorViewState;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the per-screen providers and hands ViewModelFactoryBase its class-to-factory map through
 * createViewModelProviderMap. An instance is bound to one ApplicationComponent and one
 * ActivityModule for its whole life, because both fields are final and are set before any provider
 * is created. The provider fields are public and non-final, but within this class only the
 * constructor assigns them.
 */
public final class FeatureComponent extends ViewModelFactoryBase {

  /**
   * Application-level graph, passed to every provider the constructor creates. SwitchingProvider
   * reads sessionComponentHandlerProvider from it in case 26 and resourcesProvider in case 34, and
   * createSearchSourceFactory reads sessionComponentHandlerProvider five times.
   */
  public final ApplicationComponent appComponent;

  /**
   * Read back only by SwitchingProvider case 26, through module.sessionModule. That case throws a
   * NullPointerException from Objects.requireNonNull when this field is null. A FeatureComponent
   * built with a null ActivityModule therefore fails when case 26 first runs, not in the
   * constructor.
   */
  public final ActivityModule sessionModule;

  /**
   * Typed as Provider<Object>, like most view-model provider fields here. The real type is checked
   * only when createViewModelProviderMap casts the get() result to ViewModelFactory. A provider
   * that returns something else therefore shows up there as a ClassCastException, and the whole
   * map fails to build.
   */
  public Provider<Object> activityViewModelProvider;

  public Provider<Object> channelViewModelProvider;

  public Provider<Object> channelHostViewModelProvider;

  public Provider<Object> mainTabViewModelProvider;

  public Provider<Object> inAppNotificationsViewModelProvider;

  public Provider<Object> welcomeViewModelProvider;

  public Provider<Object> collectPhoneNumberViewModelProvider;

  public Provider<Object> validateNumberViewModelProvider;

  public Provider<Object> validateNumberWithCallViewModelProvider;

  public Provider<Object> invitedByViewModelProvider;

  public Provider<Object> inviteBarActionSheetViewModelProvider;

  public Provider<Object> waitlistViewModelProvider;

  public Provider<Object> collectNameViewModelProvider;

  public Provider<Object> collectAgeViewModelProvider;

  public Provider<Object> collectUsernameViewModelProvider;

  public Provider<Object> addPhotoViewModelProvider;

  public Provider<Object> topicPageViewModelProvider;

  public Provider<Object> languagesViewModelProvider;

  public Provider<Object> themeSelectionViewModelProvider;

  public Provider<Object> editPhotoViewModelProvider;

  /**
   * Typed as the helper factory it yields rather than Object, and not put into the view-model map.
   * Id 21 pairs with SwitchingProvider case 21, which builds a SuggestedFollowPagingSourceFactory
   * with the switching provider as its argument.
   */
  public Provider<SuggestedFollowPagingSource.Factory> suggestedFollowPagingSourceFactoryProvider;

  public Provider<Object> followSuggestionsViewModelProvider;

  public Provider<Object> followFriendsViewModelProvider;

  public Provider<Object> onboardingTopicsViewModelProvider;

  public Provider<Object> onboardingClubsViewModelProvider;

  /**
   * A repository provider rather than a view-model factory, so it has no entry in
   * createViewModelProviderMap. Its value comes from SwitchingProvider case 26, which looks up the
   * session component again each time that case runs.
   */
  public Provider<UserRepo> userRepoProvider;

  public Provider<Object> contactPermissionsViewModelProvider;

  public Provider<Object> hallwayTabViewModelProvider;

  public Provider<Object> mainTabBottomSheetAccessoryToolbarViewModelProvider;

  public Provider<Object> userPromptViewModelProvider;

  /**
   * Supplies the factory that the view-model map stores under FeedListViewModel2.class.
   * feedListViewModelProvider supplies the one under FeedListViewModel.class. Id 30 pairs with
   * case 30, which builds HallwayFeedViewModelFactory with no constructor argument.
   */
  public Provider<Object> hallwayFeedViewModelProvider;

  public Provider<Object> feedListViewModelProvider;

  public Provider<Object> buddyListViewModelProvider;

  /**
   * Not a view-model provider. Id 34 builds a ChannelShareActionMapper from the application's
   * resources in SwitchingProvider case 34, and the result never enters the view-model map.
   */
  public Provider<ChannelShareActionMapper> channelShareActionMapperProvider;

  public Provider<Object> channelInsightsViewModelProvider;

  public Provider<Object> profileViewModelProvider;

  public Provider<Object> followListViewModelProvider;

  public Provider<Object> halfProfileViewModelProvider;

  public Provider<Object> clubListViewModelProvider;

  public Provider<Object> userTopicsViewModelProvider;

  public Provider<Object> settingsViewModelProvider;

  public Provider<Object> notificationSettingsViewModelProvider;

  public Provider<Object> deactivateViewModelProvider;

  public Provider<Object> accountViewModelProvider;

  public Provider<Object> paymentsRegistrationViewModelProvider;

  public Provider<Object> sendDirectPaymentViewModelProvider;

  public Provider<Object> recentPaymentsViewModelProvider;

  public Provider<Object> clubViewModelProvider;

  public Provider<Object> clubMemberSearchViewModelProvider;

  public Provider<Object> createClubViewModelProvider;

  /**
   * Id 50 pairs with case 50, which builds SelectionViewModelFactory without passing the switching
   * provider, so that factory gets nothing from the component graph at construction.
   */
  public Provider<Object> selectionViewModelProvider;

  public Provider<Object> eventsViewModelProvider;

  public Provider<Object> invitesViewModelProvider;

  /**
   * Id 53 pairs with case 53, which returns a SimpleViewModelFactory built with no arguments. The
   * map stores it under InviteViewModel.class.
   */
  public Provider<Object> inviteViewModelProvider;

  public Provider<Object> halfEventViewModelProvider;

  public Provider<Object> addEditEventViewModelProvider;

  /**
   * Helper factory provider with id 57, left out of the view-model map. Case 57 builds a
   * SharedDataSourceFactory and passes it the switching provider.
   */
  public Provider<SearchChannelUsersDataSource.Factory> searchChannelUsersDataSourceFactoryProvider;

  public Provider<Object> searchInRoomViewModelProvider;

  public Provider<Object> jalneNoViewModelProvider;

  /**
   * Helper factory provider with id 60, left out of the view-model map. Case 60 builds a
   * CompositeSelectableUserDataSourceFactory from the switching provider.
   */
  public Provider<CompositeSelectableUserDataSource.Factory> compositeSelectableUserDataSourceFactoryProvider;

  public Provider<Object> pingUserViewModelProvider;

  public Provider<Object> renviNixViewModelProvider;

  public Provider<Object> halfClubRulesViewModelProvider;

  public Provider<Object> editBioViewModelProvider;

  public Provider<Object> editAliasViewModelProvider;

  public Provider<Object> halfProfileContainerViewModelProvider;

  public Provider<Object> reportIncidentSelectCategoryViewModelProvider;

  public Provider<Object> reportIncidentSelectCategoryContainerViewModelProvider;

  public Provider<Object> reportIncidentSelectSubCategoryViewModelProvider;

  public Provider<Object> reportIncidentSelectChannelViewModelProvider;

  public Provider<Object> reportIncidentAddDetailsViewModelProvider;

  public Provider<Object> exploreViewModelProvider;

  public Provider<Object> universalSearchViewModelProvider;

  public Provider<Object> welcomeRoomViewModelProvider;

  public Provider<Object> growClubViewModelProvider;

  public Provider<Object> editClubRulesViewModelProvider;

  public Provider<Object> recentSpeakersViewModelProvider;

  public Provider<Object> clubNominationsViewModelProvider;

  public Provider<Object> profileSetupViewModelProvider;

  public Provider<Object> notificationSettingUpsellViewModelProvider;

  public Provider<Object> connectTwitterViewModelProvider;

  public Provider<Object> featureFlagsViewModelProvider;

  public Provider<Object> experimentationOverrideViewModelProvider;

  public Provider<Object> branoRenViewModelProvider;

  public Provider<Object> pinnedRoomLinkViewModelProvider;

  public Provider<Object> expandedReplayCarouselViewModelProvider;

  public Provider<Object> topicsByCategoryViewModelProvider;

  public Provider<Object> findFriendsUpsellViewModelProvider;

  public Provider<Object> blockListViewModelProvider;

  public Provider<Object> backchannelInboxViewModelProvider;

  public Provider<Object> backchannelChatViewModelProvider;

  /**
   * Helper factory provider with id 92, not in the view-model map. Case 92 builds a
   * BackchannelChatRecipientsFactory.
   */
  public Provider<ChatRecipientsDataSource.ChatRecipientsDataSourceFactory> chatRecipientsDataSourceFactoryProvider;

  public Provider<Object> backchannelCreateChatViewModelProvider;

  public Provider<Object> backchannelMembersViewModelProvider;

  public Provider<Object> backchannelArchiveViewModelProvider;

  public Provider<Object> roomChatViewModelProvider;

  public Provider<Object> navigationViewModelProvider;

  public Provider<Object> createChannelContainerViewModelProvider;

  public Provider<Object> startRoomViewModelProvider;

  public Provider<Object> selectGameViewModelProvider;

  public Provider<Object> roomSettingsGameViewModelProvider;

  public Provider<Object> selectUsersViewModelProvider;

  public Provider<Object> roomSetupViewModelProvider;

  public Provider<Object> pinnedLinkCheckViewModelProvider;

  public Provider<Object> selectLanguageViewModelProvider;

  /**
   * Id 105 pairs with case 105. It is the only case in getProvider1 that builds its factory,
   * RoomSettingsContainerViewModelFactory, without any constructor argument.
   */
  public Provider<Object> roomSettingsContainerViewModelProvider;

  public Provider<Object> shareChannelActionSheetViewModelProvider;

  public Provider<Object> shareChannelComposerViewModelProvider;

  public Provider<Object> shareChannelClipDialogViewModelProvider;

  public Provider<Object> setChannelTitleViewModelProvider;

  public Provider<Object> evneBexListViewModelProvider;

  public Provider<Object> evneBexWallViewModelProvider;

  public Provider<Object> meldaVexViewModelProvider;

  public Provider<Object> inviteEvneBexViewModelProvider;

  public Provider<Object> melveNorViewModelProvider;

  public Provider<Object> waitlistEvneBexViewModelProvider;

  public Provider<Object> settingsEvneBexViewModelProvider;

  public Provider<Object> notificationSettingsEvneBexViewModelProvider;

  public Provider<Object> notificationSettingsDetailEvneBexViewModelProvider;

  public Provider<Object> evneBexMembersListViewModelProvider;

  public Provider<Object> evneBexMembersBlockedListViewModelProvider;

  public Provider<Object> editEvneBexDescriptionViewModelProvider;

  public Provider<Object> descriptionViewerEvneBexViewModelProvider;

  public Provider<Object> evneBexRecurringRoomSetupViewModelProvider;

  public Provider<Object> evneBexExpandedEmojiViewModelProvider;

  public Provider<Object> reactionsSheetViewModelProvider;

  public Provider<Object> evneBexMessageThreadsViewModelProvider;

  public Provider<Object> topicsComposerViewModelProvider;

  /**
   * Declared with the wave bar's AssistedFactory type. createViewModelProviderMap casts its get()
   * result to ViewModelFactory<WaveBarViewModel, WaveBarViewState>, so the object case 128 builds
   * must also implement ViewModelFactory. Otherwise the map build fails with a ClassCastException,
   * and the generic arguments are not checked at runtime.
   */
  public Provider<WaveBarViewModel.AssistedFactory> waveBarViewModelProvider;

  /**
   * Set up the same way as the wave bar provider. It is typed as WaveCoordinatorViewModel.Factory,
   * cast to ViewModelFactory<WaveCoordinatorViewModel, WaveCoordinatorViewState> in the map, and
   * backed by id 129, the highest id getProvider1 handles.
   */
  public Provider<WaveCoordinatorViewModel.Factory> waveCoordinatorViewModelProvider;

  /**
   * Stores both components, then creates 130 providers for ids 0 through 129. It passes this to
   * each provider so that one can later reach sessionModule through it. The reference escapes
   * before the constructor returns. SwitchingProvider's own constructor only stores its arguments,
   * so a SwitchingProvider reads the component's fields no earlier than its get() call.
   */
  public FeatureComponent(ApplicationComponent appComponent, ActivityModule sessionModule) {
    // Both final fields are assigned before any provider exists, so they are already set by the
    // time any of those providers holds a reference to this component.
    this.appComponent = appComponent;
    this.sessionModule = sessionModule;

    // The integer is the provider id and matches the SwitchingProvider case of the same number;
    // here case 0 builds ActivityViewModelFactory. To trace a field to what it produces, look up
    // its id in getProvider0 for 0 to 99 or in getProvider1 for 100 to 129.
    activityViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 0);
    channelViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 1);
    channelHostViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 2);
    mainTabViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 3);
    inAppNotificationsViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 4);
    welcomeViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 5);
    collectPhoneNumberViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 6);
    validateNumberViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 7);
    validateNumberWithCallViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 8);
    invitedByViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 9);
    inviteBarActionSheetViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 10);
    waitlistViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 11);
    collectNameViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 12);
    collectAgeViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 13);
    collectUsernameViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 14);
    addPhotoViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 15);
    topicPageViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 16);
    languagesViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 17);
    themeSelectionViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 18);
    editPhotoViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 19);
    // Ids are assigned out of numeric order in six places: 21 before 20 here, then 26 before 25,
    // 34 before 33, 57 before 56, 60 before 59 and 92 before 91. In each pair, the helper or
    // repository provider is created just ahead of the view-model provider whose id is one lower.
    suggestedFollowPagingSourceFactoryProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 21);
    followSuggestionsViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 20);
    followFriendsViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 22);
    onboardingTopicsViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 23);
    onboardingClubsViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 24);
    // Unlike the view-model providers, this one and channelShareActionMapperProvider wrap a
    // SwitchingProvider directly. Trace: 26 divided by 100 is 0, so get() goes to getProvider0,
    // and its case 26 returns the session's UserRepo.
    userRepoProvider = ProviderFactory.wrap(new SwitchingProvider<UserRepo>(appComponent, this,
        26));
    contactPermissionsViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 25);
    hallwayTabViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 27);
    mainTabBottomSheetAccessoryToolbarViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent,
        this, 28);
    userPromptViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 29);
    hallwayFeedViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 30);
    feedListViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 31);
    buddyListViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 32);
    // Id 34 takes the same route as id 26. 34 / 100 is 0, so getProvider0 matches case 34 and
    // returns a new ChannelShareActionMapper built from component.resourcesProvider.get().
    channelShareActionMapperProvider = ProviderFactory.wrap(new SwitchingProvider<ChannelShareActionMapper>(appComponent, this, 34));
    channelInsightsViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 33);
    profileViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 35);
    followListViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 36);
    halfProfileViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 37);
    clubListViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 38);
    userTopicsViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 39);
    settingsViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 40);
    notificationSettingsViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 41);
    deactivateViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 42);
    accountViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 43);
    paymentsRegistrationViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 44);
    sendDirectPaymentViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 45);
    recentPaymentsViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 46);
    clubViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 47);
    clubMemberSearchViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 48);
    createClubViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 49);
    selectionViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 50);
    eventsViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 51);
    invitesViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 52);
    inviteViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 53);
    halfEventViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 54);
    addEditEventViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 55);
    // Id 57 provides the SearchChannelUsersDataSource.Factory and is set ahead of id 56, the
    // SearchInRoomViewModel provider.
    searchChannelUsersDataSourceFactoryProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 57);
    searchInRoomViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 56);
    jalneNoViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 58);
    // Id 60 provides the CompositeSelectableUserDataSource.Factory and is set ahead of id 59, the
    // PingUserViewModel provider.
    compositeSelectableUserDataSourceFactoryProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 60);
    pingUserViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 59);
    renviNixViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 61);
    halfClubRulesViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 62);
    editBioViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 63);
    editAliasViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 64);
    halfProfileContainerViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 65);
    reportIncidentSelectCategoryViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 66);
    reportIncidentSelectCategoryContainerViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 67);
    reportIncidentSelectSubCategoryViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 68);
    reportIncidentSelectChannelViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 69);
    reportIncidentAddDetailsViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 70);
    exploreViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 71);
    universalSearchViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 72);
    welcomeRoomViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 73);
    growClubViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 74);
    editClubRulesViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 75);
    recentSpeakersViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 76);
    clubNominationsViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 77);
    profileSetupViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 78);
    notificationSettingUpsellViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 79);
    connectTwitterViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 80);
    featureFlagsViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 81);
    experimentationOverrideViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 82);
    branoRenViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 83);
    pinnedRoomLinkViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 84);
    expandedReplayCarouselViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 85);
    topicsByCategoryViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 86);
    findFriendsUpsellViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 87);
    blockListViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 88);
    backchannelInboxViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 89);
    backchannelChatViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 90);
    // Id 92 provides the ChatRecipientsDataSourceFactory and is set ahead of id 91, the
    // BackchannelCreateChatViewModel provider. Case 92 builds it as a
    // BackchannelChatRecipientsFactory.
    chatRecipientsDataSourceFactoryProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 92);
    backchannelCreateChatViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 91);
    backchannelMembersViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 93);
    backchannelArchiveViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 94);
    roomChatViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 95);
    navigationViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 96);
    createChannelContainerViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 97);
    startRoomViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 98);
    selectGameViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 99);
    // First id of the second block. 100 / 100 is 1, so SwitchingProvider.get() routes ids 100 to
    // 129 to getProvider1 rather than getProvider0.
    roomSettingsGameViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 100);
    selectUsersViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 101);
    roomSetupViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 102);
    pinnedLinkCheckViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 103);
    selectLanguageViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 104);
    roomSettingsContainerViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 105);
    shareChannelActionSheetViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 106);
    shareChannelComposerViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 107);
    shareChannelClipDialogViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 108);
    setChannelTitleViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 109);
    evneBexListViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 110);
    evneBexWallViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 111);
    meldaVexViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 112);
    inviteEvneBexViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 113);
    melveNorViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 114);
    waitlistEvneBexViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 115);
    settingsEvneBexViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 116);
    notificationSettingsEvneBexViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 117);
    notificationSettingsDetailEvneBexViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 118);
    evneBexMembersListViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 119);
    evneBexMembersBlockedListViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 120);
    editEvneBexDescriptionViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 121);
    descriptionViewerEvneBexViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 122);
    evneBexRecurringRoomSetupViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 123);
    evneBexExpandedEmojiViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 124);
    reactionsSheetViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 125);
    evneBexMessageThreadsViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 126);
    topicsComposerViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 127);
    // The last two ids are the wave factories. A new id after 129 needs a matching case in
    // getProvider1. One at 200 or above also needs a new branch in SwitchingProvider.get();
    // otherwise get() throws AssertionError.
    waveBarViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 128);
    waveCoordinatorViewModelProvider = FrameworkProviders.createFrameworkProvider(appComponent, this, 129);
  }

  /**
   * Builds a new map on every call and calls get() on each view-model provider while doing so. Any
   * provider that throws, or that returns something that is not a ViewModelFactory, therefore
   * stops the whole map from being built.
   */
  @Override
  public final Map<Class<? extends MavericksViewModel<?>>, ViewModelFactory<?, ?>> createViewModelProviderMap(
      ) {
    // The expected size of 124 equals the number of put calls below, one per view-model provider:
    // 130 ids minus the six helper ids 21, 26, 34, 57, 60 and 92. A wrong count only affects
    // presizing. build() throws IllegalArgumentException on a duplicate key, so adding an entry
    // for a class already present breaks the whole map.
    return ImmutableMap.<Class<? extends MavericksViewModel<?>>, ViewModelFactory<?, ?>>builderWithExpectedSize(124)
        .put(ActivityViewModel.class, (ViewModelFactory) activityViewModelProvider.get())
        .put(ChannelViewModel.class, (ViewModelFactory) channelViewModelProvider.get())
        .put(ChannelHostViewModel.class, (ViewModelFactory) channelHostViewModelProvider.get())
        .put(MainTabViewModel.class, (ViewModelFactory) mainTabViewModelProvider.get())
        .put(InAppNotificationsViewModel.class, (ViewModelFactory) inAppNotificationsViewModelProvider.get())
        .put(WelcomeViewModel.class, (ViewModelFactory) welcomeViewModelProvider.get())
        .put(CollectPhoneNumberViewModel.class, (ViewModelFactory) collectPhoneNumberViewModelProvider.get())
        .put(ValidateNumberViewModel.class, (ViewModelFactory) validateNumberViewModelProvider.get())
        .put(ValidateNumberWithCallViewModel.class, (ViewModelFactory) validateNumberWithCallViewModelProvider.get())
        .put(InvitedByViewModel.class, (ViewModelFactory) invitedByViewModelProvider.get())
        .put(InviteBarActionSheetViewModel.class, (ViewModelFactory) inviteBarActionSheetViewModelProvider.get())
        .put(WaitlistViewModel.class, (ViewModelFactory) waitlistViewModelProvider.get())
        .put(CollectNameViewModel.class, (ViewModelFactory) collectNameViewModelProvider.get())
        .put(CollectAgeViewModel.class, (ViewModelFactory) collectAgeViewModelProvider.get())
        .put(CollectUsernameViewModel.class, (ViewModelFactory) collectUsernameViewModelProvider.get())
        .put(AddPhotoViewModel.class, (ViewModelFactory) addPhotoViewModelProvider.get())
        .put(TopicPageViewModel.class, (ViewModelFactory) topicPageViewModelProvider.get())
        .put(LanguagesViewModel.class, (ViewModelFactory) languagesViewModelProvider.get())
        .put(ThemeSelectionViewModel.class, (ViewModelFactory) themeSelectionViewModelProvider.get())
        .put(EditPhotoViewModel.class, (ViewModelFactory) editPhotoViewModelProvider.get())
        .put(FollowSuggestionsViewModel.class, (ViewModelFactory) followSuggestionsViewModelProvider.get())
        .put(FollowFriendsViewModel.class, (ViewModelFactory) followFriendsViewModelProvider.get())
        .put(OnboardingTopicsViewModel.class, (ViewModelFactory) onboardingTopicsViewModelProvider.get())
        .put(OnboardingClubsViewModel.class, (ViewModelFactory) onboardingClubsViewModelProvider.get())
        .put(ContactPermissionsViewModel.class, (ViewModelFactory) contactPermissionsViewModelProvider.get())
        .put(HallwayTabViewModel.class, (ViewModelFactory) hallwayTabViewModelProvider.get())
        .put(MainTabBottomSheetAccessoryToolbarViewModel.class, (ViewModelFactory) mainTabBottomSheetAccessoryToolbarViewModelProvider.get())
        .put(UserPromptViewModel.class, (ViewModelFactory) userPromptViewModelProvider.get())
        .put(FeedListViewModel2.class, (ViewModelFactory) hallwayFeedViewModelProvider.get())
        .put(FeedListViewModel.class, (ViewModelFactory) feedListViewModelProvider.get())
        .put(BuddyListViewModel.class, (ViewModelFactory) buddyListViewModelProvider.get())
        .put(ChannelInsightsViewModel.class, (ViewModelFactory) channelInsightsViewModelProvider.get())
        .put(ProfileViewModel.class, (ViewModelFactory) profileViewModelProvider.get())
        .put(FollowListViewModel.class, (ViewModelFactory) followListViewModelProvider.get())
        .put(HalfProfileViewModel.class, (ViewModelFactory) halfProfileViewModelProvider.get())
        .put(ClubListViewModel.class, (ViewModelFactory) clubListViewModelProvider.get())
        .put(UserTopicsViewModel.class, (ViewModelFactory) userTopicsViewModelProvider.get())
        .put(SettingsViewModel.class, (ViewModelFactory) settingsViewModelProvider.get())
        .put(NotificationSettingsViewModel.class, (ViewModelFactory) notificationSettingsViewModelProvider.get())
        .put(DeactivateViewModel.class, (ViewModelFactory) deactivateViewModelProvider.get())
        .put(AccountViewModel.class, (ViewModelFactory) accountViewModelProvider.get())
        .put(PaymentsRegistrationViewModel.class, (ViewModelFactory) paymentsRegistrationViewModelProvider.get())
        .put(SendDirectPaymentViewModel.class, (ViewModelFactory) sendDirectPaymentViewModelProvider.get())
        .put(RecentPaymentsViewModel.class, (ViewModelFactory) recentPaymentsViewModelProvider.get())
        .put(ClubViewModel.class, (ViewModelFactory) clubViewModelProvider.get())
        .put(ClubMemberSearchViewModel.class, (ViewModelFactory) clubMemberSearchViewModelProvider.get())
        .put(CreateClubViewModel.class, (ViewModelFactory) createClubViewModelProvider.get())
        .put(SelectionViewModel.class, (ViewModelFactory) selectionViewModelProvider.get())
        .put(EventsViewModel.class, (ViewModelFactory) eventsViewModelProvider.get())
        .put(InvitesViewModel.class, (ViewModelFactory) invitesViewModelProvider.get())
        .put(InviteViewModel.class, (ViewModelFactory) inviteViewModelProvider.get())
        .put(HalfEventViewModel.class, (ViewModelFactory) halfEventViewModelProvider.get())
        .put(AddEditEventViewModel.class, (ViewModelFactory) addEditEventViewModelProvider.get())
        .put(SearchInRoomViewModel.class, (ViewModelFactory) searchInRoomViewModelProvider.get())
        .put(JalneNoViewModel.class, (ViewModelFactory) jalneNoViewModelProvider.get())
        .put(PingUserViewModel.class, (ViewModelFactory) pingUserViewModelProvider.get())
        .put(RenviNixViewModel.class, (ViewModelFactory) renviNixViewModelProvider.get())
        .put(HalfClubRulesViewModel.class, (ViewModelFactory) halfClubRulesViewModelProvider.get())
        .put(EditBioViewModel.class, (ViewModelFactory) editBioViewModelProvider.get())
        .put(EditAliasViewModel.class, (ViewModelFactory) editAliasViewModelProvider.get())
        .put(HalfProfileContainerViewModel.class, (ViewModelFactory) halfProfileContainerViewModelProvider.get())
        .put(ReportIncidentSelectCategoryViewModel.class, (ViewModelFactory) reportIncidentSelectCategoryViewModelProvider.get())
        .put(ReportIncidentSelectCategoryContainerViewModel.class, (ViewModelFactory) reportIncidentSelectCategoryContainerViewModelProvider.get())
        .put(ReportIncidentSelectSubCategoryViewModel.class, (ViewModelFactory) reportIncidentSelectSubCategoryViewModelProvider.get())
        .put(ReportIncidentSelectChannelViewModel.class, (ViewModelFactory) reportIncidentSelectChannelViewModelProvider.get())
        .put(ReportIncidentAddDetailsViewModel.class, (ViewModelFactory) reportIncidentAddDetailsViewModelProvider.get())
        .put(ExploreViewModel.class, (ViewModelFactory) exploreViewModelProvider.get())
        .put(UniversalSearchViewModel.class, (ViewModelFactory) universalSearchViewModelProvider.get())
        .put(WelcomeRoomViewModel.class, (ViewModelFactory) welcomeRoomViewModelProvider.get())
        .put(GrowClubViewModel.class, (ViewModelFactory) growClubViewModelProvider.get())
        .put(EditClubRulesViewModel.class, (ViewModelFactory) editClubRulesViewModelProvider.get())
        .put(RecentSpeakersViewModel.class, (ViewModelFactory) recentSpeakersViewModelProvider.get())
        .put(ClubNominationsViewModel.class, (ViewModelFactory) clubNominationsViewModelProvider.get())
        .put(ProfileSetupViewModel.class, (ViewModelFactory) profileSetupViewModelProvider.get())
        .put(NotificationSettingUpsellViewModel.class, (ViewModelFactory) notificationSettingUpsellViewModelProvider.get())
        .put(ConnectTwitterViewModel.class, (ViewModelFactory) connectTwitterViewModelProvider.get())
        .put(FeatureFlagsViewModel.class, (ViewModelFactory) featureFlagsViewModelProvider.get())
        .put(ExperimentationOverrideViewModel.class, (ViewModelFactory) experimentationOverrideViewModelProvider.get())
        .put(BranoRenViewModel.class, (ViewModelFactory) branoRenViewModelProvider.get())
        .put(PinnedRoomLinkViewModel.class, (ViewModelFactory) pinnedRoomLinkViewModelProvider.get())
        .put(ExpandedReplayCarouselViewModel.class, (ViewModelFactory) expandedReplayCarouselViewModelProvider.get())
        .put(TopicsByCategoryViewModel.class, (ViewModelFactory) topicsByCategoryViewModelProvider.get())
        .put(FindFriendsUpsellViewModel.class, (ViewModelFactory) findFriendsUpsellViewModelProvider.get())
        .put(BlockListViewModel.class, (ViewModelFactory) blockListViewModelProvider.get())
        .put(BackchannelInboxViewModel.class, (ViewModelFactory) backchannelInboxViewModelProvider.get())
        .put(BackchannelChatViewModel.class, (ViewModelFactory) backchannelChatViewModelProvider.get())
        .put(BackchannelCreateChatViewModel.class, (ViewModelFactory) backchannelCreateChatViewModelProvider.get())
        .put(BackchannelMembersViewModel.class, (ViewModelFactory) backchannelMembersViewModelProvider.get())
        .put(BackchannelArchiveViewModel.class, (ViewModelFactory) backchannelArchiveViewModelProvider.get())
        .put(RoomChatViewModel.class, (ViewModelFactory) roomChatViewModelProvider.get())
        .put(NavigationViewModel.class, (ViewModelFactory) navigationViewModelProvider.get())
        .put(CreateChannelContainerViewModel.class, (ViewModelFactory) createChannelContainerViewModelProvider.get())
        .put(StartRoomViewModel.class, (ViewModelFactory) startRoomViewModelProvider.get())
        .put(SelectGameViewModel.class, (ViewModelFactory) selectGameViewModelProvider.get())
        .put(RoomSettingsGameViewModel.class, (ViewModelFactory) roomSettingsGameViewModelProvider.get())
        .put(SelectUsersViewModel.class, (ViewModelFactory) selectUsersViewModelProvider.get())
        .put(RoomSetupViewModel.class, (ViewModelFactory) roomSetupViewModelProvider.get())
        .put(PinnedLinkCheckViewModel.class, (ViewModelFactory) pinnedLinkCheckViewModelProvider.get())
        .put(SelectLanguageViewModel.class, (ViewModelFactory) selectLanguageViewModelProvider.get())
        .put(RoomSettingsContainerViewModel.class, (ViewModelFactory) roomSettingsContainerViewModelProvider.get())
        .put(ShareChannelActionSheetViewModel.class, (ViewModelFactory) shareChannelActionSheetViewModelProvider.get())
        .put(ShareChannelComposerViewModel.class, (ViewModelFactory) shareChannelComposerViewModelProvider.get())
        .put(ShareChannelClipDialogViewModel.class, (ViewModelFactory) shareChannelClipDialogViewModelProvider.get())
        .put(SetChannelTitleViewModel.class, (ViewModelFactory) setChannelTitleViewModelProvider.get())
        .put(EvneBexListViewModel.class, (ViewModelFactory) evneBexListViewModelProvider.get())
        .put(EvneBexWallViewModel.class, (ViewModelFactory) evneBexWallViewModelProvider.get())
        .put(MeldaVexViewModel.class, (ViewModelFactory) meldaVexViewModelProvider.get())
        .put(InviteEvneBexViewModel.class, (ViewModelFactory) inviteEvneBexViewModelProvider.get())
        .put(MelveNorViewModel.class, (ViewModelFactory) melveNorViewModelProvider.get())
        .put(WaitlistEvneBexViewModel.class, (ViewModelFactory) waitlistEvneBexViewModelProvider.get())
        .put(SettingsEvneBexViewModel.class, (ViewModelFactory) settingsEvneBexViewModelProvider.get())
        .put(NotificationSettingsEvneBexViewModel.class, (ViewModelFactory) notificationSettingsEvneBexViewModelProvider.get())
        .put(NotificationSettingsDetailEvneBexViewModel.class, (ViewModelFactory) notificationSettingsDetailEvneBexViewModelProvider.get())
        .put(EvneBexMembersListViewModel.class, (ViewModelFactory) evneBexMembersListViewModelProvider.get())
        .put(EvneBexMembersBlockedListViewModel.class, (ViewModelFactory) evneBexMembersBlockedListViewModelProvider.get())
        .put(EditEvneBexDescriptionViewModel.class, (ViewModelFactory) editEvneBexDescriptionViewModelProvider.get())
        .put(DescriptionViewerEvneBexViewModel.class, (ViewModelFactory) descriptionViewerEvneBexViewModelProvider.get())
        .put(EvneBexRecurringRoomSetupViewModel.class, (ViewModelFactory) evneBexRecurringRoomSetupViewModelProvider.get())
        .put(EvneBexExpandedEmojiViewModel.class, (ViewModelFactory) evneBexExpandedEmojiViewModelProvider.get())
        .put(ReactionsSheetViewModel.class, (ViewModelFactory) reactionsSheetViewModelProvider.get())
        .put(EvneBexMessageThreadsViewModel.class, (ViewModelFactory) evneBexMessageThreadsViewModelProvider.get())
        .put(TopicsComposerViewModel.class, (ViewModelFactory) topicsComposerViewModelProvider.get())
        .put(WaveBarViewModel.class, (ViewModelFactory<WaveBarViewModel, WaveBarViewState>) waveBarViewModelProvider.get())
        .put(WaveCoordinatorViewModel.class, (ViewModelFactory<WaveCoordinatorViewModel, WaveCoordinatorViewState>) waveCoordinatorViewModelProvider.get())
        .build();
  }

  /**
   * Turns an integer id into the object it produces and runs the switch again on every get(). Most
   * cases therefore return a new instance per call, and any holding of an instance is left to
   * whatever wraps this provider. Most factories it builds receive this provider as their
   * argument, which gives them the stored component and FeatureComponent references.
   */
  @SuppressWarnings("NullableProblems")
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Application graph that case 26 uses for the session handler and case 34 uses for resources.
     */
    public final ApplicationComponent component;

    /**
     * The owning FeatureComponent, despite the field name. Case 26 reads its sessionModule.
     */
    public final FeatureComponent module;

    /**
     * Selects the case in get(). Ids 0 to 129 have cases, and any other value ends in an
     * AssertionError that carries the id.
     */
    public final int providerId;

    /**
     * Only stores its arguments, so constructing a SwitchingProvider never touches the component
     * graph. Every lookup happens inside get().
     */
    public SwitchingProvider(ApplicationComponent component, FeatureComponent module, int providerId) {
      this.component = component;
      this.module = module;
      this.providerId = providerId;
    }

    // Provider ids are handled in blocks of 100.
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Integer division picks the block: 128 / 100 is 1, giving getProvider1, while 26 / 100 is
      // 0, giving getProvider0. Java division truncates toward zero, so a negative id such as -5
      // also lands in block 0 and then reaches that method's default case.
      switch (providerId / 100) {
        case 0:
          // The (T) cast is unchecked because of type erasure. A type mismatch between the id and
          // the declared T therefore surfaces as a ClassCastException only where the caller uses
          // the result, not here.
          return (T) getProvider0();
        case 1:
          return (T) getProvider1();
        // Ids of 200 or more arrive here directly and throw AssertionError, whose message is the
        // id.
        default:
          throw new AssertionError(providerId);
      }
    }

    /**
     * Covers ids 0 to 99. Most cases pass this SwitchingProvider to the factory's constructor.
     * Cases 9, 30, 50, 53, 65 and 67 build their factory with no arguments, and cases 26 and 34
     * return a dependency instead of a factory.
     */
    protected Object getProvider0() {
      switch(providerId) {
        case 0:
          // Each case creates a new object with new, so two get() calls on the same
          // SwitchingProvider with id 0 yield two distinct ActivityViewModelFactory instances.
          return new ActivityViewModelFactory(this);

        case 1:
          return new ChannelViewModelFactory(this);

        case 2:
          return new ChannelHostViewModelFactory(this);

        case 3:
          return new MainTabViewModelFactory(this);

        case 4:
          return new InAppNotificationsViewModelFactory(this);

        case 5:
          return new WelcomeViewModelFactory(this);

        case 6:
          return new CollectPhoneNumberViewModelFactory(this);

        case 7:
          return new ValidateNumberViewModelFactory(this);

        case 8:
          return new ValidateNumberWithCallViewModelFactory(this);

        case 9:
          // Case 9 builds ProfileSetupViewModelFactory with no constructor argument. Case 78
          // builds a separate ProfileSetupViewModelFactory2 that does receive this provider.
          return new ProfileSetupViewModelFactory();

        case 10:
          return new InviteBarActionSheetViewModelFactory(this);

        case 11:
          return new WaitlistViewModelFactory(this);

        case 12:
          return new CollectNameViewModelFactory(this);

        case 13:
          return new CollectAgeViewModelFactory(this);

        case 14:
          return new CollectUsernameViewModelFactory(this);

        case 15:
          return new CollectInfoViewModelFactory(this);

        case 16:
          return new TopicPageViewModelFactory(this);

        case 17:
          return new LanguagesViewModelFactory(this);

        case 18:
          return new ThemeSelectionViewModelFactory(this);

        case 19:
          return new EditPhotoViewModelFactory(this);

        case 20:
          return new FollowSuggestionsViewModelFactory(this);

        // Returns a helper factory rather than a view-model factory. FeatureComponent exposes it
        // only through suggestedFollowPagingSourceFactoryProvider, and it is not keyed in the
        // view-model map.
        case 21:
          return new SuggestedFollowPagingSourceFactory(this);

        case 22:
          return new FollowFriendsViewModelFactory(this);

        case 23:
          return new OnboardingTopicsViewModelFactory(this);

        case 24:
          return new OnboardingClubsViewModelFactory(this);

        case 25:
          return new ContactPermissionsViewModelFactory(this);

        // Returns a dependency instead of a factory, resolved when the case runs. The handler is
        // fetched from the application component on each run, so the UserRepo returned comes from
        // whatever session component that handler exposes at that moment.
        case 26:
          {
            // The user repository comes from the session component's entry point.
            ActivityModule activityModule = module.sessionModule;
            // Fetched from the application-level provider each time case 26 runs, before any of
            // the null checks below.
            SessionComponentHandler sessionComponentHandler = component.sessionComponentHandlerProvider.get();
            // Checks only that the owning FeatureComponent was given an ActivityModule. The local
            // is not used further in this case, so a null module throws here after the handler has
            // already been fetched.
            Objects.requireNonNull(activityModule);
            // Kotlin's runtime null check, with the parameter name as its message. A null handler
            // throws here instead of failing inside EntryPoints.get.
            Intrinsics.checkNotNullParameter(sessionComponentHandler, "sessionComponentHandler");
            // Hilt's EntryPoints.get returns the handler viewed through the SessionComponent
            // entry-point interface, and the repository is read from that interface's userRepo()
            // method.
            UserRepo userRepo = ((SessionComponent) EntryPoints.get(sessionComponentHandler, SessionComponent.class)).userRepo();
            // A null repository becomes a NullPointerException with this message, so callers of
            // userRepoProvider are not handed null.
            Objects.requireNonNull(userRepo, "Cannot return null from a non-@Nullable @Provides method");
            return userRepo;
          }

        case 27:
          return new HallwayTabViewModelFactory(this);

        case 28:
          return new MainTabBottomSheetAccessoryToolbarViewModelFactory(this);

        case 29:
          return new UserPromptViewModelFactory(this);

        case 30:
          // Backs hallwayFeedViewModelProvider, whose factory the view-model map stores under
          // FeedListViewModel2.class. It is one of the cases that builds its factory without this
          // provider.
          return new HallwayFeedViewModelFactory();

        case 31:
          return new FeedListViewModelFactory(this);

        case 32:
          return new BuddyListViewModelFactory(this);

        case 33:
          return new ChannelInsightsViewModelFactory(this);

        // Reads resourcesProvider from the application component at call time and passes the
        // result to the mapper's constructor. The mapper reaches FeatureComponent through
        // channelShareActionMapperProvider, not through the view-model map.
        case 34:
          return new ChannelShareActionMapper(component.resourcesProvider.get());

        case 35:
          return new ProfileViewModelFactory(this);

        case 36:
          return new FollowListViewModelFactory(this);

        case 37:
          return new HalfProfileViewModelFactory(this);

        case 38:
          return new ClubListViewModelFactory(this);

        case 39:
          return new UserTopicsViewModelFactory(this);

        case 40:
          return new SettingsViewModelFactory(this);

        case 41:
          return new NotificationSettingsViewModelFactory(this);

        case 42:
          return new DeactivateViewModelFactory(this);

        case 43:
          return new AccountViewModelFactory(this);

        case 44:
          return new PaymentsRegistrationViewModelFactory(this);

        case 45:
          return new SendDirectPaymentViewModelFactory(this);

        case 46:
          return new RecentPaymentsViewModelFactory(this);

        case 47:
          return new ClubViewModelFactory(this);

        case 48:
          return new ClubMemberSearchViewModelFactory(this);

        case 49:
          return new CreateClubViewModelFactory(this);

        case 50:
          // Another no-argument factory. Nothing from the switching provider or FeatureComponent
          // is passed to SelectionViewModelFactory when it is built.
          return new SelectionViewModelFactory();

        case 51:
          return new EventsViewModelFactory(this);

        case 52:
          return new InvitesViewModelFactory(this);

        case 53:
          // Backs inviteViewModelProvider, built without arguments. The map stores the resulting
          // SimpleViewModelFactory under InviteViewModel.class.
          return new SimpleViewModelFactory();

        case 54:
          return new HalfEventViewModelFactory(this);

        case 55:
          return new AddEditEventViewModelFactory(this);

        case 56:
          return new SearchInRoomViewModelFactory(this);

        case 57:
          // Builds SharedDataSourceFactory, which FeatureComponent exposes through
          // searchChannelUsersDataSourceFactoryProvider, typed as
          // SearchChannelUsersDataSource.Factory. Because get() casts without a check, a type
          // mismatch would appear only where that result is used.
          return new SharedDataSourceFactory(this);

        case 58:
          return new JalneNoViewModelFactory(this);

        case 59:
          return new PingUserViewModelFactory(this);

        case 60:
          // Feeds compositeSelectableUserDataSourceFactoryProvider. Like the other helper ids, it
          // is absent from the view-model map.
          return new CompositeSelectableUserDataSourceFactory(this);

        case 61:
          return new RenviNixViewModelFactory(this);

        case 62:
          return new HalfClubRulesViewModelFactory(this);

        case 63:
          return new EditBioViewModelFactory(this);

        case 64:
          return new EditAliasViewModelFactory(this);

        case 65:
          // Case 65 builds HalfProfileContainerViewModelFactory without arguments. Case 67, two
          // entries below, does the same for ReportIncidentSelectCategoryViewModelFactory.
          return new HalfProfileContainerViewModelFactory();

        case 66:
          return new ProfileReportViewModelFactory(this);

        case 67:
          return new ReportIncidentSelectCategoryViewModelFactory();

        case 68:
          return new ReportIncidentViewModelFactory(this);

        case 69:
          return new ReportMemberViewModelFactory(this);

        case 70:
          return new ReportIncidentAddDetailsViewModelFactory(this);

        case 71:
          return new ExploreViewModelFactory(this);

        case 72:
          return new UniversalSearchViewModelFactory(this);

        case 73:
          return new WelcomeRoomViewModelFactory(this);

        case 74:
          return new GrowClubViewModelFactory(this);

        case 75:
          return new EditClubRulesViewModelFactory(this);

        case 76:
          return new RecentSpeakersViewModelFactory(this);

        case 77:
          return new ClubNominationsViewModelFactory(this);

        case 78:
          return new ProfileSetupViewModelFactory2(this);

        case 79:
          return new NotificationSettingUpsellViewModelFactory(this);

        case 80:
          return new ConnectTwitterViewModelFactory(this);

        case 81:
          return new FeatureFlagsViewModelFactory(this);

        case 82:
          return new ExperimentationOverrideViewModelFactory(this);

        case 83:
          return new BranoRenViewModelFactory(this);

        case 84:
          return new PinnedRoomLinkViewModelFactory(this);

        case 85:
          return new ExpandedReplayCarouselViewModelFactory(this);

        case 86:
          return new TopicsByCategoryViewModelFactory(this);

        case 87:
          return new FindFriendsUpsellViewModelFactory(this);

        case 88:
          return new BlockListViewModelFactory(this);

        case 89:
          return new BackchannelInboxViewModelFactory(this);

        case 90:
          return new BackchannelChatViewModelFactory(this);

        case 91:
          return new BackchannelCreateChatViewModelFactory(this);

        case 92:
          // Feeds chatRecipientsDataSourceFactoryProvider, which FeatureComponent types as
          // ChatRecipientsDataSource.ChatRecipientsDataSourceFactory.
          return new BackchannelChatRecipientsFactory(this);

        case 93:
          return new BackchannelMembersViewModelFactory(this);

        case 94:
          return new BackchannelArchiveViewModelFactory(this);

        case 95:
          return new RoomChatViewModelFactory(this);

        case 96:
          return new NavigationViewModelFactory(this);

        case 97:
          return new CreateChannelContainerViewModelFactory(this);

        case 98:
          return new StartRoomViewModelFactory(this);

        // Last case of the first block. A new id below 100 belongs in this method, and one from
        // 100 up belongs in getProvider1.
        case 99:
          return new SelectGameViewModelFactory(this);

        // Every id from 0 to 99 has a case above. When this method is reached through get(), only
        // the negative ids -99 to -1 end up in this default.
        default:
          throw new AssertionError(providerId);
      }
    }

    /**
     * Covers ids 100 to 129. Case 105 is the only case here that builds its factory without this
     * provider.
     */
    protected Object getProvider1() {
      switch(providerId) {
        case 100:
          return new RoomSettingsGameViewModelFactory(this);

        case 101:
          return new SelectUsersViewModelFactory(this);

        case 102:
          return new RoomSetupViewModelFactory(this);

        case 103:
          return new PinnedLinkCheckViewModelFactory(this);

        case 104:
          return new SelectLanguageViewModelFactory(this);

        case 105:
          // Built with no arguments, unlike the other factories in this block, so it takes nothing
          // from the switching provider.
          return new RoomSettingsContainerViewModelFactory();

        case 106:
          return new ShareChannelActionSheetViewModelFactory(this);

        case 107:
          return new ShareChannelComposerViewModelFactory(this);

        case 108:
          return new ShareChannelClipDialogViewModelFactory(this);

        case 109:
          return new SetChannelTitleViewModelFactory(this);

        case 110:
          return new EvneBexListViewModelFactory(this);

        case 111:
          return new EvneBexWallViewModelFactory(this);

        case 112:
          return new MeldaVexViewModelFactory(this);

        case 113:
          return new InviteEvneBexViewModelFactory(this);

        case 114:
          return new MelveNorViewModelFactory(this);

        case 115:
          return new WaitlistEvneBexViewModelFactory(this);

        case 116:
          return new SettingsEvneBexViewModelFactory(this);

        case 117:
          return new NotificationSettingsEvneBexViewModelFactory(this);

        case 118:
          return new NotificationSettingsDetailEvneBexViewModelFactory(this);

        case 119:
          return new EvneBexMembersListViewModelFactory(this);

        case 120:
          return new EvneBexMembersBlockedListViewModelFactory(this);

        case 121:
          return new EditEvneBexDescriptionViewModelFactory(this);

        case 122:
          return new DescriptionViewerEvneBexViewModelFactory(this);

        case 123:
          return new EvneBexRecurringRoomSetupViewModelFactory(this);

        case 124:
          return new EvneBexExpandedEmojiViewModelFactory(this);

        case 125:
          return new ReactionsSheetViewModelFactory(this);

        case 126:
          return new EvneBexMessageThreadsViewModelFactory(this);

        case 127:
          return new TopicsComposerViewModelFactory(this);

        case 128:
          // Builds the factory that FeatureComponent stores behind a
          // WaveBarViewModel.AssistedFactory provider and later casts to ViewModelFactory when it
          // fills the map.
          return new WaveBarViewModelFactory(this);

        case 129:
          // Builds the factory held by waveCoordinatorViewModelProvider, the highest id with a
          // case. A new id must extend this switch.
          return new WaveCoordinatorViewModelFactory(this);

        // get() sends ids 100 to 199 here, so ids 130 to 199 reach this default and throw
        // AssertionError carrying the id.
        default:
          throw new AssertionError(providerId);
      }
    }
  }

  /**
   * Static helper that builds a SearchSourceFactory from a FeatureComponent's application
   * component, outside the provider and switch machinery. It calls
   * sessionComponentHandlerProvider.get() five times, once per source, so each source receives
   * whatever handler that provider returns at that moment. A null instance throws
   * NullPointerException on the first field read.
   */
  public static SearchSourceFactory createSearchSourceFactory(FeatureComponent instance) {
    // The constructor's argument order decides the slots: a UserSearchSource first, then two
    // ClubOrUserSearchSource instances that differ only in their integer argument (1 for the
    // first, 0 for the second), then a TopicSearchSource and a SuggestedTopicSearchSource.
    // Swapping the two club-or-user sources changes which one SearchSourceFactory receives in each
    // position.
    return new SearchSourceFactory(new UserSearchSource(instance.appComponent.sessionComponentHandlerProvider.get()), new ClubOrUserSearchSource(instance.appComponent.sessionComponentHandlerProvider.get(), 1), new ClubOrUserSearchSource(instance.appComponent.sessionComponentHandlerProvider.get(), 0), new TopicSearchSource(instance.appComponent.sessionComponentHandlerProvider.get()), new SuggestedTopicSearchSource(instance.appComponent.sessionComponentHandlerProvider.get()));
  }
}
