/*
 * Sets the dependency fields of the app's fragments for one fragment that is hosted in one
 * activity. Callers reach it through the many implemented interfaces, and each interface method
 * leads to a matching injectX method that writes the fields. Every injectX except the splash one
 * first assigns a new AppBannerHandler, built from the activity component's activity and the
 * fragment given to the constructor. Most then copy app-wide services out of appComponent's
 * providers, such as an action trail recorder, error message provider or preference store.
 * Activity-level values, namely the club settings store and the view-model factory factory, come
 * from fragmentComponent instead.
 */
package app.di;

import androidx.fragment.app.Fragment;

import appinfo.AppInfo;
import app.banner.AppBannerHandler;
import app.errors.ErrorMessageProvider;
import prefs.PreferenceStore;
import tracking.EventTracker;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.lanvitia.activity.ActivityFragment;
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;
import com.lanvitia.android.core.ui.WrappedBottomSheetFragment;
import com.lanvitia.android.shared.preferences.DeviceSharedPreferences;
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment;
import com.lanvitia.android.ui.blocklist.BlockListFragment;
import com.lanvitia.android.ui.channels.ChannelContainerFragment;
import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.android.ui.channels.insights.ChannelInsightsFragment;
import com.lanvitia.android.ui.channels.links.PinnedRoomLinkFragment;
import com.lanvitia.android.ui.channels.dalbeto.DalbeToQueueFragment;
import com.lanvitia.android.ui.channels.reactions.SendChannelReactionBottomSheetFragment;
import com.lanvitia.android.ui.channels.users.follow.JalneNoFragment;
import com.lanvitia.android.ui.channels.users.ping.PingUserFragment;
import com.lanvitia.android.ui.channels.users.recent.RecentlyDepartedSpeakersFragment;
import com.lanvitia.android.ui.channels.users.search.SearchInRoomFragment;
import com.lanvitia.android.ui.channels.views.RaiseHandFragment;
import com.lanvitia.android.ui.clubs.ClubFragment;
import com.lanvitia.android.ui.clubs.ClubMemberSearchFragment;
import com.lanvitia.android.ui.clubs.HalfClubRulesFragment;
import com.lanvitia.android.ui.clubs.HalfWelcomeNewClubFragment;
import com.lanvitia.android.ui.clubs.create.CreateClubFragment;
import com.lanvitia.android.ui.clubs.description.EditClubDescriptionFragment;
import com.lanvitia.android.ui.clubs.invites.GrowClubFragment;
import com.lanvitia.android.ui.clubs.nominations.ClubNominationsFragment;
import com.lanvitia.android.ui.clubs.rules.EditClubRulesFragment;
import com.lanvitia.android.ui.creation.RenviNixFragment;
import com.lanvitia.android.ui.events.EventsFragment;
import com.lanvitia.android.ui.events.HalfEventFragment;
import com.lanvitia.android.ui.events.creation.AddEditEventFragment;
import com.lanvitia.android.ui.events.creation.EventHostClubFragment;
import com.lanvitia.android.ui.explore.ExploreFragment;
import com.lanvitia.android.ui.explore.TopicsByCategoryFragment;
import com.lanvitia.android.ui.hallway.HallwayTabFragment;
import com.lanvitia.android.ui.hallway.feed.ExpandedReplayCarouselFragment;
import com.lanvitia.android.ui.hallway.feed.FeedListFragment;
import com.lanvitia.android.ui.invites.InvitesFragment;
import com.lanvitia.android.ui.invites.PendingInvitesFragment;
import com.lanvitia.android.ui.main.MainTabBottomSheetAccessoryToolbarFragment;
import com.lanvitia.android.ui.main.MainTabFragment;
import com.lanvitia.android.ui.onboarding.AddPhotoFragment;
import com.lanvitia.android.ui.onboarding.CollectAgeFragment;
import com.lanvitia.android.ui.onboarding.CollectNameFragment;
import com.lanvitia.android.ui.onboarding.CollectPhoneNumberFragment;
import com.lanvitia.android.ui.onboarding.CollectUsernameWithSuggestionsFragment;
import com.lanvitia.android.ui.onboarding.ConnectSocialAccountsFragment;
import com.lanvitia.android.ui.onboarding.ContactsPermissionFragment;
import com.lanvitia.android.ui.onboarding.FollowFriendsFragment;
import com.lanvitia.android.ui.onboarding.FollowSuggestionsFragment;
import com.lanvitia.android.ui.onboarding.InvitedByFragment;
import com.lanvitia.android.ui.onboarding.ValidateNumberFragment;
import com.lanvitia.android.ui.onboarding.ValidateNumberWithCallFragment;
import com.lanvitia.android.ui.onboarding.WaitlistFragment;
import com.lanvitia.android.ui.onboarding.WelcomeFragment;
import com.lanvitia.android.ui.onboarding.WelcomeRoomFragment;
import com.lanvitia.android.ui.onboarding.clubs.OnboardingClubsFragment;
import com.lanvitia.android.ui.onboarding.notifications.OnboardingNotificationsFragment;
import com.lanvitia.android.ui.onboarding.topics.OnboardingTopicsFragment;
import com.lanvitia.android.ui.payments.AcknowledgePaymentFragment;
import com.lanvitia.android.ui.payments.PaymentsRegistrationFragment;
import com.lanvitia.android.ui.payments.RecentPaymentsFragment;
import com.lanvitia.android.ui.payments.SendDirectPaymentFragment;
import com.lanvitia.android.ui.profile.ClubListFragment;
import com.lanvitia.android.ui.profile.EditAliasFragment;
import com.lanvitia.android.ui.profile.EditBioFragment;
import com.lanvitia.android.ui.profile.EditNameFragment;
import com.lanvitia.android.ui.profile.EditPhotoFragment;
import com.lanvitia.android.ui.profile.EditUsernameFragment;
import com.lanvitia.android.ui.profile.FollowListFragment;
import com.lanvitia.android.ui.profile.HalfProfileContainerFragment;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import com.lanvitia.android.ui.profile.ProfileFragment;
import com.lanvitia.android.ui.profile.ProfilePhotoFragment;
import com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsFragment;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryContainerFragment;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryFragment;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectChannelFragment;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectSubCategoryFragment;
import com.lanvitia.android.ui.profile.reports.ReportIncidentThanksFragment;
import com.lanvitia.android.ui.profile.reports.ReportProfileFragment;
import com.lanvitia.android.ui.profile.branoRen.BranoRenFragment;
import com.lanvitia.android.ui.profile.settings.AccountFragment;
import com.lanvitia.android.ui.profile.settings.DeactivateFragment;
import com.lanvitia.android.ui.profile.settings.LanguagesFragment;
import com.lanvitia.android.ui.profile.settings.NotificationSettingsFragment;
import com.lanvitia.android.ui.profile.settings.SettingsFragment;
import com.lanvitia.android.ui.profile.settings.ThemeSelectionFragment;
import com.lanvitia.android.ui.profile.settings.debug.ExperimentationOverrideFragment;
import com.lanvitia.android.ui.profile.settings.debug.FeatureFlagOverridesFragment;
import com.lanvitia.android.ui.profile.settings.debug.InternalSettingsFragment;
import com.lanvitia.android.ui.profile.topics.UserTopicsFragment;
import com.lanvitia.android.ui.recentSpeakers.RecentSpeakersFragment;
import com.lanvitia.android.ui.search.UniversalSearchFragment;
import com.lanvitia.android.ui.selection.SelectionFragment;
import com.lanvitia.android.ui.setup.ProfileSetupFragment;
import com.lanvitia.android.ui.setup.contacts.FindFriendsUpsellFragment;
import com.lanvitia.android.ui.setup.notifications.NotificationSettingUpsellFragment;
import com.lanvitia.android.ui.setup.twitter.ConnectTwitterDialogFragment;
import com.lanvitia.android.ui.splash.SplashFragment;
import com.lanvitia.android.ui.topics.TopicPageFragment;
import com.lanvitia.android.ui.userprompt.UserPromptInterstitialFragment;
import com.lanvitia.backchannel.archive.BackchannelArchiveFragment;
import com.lanvitia.backchannel.chat.BackchannelChatFragment;
import com.lanvitia.backchannel.container.BackchannelBottomSheetFragment;
import com.lanvitia.backchannel.create.BackchannelCreateChatFragment;
import com.lanvitia.backchannel.inbox.BackchannelInboxFragment;
import com.lanvitia.backchannel.members.BackchannelAddMemberFragment;
import com.lanvitia.backchannel.members.BackchannelChatMembersFragment;
import com.lanvitia.chat.ui.RoomChatFragment;
import com.lanvitia.pelvatia.PelvatiaFragment;
import com.lanvitia.navigation.fragment.BottomSheetNavigationHostFragment;
import com.lanvitia.rooms.clips.ShareChannelClipDialogFragment;
import com.lanvitia.rooms.common.ui.ButtonBarContainerFragment;
import com.lanvitia.rooms.creation.ui.CreateChannelContainerFragment;
import com.lanvitia.rooms.creation.ui.RoomSetupFragment;
import com.lanvitia.rooms.creation.ui.SelectGameFragment;
import com.lanvitia.rooms.creation.ui.SelectUsersFragment;
import com.lanvitia.rooms.creation.ui.StartRoomFragment;
import com.lanvitia.rooms.settings.ui.NewSelectionFragment;
import com.lanvitia.rooms.settings.ui.PinnedLinkCheckFragment;
import com.lanvitia.rooms.settings.ui.RoomSettingsContainerFragment;
import com.lanvitia.rooms.settings.ui.RoomSettingsFragment;
import com.lanvitia.rooms.settings.ui.RoomSettingsGameFragment;
import com.lanvitia.rooms.settings.ui.SelectLanguageFragment;
import com.lanvitia.rooms.settings.ui.SetChannelTitleFragment;
import com.lanvitia.rooms.sharing.ShareChannelActionSheetFragment;
import com.lanvitia.rooms.sharing.ShareChannelComposerFragment;
import com.lanvitia.dralerex.creation.recurrence.CalendarPickerSheet;
import com.lanvitia.dralerex.creation.recurrence.TimeOfDayPickerSheet;
import com.lanvitia.dralerex.creation.ui.MeldaVexFragment;
import com.lanvitia.dralerex.description.DescriptionViewerEvneBexFragment;
import com.lanvitia.dralerex.description.EditEvneBexDescriptionFragment;
import com.lanvitia.dralerex.guide.MelveNorFragment;
import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment;
import com.lanvitia.dralerex.members.EvneBexMembersBlockedListFragment;
import com.lanvitia.dralerex.members.EvneBexMembersListFragment;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsDetailEvneBexFragment;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragment;
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupFragment;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;
import com.lanvitia.dralerex.ui.EvneBexListFragment;
import com.lanvitia.dralerex.ui.EvneBexWallFragment;
import com.lanvitia.dralerex.ui.expanded_emoji.EvneBexExpandedEmojiFragment;
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadFragment;
import com.lanvitia.dralerex.ui.reaction_sheet.ReactionsSheetFragment;
import com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexFragment;
import com.lanvitia.topics.ui.TopicsComposerFragment;

/**
 * Each listed interface is met by one method of this class, either an injectX override or a
 * forwarding method near the end. That lets a caller hold this object as any one of those
 * interfaces without knowing about the other fragment types.
 */
public final class FragmentInjectorImpl extends ClubhouseComponentBase implements
    app.actions.TopicPageBinder,
    app.actionsheet.ActionCallback,
    app.backchannel.BackchannelSheetCallback,
    app.backchannel.action.ChatFragmentCallback,
    app.chat.members.BackchannelAddMemberInjector,
    app.chat.members.BackchannelChatMembersInjector,
    app.clips.share.ShareClipDialogCallback,
    app.clubs.invites.GrowClubFragmentCallback,
    app.emoji.expanded.ExpandedEmojiFragmentInjector,
    app.evnebex.BlockedEvneBexMembersListInjector,
    app.evnebex.EvneBexMembersListInjector,
    app.evnebex.guide.MelveNorAttachListener,
    app.invites.InvitesFragmentVisitor,
    app.invites.PendingInvitesFragmentVisitor,
    app.onboarding.AddPhotoVisitor,
    app.onboarding.CollectAgeVisitor,
    app.onboarding.CollectNameVisitor,
    app.onboarding.CollectPhoneNumberVisitor,
    app.onboarding.CollectUsernameVisitor,
    app.onboarding.ConnectSocialAccountsVisitor,
    app.onboarding.ContactsPermissionVisitor,
    app.onboarding.FollowFriendsVisitor,
    app.onboarding.FollowSuggestionsVisitor,
    app.onboarding.InvitedByVisitor,
    app.onboarding.OnboardingTopicsBinder,
    app.onboarding.ValidateNumberVisitor,
    app.onboarding.ValidateNumberWithCallVisitor,
    app.onboarding.WaitlistVisitor,
    app.onboarding.WelcomeRoomVisitor,
    app.onboarding.WelcomeVisitor,
    app.payments.AcknowledgePaymentCallback,
    app.payments.PaymentsRegistrationCallback,
    app.payments.RecentPaymentsCallback,
    app.payments.SendDirectPaymentCallback,
    app.report.incident.ReportIncidentAddDetailsFragmentComponent,
    app.report.incident.ReportIncidentSelectCategoryContainerFragmentComponent,
    app.report.incident.ReportIncidentSelectCategoryFragmentComponent,
    app.report.incident.ReportIncidentSelectChannelFragmentComponent,
    app.report.incident.ReportIncidentSelectSubCategoryFragmentComponent,
    app.report.incident.ReportIncidentThanksFragmentComponent,
    app.report.incident.ReportProfileFragmentComponent,
    app.ui.handlers.SheetListener,
    app.ui.listeners.RaiseHandCallback,
    app.ui.search.SearchInRoomCallback,
    app.userprompt.UserPromptInterstitialInjector,
    backchannel.BackchannelArchiveInjector,
    backchannel.create.ui.BackchannelFragmentCallback,
    backchannel.inbox.BackchannelInboxInjector,
    buttonbarinjection.ButtonBarContainerFragment_GeneratedInjector,
    chat.ui.listeners.RoomChatAttachListener,
    clubinjection.MeldaVexFragmentInjector,
    com.lanvitia.android.ui.hallway.feed.ExpandedReplayCarouselInjector,
    com.lanvitia.android.ui.hallway.feed.FeedListFragmentBinder,
    com.lanvitia.rooms.creation.ui.CreateChannelContainerInjector,
    com.lanvitia.rooms.creation.ui.RoomSetupFragmentVisitor,
    com.lanvitia.rooms.creation.ui.SelectGameFragmentVisitor,
    com.lanvitia.rooms.creation.ui.SelectUsersFragmentVisitor,
    com.lanvitia.rooms.creation.ui.StartRoomFragmentVisitor,
    connecttwitter.ConnectTwitterVisitor,
    cyvelio.NotificationSettingUpsellVisitor,
    debugsettings.ExperimentationOverrideVisitor,
    debugsettings.FeatureFlagOverridesVisitor,
    debugsettings.InternalSettingsVisitor,
    descriptioninjectors.DescriptionViewerInjector,
    descriptioninjectors.EditDescriptionInjector,
    eventcomponents.EventsFragmentComponent,
    eventcomponents.HalfEventFragmentComponent,
    findfriends.FindFriendsUpsellInjector,
    hallwaytab.HallwayTabInjector,
    injection.ActivityFragment_GeneratedInjector,
    injection.FragmentInjector,
    injectors.HyperviewInjector,
    invite.state.InviteFragmentConsumer,
    jalneno.JalneNoFragment_GeneratedInjector,
    k7.EditClubDescriptionFragmentComponent,
    maininjectors.MainTabBottomSheetAccessoryToolbarFragmentComponent,
    maininjectors.MainTabFragmentComponent,
    messagethread.SocialClubMessageThreadFragmentInjector,
    notificationinjectors.NotificationSettingsDetailFragmentComponent,
    notificationinjectors.NotificationSettingsFragmentComponent,
    onboardingclubs.OnboardingClubsInjector,
    pinginjection.PingComponent,
    pinnedlinkinjection.PinnedRoomLinkBinder,
    reactionsheet.ReactionsSheetFragmentInjector,
    recentspeakers.RecentSpeakersComponent,
    recurrenceinjectors.CalendarPickerCallback,
    recurrenceinjectors.ContinuationCallback,
    recurrenceinjectors.EvneBexRecurringRoomSetupFragmentComponent,
    renvinix.RenviNixFragmentComponent,
    replays.SavedReplaysFragment_GeneratedInjector,
    search.SearchFragmentCallback,
    selection.ActivityComponent,
    splash.SplashFragmentInjector,
    app.viewmodel.ViewModelFactories {
  // Holds the application-wide providers that the inject methods read. Each get() runs when a
  // fragment is injected, not when this object is built, so a provider that fails only fails at
  // injection time.
  public final AppComponent appComponent;
  // Activity-level component that supplies three things. It provides the activity passed to every
  // banner handler, the club settings store used by StartRoomFragment and ProfileFragment, and the
  // internal factory factory for view models.
  public final ActivityComponentImpl fragmentComponent;
  // The fragment this injector was created for. createFragmentContext always pairs it with the
  // activity, even when an inject call receives a different fragment instance.
  public final Fragment fragment;

  // Stores its three arguments without checking or calling them. A null appComponent or
  // fragmentComponent only shows up later, as a NullPointerException when an inject method or
  // createFragmentContext reads through it.
  public FragmentInjectorImpl(
      AppComponent appComponent, ActivityComponentImpl fragmentComponent,
      Fragment fragment) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
    this.fragment = fragment;
  }

  // Forwarded to from onBackchannelSheet. The parameter named fragment shadows the field, so the
  // handler is written onto the argument while createFragmentContext still builds it from the
  // field.
  @Override
  public final void injectBackchannelBottomSheetFragment(BackchannelBottomSheetFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(NotificationSettingsDetailEvneBexFragment). Sets the banner handler
  // and no other field.
  @Override
  public final void injectNotificationSettingsDetailEvneBexFragment(
      NotificationSettingsDetailEvneBexFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from handle(CreateClubFragment). The error message provider comes from
  // appComponent.appStateProvider, so, unlike the banner handler, it is not tied to this activity.
  @Override
  public final void injectCreateClubFragment(CreateClubFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.errorMessageProvider = appComponent.appStateProvider.get();
  }

  // Forwarded to from inject(NewSelectionFragment). A fresh banner handler is made on every call,
  // so injecting the same fragment twice replaces the first handler with a second one.
  @Override
  public final void injectNewSelectionFragment(NewSelectionFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(CreateChannelContainerFragment). Sets the banner handler only.
  @Override
  public final void injectCreateChannelContainerFragment(CreateChannelContainerFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from visit(ThemeSelectionFragment). Sets the banner handler only.
  @Override
  public final void injectThemeSelectionFragment(ThemeSelectionFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from onRulesReady(HalfClubRulesFragment). Sets the banner handler only.
  @Override
  public final void injectHalfClubRulesFragment(HalfClubRulesFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from visit(LanguagesFragment). Sets the banner handler only.
  @Override
  public final void injectLanguagesFragment(LanguagesFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // No forwarding method in this class calls it, so this override is itself the entry point its
  // interface declares. It sets the banner handler only.
  @Override
  public final void injectReportIncidentSelectSubCategoryFragment(
      ReportIncidentSelectSubCategoryFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from injectFragment(ReactionsSheetFragment). Sets the banner handler only.
  @Override
  public final void injectReactionsSheetFragment(ReactionsSheetFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from bindFragment(ShareChannelClipDialogFragment). Sets the banner handler only.
  @Override
  public final void injectShareChannelClipDialogFragment(ShareChannelClipDialogFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from accept(ProfileSetupFragment). Besides the banner handler, it fills
  // actionTrailRecorder from appComponent.actionTrailsProvider, the same source every action-trail
  // field in this class uses.
  @Override
  public final void injectProfileSetupFragment(ProfileSetupFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from inject(MainTabFragment). Sets the banner handler only.
  @Override
  public final void injectMainTabFragment(MainTabFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // This override is the interface entry point itself, because no forwarding method calls it. It
  // sets the banner handler only.
  @Override
  public final void injectReportProfileFragment(ReportProfileFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from visit(DeactivateFragment). Sets the banner handler only.
  @Override
  public final void injectDeactivateFragment(DeactivateFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from acknowledge(AcknowledgePaymentFragment). Sets the banner handler only.
  @Override
  public final void injectAcknowledgePaymentFragment(AcknowledgePaymentFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(ClubNominationsFragment). Sets the banner handler only.
  @Override
  public final void injectClubNominationsFragment(ClubNominationsFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // This override is the interface entry point itself, because no forwarding method calls it. It
  // sets the banner handler only.
  @Override
  public final void injectBackchannelChatMembersFragment(BackchannelChatMembersFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(HalfEventFragment). Fills three fields: the banner handler first,
  // then the error message provider and the action trail recorder, each read from its app-wide
  // provider when this runs.
  @Override
  public final void injectHalfEventFragment(HalfEventFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.errorMessageProvider = appComponent.appStateProvider.get();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from onActionSheetRequested(ShareChannelActionSheetFragment). Sets the fragment's
  // banner handler.
  @Override
  public final void injectShareChannelActionSheetFragment(ShareChannelActionSheetFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    EventTracker eventTracker = appComponent.eventTrackerProvider.get();
  }

  // This override is the interface entry point itself, because no forwarding method calls it. It
  // sets the banner handler only.
  @Override
  public final void injectReportIncidentAddDetailsFragment(ReportIncidentAddDetailsFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(ValidateNumberFragment). Pairs the banner handler with an error
  // message provider from appStateProvider. ValidateNumberWithCallFragment, by contrast, gets just
  // the handler.
  @Override
  public final void injectValidateNumberFragment(ValidateNumberFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.errorMessageProvider = appComponent.appStateProvider.get();
  }

  // This override is the interface entry point itself, because no forwarding method calls it. It
  // sets the banner handler only.
  @Override
  public final void injectButtonBarContainerFragment(ButtonBarContainerFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(SelectLanguageFragment). Sets the banner handler only.
  @Override
  public final void injectSelectLanguageFragment(SelectLanguageFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(DescriptionViewerEvneBexFragment). Sets the banner handler only.
  @Override
  public final void injectDescriptionViewerEvneBexFragment(
      DescriptionViewerEvneBexFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from handleClubFragment. Three fields are set here: the banner handler, the
  // action trail recorder and the error message provider. The last two are read in that order from
  // appComponent.
  @Override
  public final void injectClubFragment(ClubFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
    fragment.errorMessageProvider = appComponent.appStateProvider.get();
  }

  // Forwarded to from visit(SettingsFragment). Sets the fragment's banner handler.
  @Override
  public final void injectSettingsFragment(SettingsFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    DeviceSharedPreferences preferences = appComponent.deviceSharedPrefsProvider.get();
  }

  // Forwarded to from onFragmentReady(RecentlyDepartedSpeakersFragment). Adds an action trail
  // recorder to the banner handler.
  @Override
  public final void injectRecentlyDepartedSpeakersFragment(
      RecentlyDepartedSpeakersFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from inject(PingUserFragment). Adds an action trail recorder to the banner
  // handler.
  @Override
  public final void injectPingUserFragment(PingUserFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from accept(InviteEvneBexFragment). Adds an error message provider from
  // appStateProvider to the banner handler.
  @Override
  public final void injectInviteEvneBexFragment(InviteEvneBexFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.errorMessageProvider = appComponent.appStateProvider.get();
  }

  // Forwarded to from injectFragment(EvneBexMessageThreadFragment). Sets the fragment's banner
  // handler.
  @Override
  public final void injectEvneBexMessageThreadFragment(EvneBexMessageThreadFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    ActionTrailRecorder actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from onComposerRequested(ShareChannelComposerFragment). Sets the fragment's
  // banner handler.
  @Override
  public final void injectShareChannelComposerFragment(ShareChannelComposerFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    EventTracker eventTracker = appComponent.eventTrackerProvider.get();
  }

  // Forwarded to from onCalendarPickerRequested. The argument is named sheet here, so it does not
  // shadow the fragment field, but the handler is still built from that field.
  @Override
  public final void injectCalendarPickerSheet(CalendarPickerSheet sheet) {
    sheet.bannerHandler = createFragmentContext();
  }

  // Forwarded to from accept(ProfilePhotoFragment). Sets the banner handler only.
  @Override
  public final void injectProfilePhotoFragment(ProfilePhotoFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(ExpandedReplayCarouselFragment). Adds an action trail recorder to the
  // banner handler.
  @Override
  public final void injectExpandedReplayCarouselFragment(ExpandedReplayCarouselFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // This override is the interface entry point itself, because no forwarding method calls it. It
  // sets the banner handler only.
  @Override
  public final void injectReportIncidentSelectCategoryFragment(
      ReportIncidentSelectCategoryFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from onFragment(GrowClubFragment). Adds an action trail recorder to the banner
  // handler.
  @Override
  public final void injectGrowClubFragment(GrowClubFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // This override is the interface entry point itself, because no forwarding method calls it. It
  // adds an error message provider to the banner handler.
  @Override
  public final void injectTopicsComposerFragment(TopicsComposerFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.errorMessageProvider = appComponent.appStateProvider.get();
  }

  // Forwarded to from inject(FollowSuggestionsFragment). Sets three fields: the banner handler,
  // the error message provider from appStateProvider and the action trail recorder.
  @Override
  public final void injectFollowSuggestionsFragment(FollowSuggestionsFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.errorMessageProvider = appComponent.appStateProvider.get();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from inject(PinnedLinkCheckFragment). Sets the banner handler only.
  @Override
  public final void injectPinnedLinkCheckFragment(PinnedLinkCheckFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from onShowInsights(ChannelInsightsFragment). Sets the banner handler only.
  @Override
  public final void injectChannelInsightsFragment(ChannelInsightsFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(WelcomeRoomFragment). Sets the banner handler only.
  @Override
  public final void injectWelcomeRoomFragment(WelcomeRoomFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from attachFragment(MelveNorFragment). Adds an action trail recorder to the
  // banner handler.
  @Override
  public final void injectMelveNorFragment(MelveNorFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // This override is the interface entry point itself, because no forwarding method calls it. It
  // adds an action trail recorder to the banner handler.
  @Override
  public final void injectBranoRenFragment(BranoRenFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // This override is the interface entry point itself, because no forwarding method calls it. It
  // sets the banner handler, the action trail recorder and the error message provider, in that
  // order.
  @Override
  public final void injectUserTopicsFragment(UserTopicsFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
    fragment.errorMessageProvider = appComponent.appStateProvider.get();
  }

  // Forwarded to from inject(ConnectSocialAccountsFragment). Sets the banner handler and an action
  // trail recorder on the fragment.
  @Override
  public final void injectConnectSocialAccountsFragment(ConnectSocialAccountsFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
    EventTracker eventTracker = appComponent.eventTrackerProvider.get();
  }

  // Forwarded to from accept(EditAliasFragment). Sets the banner handler only.
  @Override
  public final void injectEditAliasFragment(EditAliasFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // This override is the interface entry point itself, because no forwarding method calls it. It
  // sets the fragment's banner handler.
  @Override
  public final void injectBackchannelArchiveFragment(BackchannelArchiveFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    EventTracker eventTracker = appComponent.eventTrackerProvider.get();
  }

  // Forwarded to from accept(EditBioFragment). The only profile-edit fragment here that also
  // receives a preference store; EditName, EditAlias and EditUsername get just the handler.
  @Override
  public final void injectEditBioFragment(EditBioFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.preferenceStore = appComponent.preferenceStoreProvider.get();
  }

  // Forwarded to from bindFragment(UniversalSearchFragment). Adds an action trail recorder to the
  // banner handler.
  @Override
  public final void injectUniversalSearchFragment(UniversalSearchFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from attachFragment(RoomChatFragment). Sets the fragment's banner handler.
  @Override
  public final void injectRoomChatFragment(RoomChatFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    EventTracker eventTracker = appComponent.eventTrackerProvider.get();
  }

  // Forwarded to from showHalfProfile. The container gets only a banner handler, while
  // HalfProfileFragment itself receives four fields.
  @Override
  public final void injectHalfProfileContainerFragment(HalfProfileContainerFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from onSettingsRequested(SettingsEvneBexFragment). Sets the banner handler only.
  @Override
  public final void injectSettingsEvneBexFragment(SettingsEvneBexFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(EvneBexRecurringRoomSetupFragment). Sets the banner handler only.
  @Override
  public final void injectEvneBexRecurringRoomSetupFragment(
      EvneBexRecurringRoomSetupFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(EventsFragment). Fills four fields, the banner handler followed by
  // three app-wide services. The error message provider, action trail recorder and preference
  // store each come from their own appComponent provider.
  @Override
  public final void injectEventsFragment(EventsFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.errorMessageProvider = appComponent.appStateProvider.get();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
    fragment.preferenceStore = appComponent.preferenceStoreProvider.get();
  }

  // Forwarded to from inject(RoomSettingsFragment). Sets the fragment's banner handler.
  @Override
  public final void injectRoomSettingsFragment(RoomSettingsFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    EventTracker eventTracker = appComponent.eventTrackerProvider.get();
  }

  // Forwarded to from inject(AddPhotoFragment). Sets the banner handler, the error message
  // provider and the action trail recorder.
  @Override
  public final void injectAddPhotoFragment(AddPhotoFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.errorMessageProvider = appComponent.appStateProvider.get();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from handle(RaiseHandFragment). Sets the banner handler only.
  @Override
  public final void injectRaiseHandFragment(RaiseHandFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(ConnectTwitterDialogFragment). Sets the banner handler only.
  @Override
  public final void injectConnectTwitterDialogFragment(ConnectTwitterDialogFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(ContactsPermissionFragment). This is one of two fragments, with
  // OnboardingNotificationsFragment, that receive onboardingRepo from
  // appComponent.onboardingRepoProvider.
  @Override
  public final void injectContactsPermissionFragment(ContactsPermissionFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
    fragment.onboardingRepo = appComponent.onboardingRepoProvider.get();
  }

  // This override is the interface entry point itself, because no forwarding method calls it. It
  // sets the banner handler only.
  @Override
  public final void injectJalneNoFragment(JalneNoFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // This override is the interface entry point itself, because no forwarding method calls it. It
  // sets the banner handler only.
  @Override
  public final void injectRecentSpeakersFragment(RecentSpeakersFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from onSendDirectPayment. Like the other three payment fragments here, it
  // receives just a banner handler.
  @Override
  public final void injectSendDirectPaymentFragment(SendDirectPaymentFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from visitSelectGameFragment. Sets the banner handler only.
  @Override
  public final void injectSelectGameFragment(SelectGameFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from handleClubMemberSearch. Adds an error message provider from appStateProvider
  // to the banner handler.
  @Override
  public final void injectClubMemberSearchFragment(ClubMemberSearchFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.errorMessageProvider = appComponent.appStateProvider.get();
  }

  // Forwarded to from inject(FollowFriendsFragment). Adds an action trail recorder to the banner
  // handler.
  @Override
  public final void injectFollowFriendsFragment(FollowFriendsFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from onTimeOfDayPickerRequested. Like the calendar picker, it receives only a
  // handler bound to the constructor's fragment.
  @Override
  public final void injectTimeOfDayPickerSheet(TimeOfDayPickerSheet sheet) {
    sheet.bannerHandler = createFragmentContext();
  }

  // Forwarded to from bindFragment(FeedListFragment). Fills four fields. After the banner handler
  // come the action trail recorder, the preference store and the error message provider, each read
  // fresh from appComponent.
  @Override
  public final void injectFeedListFragment(FeedListFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
    fragment.preferenceStore = appComponent.preferenceStoreProvider.get();
    fragment.errorMessageProvider = appComponent.appStateProvider.get();
  }

  // This override is the interface entry point itself, because no forwarding method calls it. It
  // sets the banner handler only.
  @Override
  public final void injectReportIncidentSelectChannelFragment(
      ReportIncidentSelectChannelFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from onPaymentsRegistration. Sets the banner handler only.
  @Override
  public final void injectPaymentsRegistrationFragment(PaymentsRegistrationFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from showFollowList. Adds an action trail recorder to the banner handler.
  @Override
  public final void injectFollowListFragment(FollowListFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from bind(PinnedRoomLinkFragment). Sets the banner handler only.
  @Override
  public final void injectPinnedRoomLinkFragment(PinnedRoomLinkFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from visitSelectUsersFragment. Sets the banner handler only.
  @Override
  public final void injectSelectUsersFragment(SelectUsersFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from accept(WaitlistEvneBexFragment). Sets the fragment's banner handler.
  @Override
  public final void injectWaitlistEvneBexFragment(WaitlistEvneBexFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    ErrorMessageProvider errorMessageProvider = appComponent.appStateProvider.get();
  }

  // Forwarded to from inject(RoomSettingsContainerFragment). Sets the banner handler only.
  @Override
  public final void injectRoomSettingsContainerFragment(RoomSettingsContainerFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // This override is the interface entry point itself, because no forwarding method calls it. It
  // assigns the banner handler, the error message provider and the action trail recorder.
  @Override
  public final void injectActivityFragment(ActivityFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.errorMessageProvider = appComponent.appStateProvider.get();
    EventTracker eventTracker = appComponent.eventTrackerProvider.get();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from inject(FindFriendsUpsellFragment). Adds an action trail recorder to the
  // banner handler.
  @Override
  public final void injectFindFriendsUpsellFragment(FindFriendsUpsellFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // This override is the interface entry point itself, because no forwarding method calls it. It
  // sets the banner handler only.
  @Override
  public final void injectReportIncidentSelectCategoryContainerFragment(
      ReportIncidentSelectCategoryContainerFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from accept(EditNameFragment). Sets the banner handler only.
  @Override
  public final void injectEditNameFragment(EditNameFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from showEditUsername. Sets the banner handler only.
  @Override
  public final void injectEditUsernameFragment(EditUsernameFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from bind(DalbeToQueueFragment). Sets the banner handler only.
  @Override
  public final void injectDalbeToQueueFragment(DalbeToQueueFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(HallwayTabFragment). It assigns two fields, the banner handler and
  // then the action trail recorder.
  @Override
  public final void injectHallwayTabFragment(HallwayTabFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    PreferenceStore preferenceStore = appComponent.preferenceStoreProvider.get();
    EventTracker eventTracker = appComponent.eventTrackerProvider.get();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // This override is the interface entry point itself, because no forwarding method calls it. It
  // sets the banner handler only.
  @Override
  public final void injectSelectionFragment(SelectionFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(CollectPhoneNumberFragment). Sets the banner handler only.
  @Override
  public final void injectCollectPhoneNumberFragment(CollectPhoneNumberFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from onContainerAttached(ChannelContainerFragment). Unlike ChannelFragment, the
  // container receives no action trail recorder.
  @Override
  public final void injectChannelContainerFragment(ChannelContainerFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // This override is the interface entry point itself, because no forwarding method calls it. It
  // sets the banner handler only.
  @Override
  public final void injectBottomSheetNavigationHostFragment(
      BottomSheetNavigationHostFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(CollectUsernameWithSuggestionsFragment). Adds an action trail
  // recorder to the banner handler.
  @Override
  public final void injectCollectUsernameWithSuggestionsFragment(
      CollectUsernameWithSuggestionsFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from bind(AddEditEventFragment). Sets the banner handler only.
  @Override
  public final void injectAddEditEventFragment(AddEditEventFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from handleWallFragment. Adds an action trail recorder to the banner handler.
  @Override
  public final void injectEvneBexWallFragment(EvneBexWallFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from visit(NotificationSettingsFragment). Sets the banner handler only.
  @Override
  public final void injectNotificationSettingsFragment(NotificationSettingsFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from onClubRulesEdited. Sets the banner handler only.
  @Override
  public final void injectEditClubRulesFragment(EditClubRulesFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(ValidateNumberWithCallFragment). Sets the banner handler only.
  @Override
  public final void injectValidateNumberWithCallFragment(ValidateNumberWithCallFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(RoomSettingsGameFragment). Sets the banner handler only.
  @Override
  public final void injectRoomSettingsGameFragment(RoomSettingsGameFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from onChannelChanged. Adds an action trail recorder to the banner handler.
  @Override
  public final void injectChannelFragment(ChannelFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from onSheetShown(WrappedBottomSheetFragment). Sets the banner handler only.
  @Override
  public final void injectWrappedBottomSheetFragment(WrappedBottomSheetFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from onWelcomeShown. Sets the banner handler only.
  @Override
  public final void injectHalfWelcomeNewClubFragment(HalfWelcomeNewClubFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from handleTopicsByCategory. Adds an action trail recorder to the banner handler.
  @Override
  public final void injectTopicsByCategoryFragment(TopicsByCategoryFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from injectFragment(PelvatiaFragment). The only fragment here whose appInfo field
  // is filled, from appComponent.appInfoProvider.
  @Override
  public final void injectPelvatiaFragment(PelvatiaFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.appInfo = appComponent.appInfoProvider.get();
  }

  @Override
  public final void injectSendChannelReactionBottomSheetFragment(
      SendChannelReactionBottomSheetFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // This override is the interface entry point itself, because no forwarding method calls it. It
  // is the one inject method that never calls createFragmentContext, so the fragment gets no
  // banner handler from here. Instead it fills userManager, actionTrailRecorder and eventTracker
  // from appComponent.
  @Override
  public final void injectSplashFragment(SplashFragment fragment) {
    fragment.userManager = appComponent.userManagerProvider.get();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
    fragment.eventTracker = appComponent.eventTrackerProvider.get();
  }

  // Forwarded to from inject(EditEvneBexDescriptionFragment). Sets the banner handler only.
  @Override
  public final void injectEditEvneBexDescriptionFragment(
      EditEvneBexDescriptionFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from visit(InternalSettingsFragment). Fills four fields: the banner handler,
  // deviceSharedPreferences, preferenceStore and eventTracker, each from its own appComponent
  // provider.
  @Override
  public final void injectInternalSettingsFragment(InternalSettingsFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.deviceSharedPreferences = appComponent.deviceSharedPrefsProvider.get();
    fragment.preferenceStore = appComponent.preferenceStoreProvider.get();
    fragment.eventTracker = appComponent.eventTrackerProvider.get();
    AppInfo appInfo = appComponent.appInfoProvider.get();
  }

  // Forwarded to from inject(WelcomeFragment). Sets the banner handler only.
  @Override
  public final void injectWelcomeFragment(WelcomeFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(CollectAgeFragment). Sets the banner handler only.
  @Override
  public final void injectCollectAgeFragment(CollectAgeFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from visit(FeatureFlagOverridesFragment). Sets the banner handler only.
  @Override
  public final void injectFeatureFlagOverridesFragment(FeatureFlagOverridesFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from attachFragment(BackchannelChatFragment). Sets the fragment's banner handler.
  @Override
  public final void injectBackchannelChatFragment(BackchannelChatFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    EventTracker eventTracker = appComponent.eventTrackerProvider.get();
  }

  // Forwarded to from bind(TopicPageFragment). Adds an action trail recorder to the banner
  // handler.
  @Override
  public final void injectTopicPageFragment(TopicPageFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from accept(HalfProfileFragment). Fills four fields: the banner handler, the
  // error message provider, the preference store and the action trail recorder.
  @Override
  public final void injectHalfProfileFragment(HalfProfileFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.errorMessageProvider = appComponent.appStateProvider.get();
    fragment.preferenceStore = appComponent.preferenceStoreProvider.get();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from inject(NotificationSettingsEvneBexFragment). Sets the banner handler only.
  @Override
  public final void injectNotificationSettingsEvneBexFragment(
      NotificationSettingsEvneBexFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from onActionSelected(ActionSheetFragment). Sets the banner handler only.
  @Override
  public final void injectActionSheetFragment(ActionSheetFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // This override is the interface entry point itself, because no forwarding method calls it. It
  // sets the fragment's banner handler.
  @Override
  public final void injectBackchannelInboxFragment(BackchannelInboxFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    EventTracker eventTracker = appComponent.eventTrackerProvider.get();
  }

  // This override is the interface entry point itself, because no forwarding method calls it. It
  // sets the banner handler only.
  @Override
  public final void injectReportIncidentThanksFragment(ReportIncidentThanksFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from onNotificationsPicked. Besides the handler, it receives an action trail
  // recorder and onboardingRepo, the same pair as ContactsPermissionFragment.
  @Override
  public final void injectOnboardingNotificationsFragment(OnboardingNotificationsFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
    fragment.onboardingRepo = appComponent.onboardingRepoProvider.get();
  }

  // Forwarded to from inject(CollectNameFragment). Sets the banner handler only.
  @Override
  public final void injectCollectNameFragment(CollectNameFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(MainTabBottomSheetAccessoryToolbarFragment). Adds an action trail
  // recorder, which MainTabFragment itself does not get.
  @Override
  public final void injectMainTabBottomSheetAccessoryToolbarFragment(
      MainTabBottomSheetAccessoryToolbarFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from inject(UserPromptInterstitialFragment). Adds an action trail recorder to the
  // banner handler.
  @Override
  public final void injectUserPromptInterstitialFragment(UserPromptInterstitialFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // This override is the interface entry point itself, because no forwarding method calls it. It
  // sets the banner handler only.
  @Override
  public final void injectEvneBexExpandedEmojiFragment(EvneBexExpandedEmojiFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(OnboardingClubsFragment). Adds an action trail recorder to the banner
  // handler.
  @Override
  public final void injectOnboardingClubsFragment(OnboardingClubsFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from bind(OnboardingTopicsFragment). Adds an action trail recorder to the banner
  // handler.
  @Override
  public final void injectOnboardingTopicsFragment(OnboardingTopicsFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from inject(NotificationSettingUpsellFragment). Sets the banner handler only.
  @Override
  public final void injectNotificationSettingUpsellFragment(
      NotificationSettingUpsellFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from visitStartRoomFragment. It mixes two sources: eventNavigator comes from
  // appComponent.lifecycleProvider, while clubSettingsStore comes from the activity-level
  // fragmentComponent. Whether that store is shared with ProfileFragment depends on how
  // fragmentComponent provides it.
  @Override
  public final void injectStartRoomFragment(StartRoomFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.eventNavigator = appComponent.lifecycleProvider.get();
    EventTracker eventTracker = appComponent.eventTrackerProvider.get();
    fragment.clubSettingsStore = fragmentComponent.clubSettingsStore.get();
  }

  // This override is the interface entry point itself, because no forwarding method calls it. It
  // sets the banner handler only.
  @Override
  public final void injectBackchannelAddMemberFragment(BackchannelAddMemberFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from onRecentPayments. Sets the banner handler only.
  @Override
  public final void injectRecentPaymentsFragment(RecentPaymentsFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from visit(AccountFragment). Sets the banner handler only.
  @Override
  public final void injectAccountFragment(AccountFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(EvneBexMembersListFragment). Adds an error message provider and an
  // action trail recorder to the banner handler.
  @Override
  public final void injectEvneBexMembersListFragment(EvneBexMembersListFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.errorMessageProvider = appComponent.appStateProvider.get();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from inject(MeldaVexFragment). Adds an error message provider from
  // appStateProvider to the banner handler.
  @Override
  public final void injectMeldaVexFragment(MeldaVexFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.errorMessageProvider = appComponent.appStateProvider.get();
  }

  // Forwarded to from accept(ClubListFragment). Adds an action trail recorder to the banner
  // handler.
  @Override
  public final void injectClubListFragment(ClubListFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from inject(EvneBexMembersBlockedListFragment). Sets the fragment's banner
  // handler.
  @Override
  public final void injectEvneBexMembersBlockedListFragment(
      EvneBexMembersBlockedListFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    ErrorMessageProvider errorMessageProvider = appComponent.appStateProvider.get();
  }

  // Forwarded to from bind(EventHostClubFragment). Sets the banner handler only.
  @Override
  public final void injectEventHostClubFragment(EventHostClubFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from accept(EditPhotoFragment). Of the profile-edit fragments, only this one also
  // gets an error message provider.
  @Override
  public final void injectEditPhotoFragment(EditPhotoFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.errorMessageProvider = appComponent.appStateProvider.get();
  }

  // Forwarded to from visitRoomSetupFragment. Sets the fragment's banner handler.
  @Override
  public final void injectRoomSetupFragment(RoomSetupFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    EventTracker eventTracker = appComponent.eventTrackerProvider.get();
  }

  // Forwarded to from inject(SetChannelTitleFragment). Sets the banner handler only.
  @Override
  public final void injectSetChannelTitleFragment(SetChannelTitleFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(EvneBexListFragment). Adds an error message provider and an action
  // trail recorder to the banner handler.
  @Override
  public final void injectEvneBexListFragment(EvneBexListFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.errorMessageProvider = appComponent.appStateProvider.get();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from onSearchInRoom. Sets the banner handler only.
  @Override
  public final void injectSearchInRoomFragment(SearchInRoomFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from visit(InvitesFragment). Sets the banner handler only.
  @Override
  public final void injectInvitesFragment(InvitesFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from inject(InvitedByFragment). Sets the banner handler only.
  @Override
  public final void injectInvitedByFragment(InvitedByFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from onBlockListReady. Sets the fragment's banner handler.
  @Override
  public final void injectBlockListFragment(BlockListFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    ErrorMessageProvider errorMessageProvider = appComponent.appStateProvider.get();
  }

  // Forwarded to from inject(EditClubDescriptionFragment). Sets the banner handler only.
  @Override
  public final void injectEditClubDescriptionFragment(EditClubDescriptionFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from visit(ExperimentationOverrideFragment). Sets the banner handler only.
  @Override
  public final void injectExperimentationOverrideFragment(ExperimentationOverrideFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from visit(PendingInvitesFragment). Sets the banner handler only.
  @Override
  public final void injectPendingInvitesFragment(PendingInvitesFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from accept(ProfileFragment). This fills the most fields of any method here, five
  // in total. Four come from appComponent and clubSettingsStore comes from fragmentComponent, the
  // same activity-level source StartRoomFragment uses.
  @Override
  public final void injectProfileFragment(ProfileFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.errorMessageProvider = appComponent.appStateProvider.get();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
    fragment.preferenceStore = appComponent.preferenceStoreProvider.get();
    fragment.clubSettingsStore = fragmentComponent.clubSettingsStore.get();
  }

  // Forwarded to from inject(RenviNixFragment). Sets the banner handler only.
  @Override
  public final void injectRenviNixFragment(RenviNixFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from handleExploreFragment. Adds an action trail recorder to the banner handler.
  @Override
  public final void injectExploreFragment(ExploreFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.actionTrailRecorder = appComponent.actionTrailsProvider.get();
  }

  // Forwarded to from inject(WaitlistFragment). Sets the banner handler only.
  @Override
  public final void injectWaitlistFragment(WaitlistFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
  }

  // Forwarded to from onFragmentAttached(BackchannelCreateChatFragment). Assigns the banner
  // handler and an error message provider from appStateProvider.
  @Override
  public final void injectBackchannelCreateChatFragment(BackchannelCreateChatFragment fragment) {
    fragment.bannerHandler = createFragmentContext();
    fragment.errorMessageProvider = appComponent.appStateProvider.get();
    EventTracker eventTracker = appComponent.eventTrackerProvider.get();
  }

  // Each call builds a new banner handler bound to the hosting activity and this fragment.
  public final AppBannerHandler createFragmentContext() {
    // Reads fragmentComponent.activity at each call rather than caching it, and passes the
    // fragment field, not any inject argument. For example, if two different fragments were
    // injected through one instance, both would hold handlers pointing at the constructor's
    // fragment.
    return new AppBannerHandler(fragmentComponent.activity, fragment);
  }

  // Returns whatever the activity component returns, so view-model factory wiring is decided at
  // the activity level rather than per fragment.
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return fragmentComponent.getHiltInternalFactoryFactory();
  }

  /** The view-model component of this fragment's screen, for HiltMavericksViewModelFactory. */
  @Override
  public app.viewmodel.ViewModelFactories.Builder componentBuilder() {
    // Each use of the returned builder lambda creates a fresh ViewModelFactoryComponent from
    // appComponent alone. Neither the fragment nor fragmentComponent is passed in, so nothing
    // fragment-specific reaches that component from here.
    return () -> new ViewModelFactoryComponent(appComponent);
  }

  // ---- The injector interfaces the Hilt_X bases cast this component to ----

  @Override
  public final void visit(AccountFragment fragment) {
    injectAccountFragment(fragment);
  }

  // Leads to one banner handler being set on the payment acknowledgement fragment.
  @Override
  public final void acknowledge(AcknowledgePaymentFragment fragment) {
    injectAcknowledgePaymentFragment(fragment);
  }

  @Override
  public final void onActionSelected(ActionSheetFragment fragment) {
    injectActionSheetFragment(fragment);
  }

  // Leads to injectAddEditEventFragment, which sets only the banner handler.
  @Override
  public final void bind(AddEditEventFragment fragment) {
    injectAddEditEventFragment(fragment);
  }

  // Leads to three fields being filled: the banner handler, the error message provider and the
  // action trail recorder.
  @Override
  public final void inject(AddPhotoFragment fragment) {
    injectAddPhotoFragment(fragment);
  }

  @Override
  public final void onBackchannelSheet(BackchannelBottomSheetFragment fragment) {
    injectBackchannelBottomSheetFragment(fragment);
  }

  @Override
  public final void attachFragment(BackchannelChatFragment fragment) {
    injectBackchannelChatFragment(fragment);
  }

  @Override
  public final void onFragmentAttached(BackchannelCreateChatFragment fragment) {
    injectBackchannelCreateChatFragment(fragment);
  }

  // Despite the callback-style name, it only injects; it passes the fragment to
  // injectBlockListFragment.
  @Override
  public final void onBlockListReady(BlockListFragment fragment) {
    injectBlockListFragment(fragment);
  }

  @Override
  public final void onCalendarPickerRequested(CalendarPickerSheet fragment) {
    injectCalendarPickerSheet(fragment);
  }

  @Override
  public final void onContainerAttached(ChannelContainerFragment fragment) {
    injectChannelContainerFragment(fragment);
  }

  // Despite the callback-style name, it only injects; the channel fragment gets a banner handler
  // and an action trail recorder.
  @Override
  public final void onChannelChanged(ChannelFragment fragment) {
    injectChannelFragment(fragment);
  }

  @Override
  public final void onShowInsights(ChannelInsightsFragment fragment) {
    injectChannelInsightsFragment(fragment);
  }

  // Leads to three fields being filled, including an error message provider and an action trail
  // recorder.
  @Override
  public final void handleClubFragment(ClubFragment fragment) {
    injectClubFragment(fragment);
  }

  @Override
  public final void accept(ClubListFragment fragment) {
    injectClubListFragment(fragment);
  }

  @Override
  public final void handleClubMemberSearch(ClubMemberSearchFragment fragment) {
    injectClubMemberSearchFragment(fragment);
  }

  @Override
  public final void inject(ClubNominationsFragment fragment) {
    injectClubNominationsFragment(fragment);
  }

  @Override
  public final void inject(CollectAgeFragment fragment) {
    injectCollectAgeFragment(fragment);
  }

  @Override
  public final void inject(CollectNameFragment fragment) {
    injectCollectNameFragment(fragment);
  }

  @Override
  public final void inject(CollectPhoneNumberFragment fragment) {
    injectCollectPhoneNumberFragment(fragment);
  }

  @Override
  public final void inject(CollectUsernameWithSuggestionsFragment fragment) {
    injectCollectUsernameWithSuggestionsFragment(fragment);
  }

  // Leads to a banner handler and an action trail recorder being set on the fragment.
  @Override
  public final void inject(ConnectSocialAccountsFragment fragment) {
    injectConnectSocialAccountsFragment(fragment);
  }

  @Override
  public final void inject(ConnectTwitterDialogFragment fragment) {
    injectConnectTwitterDialogFragment(fragment);
  }

  // Leads to onboardingRepo being filled along with the banner handler and the action trail
  // recorder.
  @Override
  public final void inject(ContactsPermissionFragment fragment) {
    injectContactsPermissionFragment(fragment);
  }

  @Override
  public final void inject(CreateChannelContainerFragment fragment) {
    injectCreateChannelContainerFragment(fragment);
  }

  // Leads to a banner handler and an error message provider being set on the club creation
  // fragment.
  @Override
  public final void handle(CreateClubFragment fragment) {
    injectCreateClubFragment(fragment);
  }

  @Override
  public final void bind(DalbeToQueueFragment fragment) {
    injectDalbeToQueueFragment(fragment);
  }

  @Override
  public final void visit(DeactivateFragment fragment) {
    injectDeactivateFragment(fragment);
  }

  @Override
  public final void inject(DescriptionViewerEvneBexFragment fragment) {
    injectDescriptionViewerEvneBexFragment(fragment);
  }

  @Override
  public final void accept(EditAliasFragment fragment) {
    injectEditAliasFragment(fragment);
  }

  // Leads to a preference store being filled along with the banner handler.
  @Override
  public final void accept(EditBioFragment fragment) {
    injectEditBioFragment(fragment);
  }

  @Override
  public final void inject(EditClubDescriptionFragment fragment) {
    injectEditClubDescriptionFragment(fragment);
  }

  @Override
  public final void onClubRulesEdited(EditClubRulesFragment fragment) {
    injectEditClubRulesFragment(fragment);
  }

  @Override
  public final void inject(EditEvneBexDescriptionFragment fragment) {
    injectEditEvneBexDescriptionFragment(fragment);
  }

  @Override
  public final void accept(EditNameFragment fragment) {
    injectEditNameFragment(fragment);
  }

  @Override
  public final void accept(EditPhotoFragment fragment) {
    injectEditPhotoFragment(fragment);
  }

  @Override
  public final void showEditUsername(EditUsernameFragment fragment) {
    injectEditUsernameFragment(fragment);
  }

  @Override
  public final void bind(EventHostClubFragment fragment) {
    injectEventHostClubFragment(fragment);
  }

  // Leads to the four-field injection of EventsFragment.
  @Override
  public final void inject(EventsFragment fragment) {
    injectEventsFragment(fragment);
  }

  @Override
  public final void inject(EvneBexListFragment fragment) {
    injectEvneBexListFragment(fragment);
  }

  @Override
  public final void inject(EvneBexMembersBlockedListFragment fragment) {
    injectEvneBexMembersBlockedListFragment(fragment);
  }

  @Override
  public final void inject(EvneBexMembersListFragment fragment) {
    injectEvneBexMembersListFragment(fragment);
  }

  // Shares its name with the Pelvatia and reactions overloads; Java picks among them by the
  // argument's static type.
  @Override
  public final void injectFragment(EvneBexMessageThreadFragment fragment) {
    injectEvneBexMessageThreadFragment(fragment);
  }

  @Override
  public final void inject(EvneBexRecurringRoomSetupFragment fragment) {
    injectEvneBexRecurringRoomSetupFragment(fragment);
  }

  @Override
  public final void handleWallFragment(EvneBexWallFragment fragment) {
    injectEvneBexWallFragment(fragment);
  }

  @Override
  public final void inject(ExpandedReplayCarouselFragment fragment) {
    injectExpandedReplayCarouselFragment(fragment);
  }

  @Override
  public final void visit(ExperimentationOverrideFragment fragment) {
    injectExperimentationOverrideFragment(fragment);
  }

  @Override
  public final void handleExploreFragment(ExploreFragment fragment) {
    injectExploreFragment(fragment);
  }

  @Override
  public final void visit(FeatureFlagOverridesFragment fragment) {
    injectFeatureFlagOverridesFragment(fragment);
  }

  // Leads to the four-field injection of FeedListFragment.
  @Override
  public final void bindFragment(FeedListFragment fragment) {
    injectFeedListFragment(fragment);
  }

  @Override
  public final void inject(FindFriendsUpsellFragment fragment) {
    injectFindFriendsUpsellFragment(fragment);
  }

  @Override
  public final void inject(FollowFriendsFragment fragment) {
    injectFollowFriendsFragment(fragment);
  }

  @Override
  public final void showFollowList(FollowListFragment fragment) {
    injectFollowListFragment(fragment);
  }

  @Override
  public final void inject(FollowSuggestionsFragment fragment) {
    injectFollowSuggestionsFragment(fragment);
  }

  @Override
  public final void onFragment(GrowClubFragment fragment) {
    injectGrowClubFragment(fragment);
  }

  @Override
  public final void onRulesReady(HalfClubRulesFragment fragment) {
    injectHalfClubRulesFragment(fragment);
  }

  @Override
  public final void inject(HalfEventFragment fragment) {
    injectHalfEventFragment(fragment);
  }

  @Override
  public final void showHalfProfile(HalfProfileContainerFragment fragment) {
    injectHalfProfileContainerFragment(fragment);
  }

  // Leads to the four-field injection of HalfProfileFragment, unlike the container's single field.
  @Override
  public final void accept(HalfProfileFragment fragment) {
    injectHalfProfileFragment(fragment);
  }

  @Override
  public final void onWelcomeShown(HalfWelcomeNewClubFragment fragment) {
    injectHalfWelcomeNewClubFragment(fragment);
  }

  @Override
  public final void inject(HallwayTabFragment fragment) {
    injectHallwayTabFragment(fragment);
  }

  // Leads to the device preferences, preference store and event tracker being filled for internal
  // settings.
  @Override
  public final void visit(InternalSettingsFragment fragment) {
    injectInternalSettingsFragment(fragment);
  }

  @Override
  public final void accept(InviteEvneBexFragment fragment) {
    injectInviteEvneBexFragment(fragment);
  }

  @Override
  public final void inject(InvitedByFragment fragment) {
    injectInvitedByFragment(fragment);
  }

  @Override
  public final void visit(InvitesFragment fragment) {
    injectInvitesFragment(fragment);
  }

  @Override
  public final void visit(LanguagesFragment fragment) {
    injectLanguagesFragment(fragment);
  }

  @Override
  public final void inject(MainTabBottomSheetAccessoryToolbarFragment fragment) {
    injectMainTabBottomSheetAccessoryToolbarFragment(fragment);
  }

  @Override
  public final void inject(MainTabFragment fragment) {
    injectMainTabFragment(fragment);
  }

  @Override
  public final void inject(MeldaVexFragment fragment) {
    injectMeldaVexFragment(fragment);
  }

  // Shares the name attachFragment with the backchannel chat and room chat overloads; the
  // argument's static type chooses which one runs.
  @Override
  public final void attachFragment(MelveNorFragment fragment) {
    injectMelveNorFragment(fragment);
  }

  @Override
  public final void inject(NewSelectionFragment fragment) {
    injectNewSelectionFragment(fragment);
  }

  @Override
  public final void inject(NotificationSettingUpsellFragment fragment) {
    injectNotificationSettingUpsellFragment(fragment);
  }

  @Override
  public final void inject(NotificationSettingsDetailEvneBexFragment fragment) {
    injectNotificationSettingsDetailEvneBexFragment(fragment);
  }

  @Override
  public final void inject(NotificationSettingsEvneBexFragment fragment) {
    injectNotificationSettingsEvneBexFragment(fragment);
  }

  @Override
  public final void visit(NotificationSettingsFragment fragment) {
    injectNotificationSettingsFragment(fragment);
  }

  @Override
  public final void inject(OnboardingClubsFragment fragment) {
    injectOnboardingClubsFragment(fragment);
  }

  // Despite the callback-style name, it only injects, routing to the method that fills
  // onboardingRepo.
  @Override
  public final void onNotificationsPicked(OnboardingNotificationsFragment fragment) {
    injectOnboardingNotificationsFragment(fragment);
  }

  @Override
  public final void bind(OnboardingTopicsFragment fragment) {
    injectOnboardingTopicsFragment(fragment);
  }

  @Override
  public final void onPaymentsRegistration(PaymentsRegistrationFragment fragment) {
    injectPaymentsRegistrationFragment(fragment);
  }

  // Leads to appInfo being filled along with the banner handler.
  @Override
  public final void injectFragment(PelvatiaFragment fragment) {
    injectPelvatiaFragment(fragment);
  }

  @Override
  public final void visit(PendingInvitesFragment fragment) {
    injectPendingInvitesFragment(fragment);
  }

  @Override
  public final void inject(PingUserFragment fragment) {
    injectPingUserFragment(fragment);
  }

  @Override
  public final void inject(PinnedLinkCheckFragment fragment) {
    injectPinnedLinkCheckFragment(fragment);
  }

  @Override
  public final void bind(PinnedRoomLinkFragment fragment) {
    injectPinnedRoomLinkFragment(fragment);
  }

  // Leads to the five-field ProfileFragment injection, including the activity-level club settings
  // store.
  @Override
  public final void accept(ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  @Override
  public final void accept(ProfilePhotoFragment fragment) {
    injectProfilePhotoFragment(fragment);
  }

  @Override
  public final void accept(ProfileSetupFragment fragment) {
    injectProfileSetupFragment(fragment);
  }

  @Override
  public final void handle(RaiseHandFragment fragment) {
    injectRaiseHandFragment(fragment);
  }

  @Override
  public final void injectFragment(ReactionsSheetFragment fragment) {
    injectReactionsSheetFragment(fragment);
  }

  @Override
  public final void onRecentPayments(RecentPaymentsFragment fragment) {
    injectRecentPaymentsFragment(fragment);
  }

  @Override
  public final void onFragmentReady(RecentlyDepartedSpeakersFragment fragment) {
    injectRecentlyDepartedSpeakersFragment(fragment);
  }

  @Override
  public final void inject(RenviNixFragment fragment) {
    injectRenviNixFragment(fragment);
  }

  // Leads to injectRoomChatFragment and nothing more.
  @Override
  public final void attachFragment(RoomChatFragment fragment) {
    injectRoomChatFragment(fragment);
  }

  @Override
  public final void inject(RoomSettingsContainerFragment fragment) {
    injectRoomSettingsContainerFragment(fragment);
  }

  @Override
  public final void inject(RoomSettingsFragment fragment) {
    injectRoomSettingsFragment(fragment);
  }

  @Override
  public final void inject(RoomSettingsGameFragment fragment) {
    injectRoomSettingsGameFragment(fragment);
  }

  // Leads to injectRoomSetupFragment and nothing more.
  @Override
  public final void visitRoomSetupFragment(RoomSetupFragment fragment) {
    injectRoomSetupFragment(fragment);
  }

  @Override
  public final void onSearchInRoom(SearchInRoomFragment fragment) {
    injectSearchInRoomFragment(fragment);
  }

  @Override
  public final void visitSelectGameFragment(SelectGameFragment fragment) {
    injectSelectGameFragment(fragment);
  }

  @Override
  public final void inject(SelectLanguageFragment fragment) {
    injectSelectLanguageFragment(fragment);
  }

  @Override
  public final void visitSelectUsersFragment(SelectUsersFragment fragment) {
    injectSelectUsersFragment(fragment);
  }

  // Despite the callback-style name, it only injects the reaction sheet.
  @Override
  public final void onSheetReady(SendChannelReactionBottomSheetFragment fragment) {
    injectSendChannelReactionBottomSheetFragment(fragment);
  }

  @Override
  public final void onSendDirectPayment(SendDirectPaymentFragment fragment) {
    injectSendDirectPaymentFragment(fragment);
  }

  @Override
  public final void inject(SetChannelTitleFragment fragment) {
    injectSetChannelTitleFragment(fragment);
  }

  @Override
  public final void onSettingsRequested(SettingsEvneBexFragment fragment) {
    injectSettingsEvneBexFragment(fragment);
  }

  @Override
  public final void visit(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  @Override
  public final void onActionSheetRequested(ShareChannelActionSheetFragment fragment) {
    injectShareChannelActionSheetFragment(fragment);
  }

  @Override
  public final void bindFragment(ShareChannelClipDialogFragment fragment) {
    injectShareChannelClipDialogFragment(fragment);
  }

  @Override
  public final void onComposerRequested(ShareChannelComposerFragment fragment) {
    injectShareChannelComposerFragment(fragment);
  }

  // Leads to eventNavigator and clubSettingsStore being filled along with the banner handler.
  @Override
  public final void visitStartRoomFragment(StartRoomFragment fragment) {
    injectStartRoomFragment(fragment);
  }

  @Override
  public final void visit(ThemeSelectionFragment fragment) {
    injectThemeSelectionFragment(fragment);
  }

  // Despite the callback-style name, it only injects the time-of-day sheet.
  @Override
  public final void onTimeOfDayPickerRequested(TimeOfDayPickerSheet fragment) {
    injectTimeOfDayPickerSheet(fragment);
  }

  @Override
  public final void bind(TopicPageFragment fragment) {
    injectTopicPageFragment(fragment);
  }

  @Override
  public final void handleTopicsByCategory(TopicsByCategoryFragment fragment) {
    injectTopicsByCategoryFragment(fragment);
  }

  @Override
  public final void bindFragment(UniversalSearchFragment fragment) {
    injectUniversalSearchFragment(fragment);
  }

  @Override
  public final void inject(UserPromptInterstitialFragment fragment) {
    injectUserPromptInterstitialFragment(fragment);
  }

  // Leads to a banner handler and an error message provider, while the call-based variant below
  // gets only the handler.
  @Override
  public final void inject(ValidateNumberFragment fragment) {
    injectValidateNumberFragment(fragment);
  }

  @Override
  public final void inject(ValidateNumberWithCallFragment fragment) {
    injectValidateNumberWithCallFragment(fragment);
  }

  // Leads to injectWaitlistEvneBexFragment and nothing more.
  @Override
  public final void accept(WaitlistEvneBexFragment fragment) {
    injectWaitlistEvneBexFragment(fragment);
  }

  @Override
  public final void inject(WaitlistFragment fragment) {
    injectWaitlistFragment(fragment);
  }

  @Override
  public final void inject(WelcomeFragment fragment) {
    injectWelcomeFragment(fragment);
  }

  @Override
  public final void inject(WelcomeRoomFragment fragment) {
    injectWelcomeRoomFragment(fragment);
  }

  // Despite the callback-style name, it only injects; the wrapped bottom sheet gets its banner
  // handler and nothing else.
  @Override
  public final void onSheetShown(WrappedBottomSheetFragment fragment) {
    injectWrappedBottomSheetFragment(fragment);
  }
}
