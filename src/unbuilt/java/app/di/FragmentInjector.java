/*
 * Fills the injectable fields of fragment instances by direct assignment, with one inject overload
 * per fragment type. Each injector is built around one fragment, its activity-level component and
 * the application component, and these three final fields are the only state it keeps. Nearly
 * every overload first writes a new BannerHandler from fragmentModule, bound to the activity and
 * the stored fragment. It then copies further objects out of application-wide providers, and three
 * overloads also take the activity's own banner handler from the activity component. View-model
 * factory building is passed on unchanged to the activity component through componentBuilder.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.dispatch.BannerHandler;
import session.SessionComponentHandler;
import app.viewmodel.ViewModelFactories;
import com.lanvitia.activity.ActivityFragment;
import com.lanvitia.android.core.ui.WrappedBottomSheetFragment;
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment;
import com.lanvitia.android.ui.blocklist.BlockListFragment;
import com.lanvitia.android.ui.channels.ChannelContainerFragment;
import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.android.ui.channels.insights.ChannelInsightsFragment;
import com.lanvitia.android.ui.channels.links.PinnedRoomLinkFragment;
import com.lanvitia.android.ui.channels.dalbeto.DalbeToQueueFragment;
import com.lanvitia.android.ui.channels.reactions.SendChannelReactionBottomSheetFragment;
import com.lanvitia.android.ui.channels.users.follow.JalneNoFragment;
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
import com.lanvitia.android.ui.search.UniversalSearchFragment;
import com.lanvitia.android.ui.selection.SelectionFragment;
import com.lanvitia.android.ui.setup.ProfileSetupFragment;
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
import com.lanvitia.lib.profile_setup.contacts.FindFriendsUpsellFragment;
import com.lanvitia.lib.profile_setup.notification.NotificationSettingUpsellFragment;
import com.lanvitia.lib.profile_setup.twitter.ConnectTwitterDialogFragment;
import com.lanvitia.m10n_dralerex.ui.JoinPaidEvneBexContainerFragment;
import com.lanvitia.m10n_dralerex.ui.PaidConfirmationFragment;
import com.lanvitia.m10n_dralerex.ui.PaidMembershipActivationFragment;
import com.lanvitia.m10n_dralerex.ui.WelcomeToJoinPaidEvneBexFragment;
import com.lanvitia.m10n_dralerex.ui.WelcomeToMagicFragment;
import com.lanvitia.m10n_dralerex.ui.WhatIsWalletFragment;
import com.lanvitia.navigation.fragment.BottomSheetNavigationHostFragment;
import com.lanvitia.payments.ui.AcknowledgePaymentFragment;
import com.lanvitia.payments.ui.PaymentsOptionsFragment;
import com.lanvitia.payments.ui.PaymentsRegistrationFragment;
import com.lanvitia.payments.ui.RecentPaymentsFragment;
import com.lanvitia.payments.ui.WalletFragment;
import com.lanvitia.payments.ui.WalletSettingsFragment;
import com.lanvitia.ping.ui.PingUserFragment;
import com.lanvitia.recent_speakers.RecentSpeakersFragment;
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
import com.lanvitia.rooms.settings.ui.SelectBackgroundMusicFragment;
import com.lanvitia.rooms.settings.ui.SelectLanguageFragment;
import com.lanvitia.rooms.settings.ui.SetChannelTitleFragment;
import com.lanvitia.rooms.sharing.ShareChannelActionSheetFragment;
import com.lanvitia.rooms.sharing.ShareChannelComposerFragment;
import com.lanvitia.dralerex.bottom_sheet_menu.EvneBexMessageMenuFragment;
import com.lanvitia.dralerex.creation.recurrence.CalendarPickerSheet;
import com.lanvitia.dralerex.creation.recurrence.TimeOfDayPickerSheet;
import com.lanvitia.dralerex.creation.ui.CreateHouseValuePropFragment;
import com.lanvitia.dralerex.creation.ui.MeldaVexFragment;
import com.lanvitia.dralerex.description.DescriptionViewerEvneBexFragment;
import com.lanvitia.dralerex.description.EditEvneBexDescriptionFragment;
import com.lanvitia.dralerex.explore.ui.ExploreEvneBexFragment;
import com.lanvitia.dralerex.guide.MelveNorFragment;
import com.lanvitia.dralerex.image_preview.ui.ImagePreviewFragment;
import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment;
import com.lanvitia.dralerex.members.EvneBexMembersBlockedListFragment;
import com.lanvitia.dralerex.members.EvneBexMembersListFragment;
import com.lanvitia.dralerex.new_member_question.EditTelleToFragment;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsDetailEvneBexFragment;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragment;
import com.lanvitia.dralerex.onboarding.EvneBexOnboardingFragment;
import com.lanvitia.dralerex.onboarding.bring_friends.EvneBexBringFriendsFragment;
import com.lanvitia.dralerex.onboarding.calendar.EvneBexOnboardingAddToCalendarFragment;
import com.lanvitia.dralerex.onboarding.notification.EvneBexOnboardingNotificationFragment;
import com.lanvitia.dralerex.onboarding.question.EvneBexAnswerQuestionFragment;
import com.lanvitia.dralerex.onboarding.welcome.EvneBexWelcomeFragment;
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
 * Injector that handles fragment injections.
 */
public final class FragmentInjector extends ClubhouseComponentBase {
    /**
     * Source of the application-wide providers: action trail recorder, error message factory,
     * session component handler, HTTP client provider, permission helper, device preferences, user
     * manager, event navigator and pelvatia coordinator. Each overload calls get on them at
     * injection time, and a null here fails with a NullPointerException on first use.
     */
    public final AppComponent appComponent;
    /**
     * Activity-level component. It supplies the activity handed to every BannerHandler, the
     * activity banner handler given to three targets, and the builder returned by
     * componentBuilder. It must be non-null before fragmentModule or componentBuilder runs, since
     * both dereference it.
     */
    public final ActivityComponentImpl activityModule;
    /**
     * The fragment every BannerHandler from fragmentModule is bound to. No overload compares it
     * with the target argument, so a target's bannerHandler is tied to this stored fragment, not
     * to whatever object was passed to inject.
     */
    public final Fragment fragment;

    /**
     * Only stores the three references and resolves nothing. A provider that throws surfaces only
     * when an inject overload later calls get on it, not when the injector is built.
     */
    public FragmentInjector(
            AppComponent appComponent,
            ActivityComponentImpl activityModule,
            Fragment fragment
    ) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
        this.fragment = fragment;
    }

    //region Module Creators
    public BannerHandler fragmentModule() {
        // Builds a new BannerHandler on every call, so each injected target gets its own instance;
        // two injections through one injector yield two distinct handlers, both bound to the same
        // activity and stored fragment. This fragment-bound handler is separate from
        // activityBannerHandler, which comes from the activity component's provider instead.
        return new BannerHandler(activityModule.activity, fragment);
    }
    //endregion

    //region component builder
    @Override
    public ViewModelFactories.Builder componentBuilder() {
        // Returns whatever the activity component's builder call gives, adding no fragment-level
        // bindings. Every fragment reached through this injector therefore gets its view-model
        // factories configured exactly as the activity's are.
        return activityModule.componentBuilder();

    }
    //endregion

    @Override
    public void inject(BottomSheetNavigationHostFragment target) {
        // The navigation host needs only the fragment-bound banner handler. This single assignment
        // is the entire body of many overloads below.
        target.bannerHandler = fragmentModule();
    }

    /**
     * Pattern shared by many overloads: the banner handler, then the action trail recorder. The
     * recorder is the value get returned at injection time, so the fragment keeps that object
     * rather than a provider it could query again later.
     */
    @Override
    public void inject(PingUserFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    /**
     * Every report-incident screen is wired with the banner handler alone. That covers select
     * channel, category, category container, sub-category, add details, thanks and
     * ReportProfileFragment.
     */
    @Override
    public void inject(ReportIncidentSelectChannelFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Same two fields as PingUserFragment; neither assignment reads the other, so they could be
     * swapped without changing the result.
     */
    @Override
    public void inject(EvneBexWallFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    /**
     * The name, alias and username editors take only the banner handler. The photo editor
     * additionally gets the error message factory, and the bio editor the HTTP client provider.
     */
    @Override
    public void inject(EditNameFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(PinnedRoomLinkFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Only the banner handler, unlike ValidateNumberFragment, which also receives the error
     * message factory.
     */
    @Override
    public void inject(ValidateNumberWithCallFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Gets the banner handler plus both the error message factory and the action trail recorder.
     * ClubFragment, InviteEvneBexFragment, EvneBexMembersListFragment, FollowSuggestionsFragment,
     * UserTopicsFragment, AddPhotoFragment and EvneBexListFragment receive the same trio, though
     * the order of the two provider reads varies.
     */
    @Override
    public void inject(HalfEventFragment target) {
        target.bannerHandler = fragmentModule();
        target.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    /**
     * Among the room-settings screens (container, settings, language, game, title, pinned link
     * check, new selection, background music), only SelectBackgroundMusicFragment has a second
     * field assigned.
     */
    @Override
    public void inject(RoomSettingsContainerFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(ShareChannelActionSheetFragment target) {
        target.bannerHandler = fragmentModule();
        appComponent.sessionComponentHandlerProvider.get();
    }

    /**
     * The container gets only the banner handler, while ChannelFragment also receives the action
     * trail recorder. Each gets its own BannerHandler even when both pass through one injector.
     */
    @Override
    public void inject(ChannelContainerFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(ReportIncidentSelectSubCategoryFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * The wrapped bottom sheet gets the fragment-bound handler like any other target. No
     * activity-level handler is set here.
     */
    @Override
    public void inject(WrappedBottomSheetFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(HallwayTabFragment target) {
        target.bannerHandler = fragmentModule();
        appComponent.httpClientProviderProvider.get();
        SessionComponentHandler sessionComponentHandler = appComponent.sessionComponentHandlerProvider.get();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    /**
     * Profile setup receives the banner handler and action trail recorder, the same pair as the
     * onboarding topic, club and username screens.
     */
    @Override
    public void inject(ProfileSetupFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    /**
     * Button bar container: banner handler only.
     */
    @Override
    public void inject(ButtonBarContainerFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Gets the error message factory in addition to the banner handler. The call-based variant
     * above does not.
     */
    @Override
    public void inject(ValidateNumberFragment target) {
        target.bannerHandler = fragmentModule();
        target.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
    }

    /**
     * The account settings screens shown (account, deactivate, notification settings, languages,
     * theme selection) are all wired with the banner handler alone.
     */
    @Override
    public void inject(DeactivateFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * One of only two targets that receive the pelvatia coordinator through a field; the other is
     * InternalSettingsFragment. The coordinator comes from the application component's provider.
     */
    @Override
    public void inject(PelvatiaFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
        target.pelvatiaCoordinator = appComponent.pelvatiaCoordinatorProvider.get();
    }

    /**
     * Event editing takes only the banner handler. HalfEventFragment and EventsFragment also
     * receive the error message factory and action trail recorder, and EventsFragment additionally
     * gets the HTTP client provider.
     */
    @Override
    public void inject(AddEditEventFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(WalletSettingsFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * One of the trio targets: banner handler, action trail recorder and error message factory,
     * read here in that order.
     */
    @Override
    public void inject(ClubFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
        target.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
    }

    /**
     * Club rule editing, like description editing, nominations, half-sheet rules and the new-club
     * welcome, takes only the banner handler.
     */
    @Override
    public void inject(EditClubRulesFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * The paid-flow screens (welcome, confirmation, membership activation, magic welcome, wallet
     * explainer) get only the fragment-bound handler. Their container also gets the activity
     * banner handler.
     */
    @Override
    public void inject(WelcomeToJoinPaidEvneBexFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Message menu: a single fragment-bound banner handler.
     */
    @Override
    public void inject(EvneBexMessageMenuFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(DescriptionViewerEvneBexFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Backchannel member screens and the backchannel bottom sheet have only bannerHandler
     * assigned. Among backchannel targets, only the create-chat screen also gets the error message
     * factory.
     */
    @Override
    public void inject(BackchannelChatMembersFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(ShareChannelComposerFragment target) {
        target.bannerHandler = fragmentModule();
        appComponent.sessionComponentHandlerProvider.get();
    }

    /**
     * Receives the action trail recorder on top of the banner handler, unlike the
     * ChannelContainerFragment overload.
     */
    @Override
    public void inject(ChannelFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void inject(ReportIncidentAddDetailsFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(EditEvneBexDescriptionFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Topic browsing by category gets the banner handler and action trail recorder, matching
     * TopicPageFragment and ExploreFragment.
     */
    @Override
    public void inject(TopicsByCategoryFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void inject(ReportIncidentSelectCategoryContainerFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Replay carousel: banner handler plus action trail recorder, the same two fields as
     * FeedListFragment's first two.
     */
    @Override
    public void inject(ExpandedReplayCarouselFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    /**
     * The one overload shown that assigns no bannerHandler, so fragmentModule and the stored
     * fragment are never used for this target. It receives the user manager, which no other
     * overload assigns, plus the action trail recorder and the session component handler.
     * InternalSettingsFragment is the only other target given the session component handler.
     */
    @Override
    public void inject(SplashFragment target) {
        target.userManager = appComponent.userManagerProvider.get();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
        target.sessionComponentHandler = appComponent.sessionComponentHandlerProvider.get();
    }

    @Override
    public void inject(SelectLanguageFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Topic composer: banner handler and error message factory, with no action trail recorder.
     */
    @Override
    public void inject(TopicsComposerFragment target) {
        target.bannerHandler = fragmentModule();
        target.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
    }

    /**
     * Gets the action trail recorder, whereas RecentSpeakersFragment receives only the banner
     * handler.
     */
    @Override
    public void inject(RecentlyDepartedSpeakersFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    /**
     * Queue screen: banner handler only.
     */
    @Override
    public void inject(DalbeToQueueFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(CollectAgeFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(WelcomeFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(SettingsFragment target) {
        target.bannerHandler = fragmentModule();
        appComponent.devicePreferencesProvider.get();
    }

    /**
     * Topic page: banner handler and action trail recorder.
     */
    @Override
    public void inject(TopicPageFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void inject(EvneBexMessageThreadFragment target) {
        target.bannerHandler = fragmentModule();
        appComponent.actionTrailRecorderProvider.get();
    }

    /**
     * One of the trio targets, with the error message factory read before the action trail
     * recorder.
     */
    @Override
    public void inject(InviteEvneBexFragment target) {
        target.bannerHandler = fragmentModule();
        target.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void inject(ActionSheetFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(ProfilePhotoFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Phone number entry, like name and age entry, welcome, welcome room, waitlist and invited-by,
     * takes only the banner handler.
     */
    @Override
    public void inject(CollectPhoneNumberFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(ChannelInsightsFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(BackchannelChatFragment target) {
        target.bannerHandler = fragmentModule();
        appComponent.sessionComponentHandlerProvider.get();
    }

    /**
     * Calendar picker sheet, like the time-of-day picker sheet, gets only the banner handler.
     */
    @Override
    public void inject(CalendarPickerSheet target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Banner handler plus action trail recorder.
     */
    @Override
    public void inject(BranoRenFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    /**
     * Each payments screen shown (options, registration, recent payments, wallet, wallet settings,
     * direct payment, acknowledge) receives only the banner handler.
     */
    @Override
    public void inject(PaymentsOptionsFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(ReportIncidentSelectCategoryFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(EditAliasFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(EvneBexOnboardingAddToCalendarFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Username collection gets the action trail recorder; the other onboarding collection screens
     * (name, age, phone) do not.
     */
    @Override
    public void inject(CollectUsernameWithSuggestionsFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    /**
     * One of two targets given the permission helper, the other being ContactsPermissionFragment.
     * Both also receive the banner handler and action trail recorder, so the three fields arrive
     * together.
     */
    @Override
    public void inject(OnboardingNotificationsFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
        target.permissionHelper = appComponent.permissionHelperProvider.get();
    }

    /**
     * Unlike OnboardingNotificationsFragment, this notification onboarding step gets neither the
     * permission helper nor the action trail recorder, only the banner handler.
     */
    @Override
    public void inject(EvneBexOnboardingNotificationFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(NotificationSettingsFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(EvneBexWelcomeFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(WhatIsWalletFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(RoomSettingsGameFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Universal search gets the action trail recorder; SearchInRoomFragment gets only the banner
     * handler.
     */
    @Override
    public void inject(UniversalSearchFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    /**
     * Club growth screen: banner handler and action trail recorder.
     */
    @Override
    public void inject(GrowClubFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void inject(RecentSpeakersFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(HalfProfileContainerFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(PinnedLinkCheckFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Receives two distinct banner handlers: bannerHandler, newly built and tied to the stored
     * fragment, and activityBannerHandler, obtained from the activity component's provider rather
     * than the application component.
     */
    @Override
    public void inject(JoinPaidEvneBexContainerFragment target) {
        target.bannerHandler = fragmentModule();
        target.activityBannerHandler = activityModule.activityBannerHandlerProvider.get();
    }

    /**
     * Interstitial prompt: banner handler and action trail recorder.
     */
    @Override
    public void inject(UserPromptInterstitialFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void inject(NotificationSettingsEvneBexFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * The only room-settings target with an action trail recorder assigned.
     */
    @Override
    public void inject(SelectBackgroundMusicFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void inject(EvneBexRecurringRoomSetupFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Banner handler and action trail recorder.
     */
    @Override
    public void inject(MelveNorFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void inject(PaidConfirmationFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(RoomSettingsFragment target) {
        target.bannerHandler = fragmentModule();
        appComponent.sessionComponentHandlerProvider.get();
    }

    @Override
    public void inject(PaymentsRegistrationFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(HalfWelcomeNewClubFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Onboarding topics, like onboarding clubs, receives the action trail recorder alongside the
     * banner handler.
     */
    @Override
    public void inject(OnboardingTopicsFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void inject(ReportIncidentThanksFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Sending a reaction gets the action trail recorder; ReactionsSheetFragment gets only the
     * banner handler.
     */
    @Override
    public void inject(SendChannelReactionBottomSheetFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void inject(FollowListFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void inject(BackchannelAddMemberFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * The accessory toolbar receives the action trail recorder, while MainTabFragment receives
     * only the banner handler.
     */
    @Override
    public void inject(MainTabBottomSheetAccessoryToolbarFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void inject(EvneBexAnswerQuestionFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(WaitlistEvneBexFragment target) {
        target.bannerHandler = fragmentModule();
        appComponent.errorMessageFactoryProvider.get();
    }

    /**
     * The member list gets both the error message factory and the action trail recorder. The
     * blocked-members list has only its bannerHandler assigned.
     */
    @Override
    public void inject(EvneBexMembersListFragment target) {
        target.bannerHandler = fragmentModule();
        target.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void inject(OnboardingClubsFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    /**
     * Besides the banner handler, assigns device preferences, the HTTP client provider and the
     * session component handler. It is the only overload that sets devicePreferences.
     */
    @Override
    public void inject(InternalSettingsFragment target) {
        target.bannerHandler = fragmentModule();
        target.devicePreferences = appComponent.devicePreferencesProvider.get();
        target.httpClientProvider = appComponent.httpClientProviderProvider.get();
        target.sessionComponentHandler = appComponent.sessionComponentHandlerProvider.get();
        appComponent.pelvatiaCoordinatorProvider.get();
    }

    @Override
    public void inject(CollectNameFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(EvneBexMembersBlockedListFragment target) {
        target.bannerHandler = fragmentModule();
        appComponent.errorMessageFactoryProvider.get();
    }

    @Override
    public void inject(ConnectSocialAccountsFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
        appComponent.sessionComponentHandlerProvider.get();
    }

    /**
     * One of the trio targets: banner handler, error message factory, action trail recorder.
     */
    @Override
    public void inject(FollowSuggestionsFragment target) {
        target.bannerHandler = fragmentModule();
        target.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void inject(EvneBexExpandedEmojiFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(RaiseHandFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(ImagePreviewFragment target) {
        target.bannerHandler = fragmentModule();
        appComponent.errorMessageFactoryProvider.get();
    }

    @Override
    public void inject(FeatureFlagOverridesFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(PaidMembershipActivationFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(RoomSetupFragment target) {
        target.bannerHandler = fragmentModule();
        appComponent.sessionComponentHandlerProvider.get();
    }

    /**
     * Among the profile editors (name, alias, username, photo, bio), only this one receives the
     * HTTP client provider.
     */
    @Override
    public void inject(EditBioFragment target) {
        target.bannerHandler = fragmentModule();
        target.httpClientProvider = appComponent.httpClientProviderProvider.get();
    }

    @Override
    public void inject(WelcomeRoomFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(EditUsernameFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Counterpart of OnboardingNotificationsFragment, with the same three fields: banner handler,
     * action trail recorder and permission helper.
     */
    @Override
    public void inject(ContactsPermissionFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
        target.permissionHelper = appComponent.permissionHelperProvider.get();
    }

    @Override
    public void inject(RoomChatFragment target) {
        target.bannerHandler = fragmentModule();
        appComponent.sessionComponentHandlerProvider.get();
    }

    /**
     * One of the trio targets, with the action trail recorder read before the error message
     * factory.
     */
    @Override
    public void inject(UserTopicsFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
        target.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
    }

    /**
     * Banner handler and error message factory only.
     */
    @Override
    public void inject(MeldaVexFragment target) {
        target.bannerHandler = fragmentModule();
        target.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
    }

    @Override
    public void inject(SearchInRoomFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * The only target given the event navigator. Like ProfileFragment and
     * JoinPaidEvneBexContainerFragment, it also receives the activity banner handler next to
     * the fragment-bound one.
     */
    @Override
    public void inject(StartRoomFragment target) {
        target.bannerHandler = fragmentModule();
        target.eventNavigator = appComponent.eventNavigatorProvider.get();
        appComponent.sessionComponentHandlerProvider.get();
        target.activityBannerHandler = activityModule.activityBannerHandlerProvider.get();
    }

    /**
     * Banner handler plus error message factory, HTTP client provider and action trail recorder.
     * EventsFragment and FeedListFragment get the same set, and ProfileFragment gets it plus the
     * activity banner handler.
     */
    @Override
    public void inject(HalfProfileFragment target) {
        target.bannerHandler = fragmentModule();
        target.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
        target.httpClientProvider = appComponent.httpClientProviderProvider.get();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void inject(EventHostClubFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(SelectGameFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(SettingsEvneBexFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(BackchannelArchiveFragment target) {
        target.bannerHandler = fragmentModule();
        appComponent.sessionComponentHandlerProvider.get();
    }

    @Override
    public void inject(SetChannelTitleFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(BlockListFragment target) {
        target.bannerHandler = fragmentModule();
        appComponent.errorMessageFactoryProvider.get();
    }

    /**
     * Same four fields as HalfProfileFragment; only the order of the provider reads differs.
     */
    @Override
    public void inject(EventsFragment target) {
        target.bannerHandler = fragmentModule();
        target.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
        target.httpClientProvider = appComponent.httpClientProviderProvider.get();
    }

    @Override
    public void inject(ExploreEvneBexFragment target) {
        target.bannerHandler = fragmentModule();
        appComponent.errorMessageFactoryProvider.get();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void inject(InvitesFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(PendingInvitesFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(AccountFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(BackchannelInboxFragment target) {
        target.bannerHandler = fragmentModule();
        appComponent.sessionComponentHandlerProvider.get();
    }

    @Override
    public void inject(EditClubDescriptionFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(NotificationSettingUpsellFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Club list: banner handler and action trail recorder.
     */
    @Override
    public void inject(ClubListFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    /**
     * The find-friends upsell gets the action trail recorder; NotificationSettingUpsellFragment
     * has only its banner handler.
     */
    @Override
    public void inject(FindFriendsUpsellFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void inject(FollowFriendsFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    /**
     * The photo editor receives the error message factory, which the other profile editors do not.
     */
    @Override
    public void inject(EditPhotoFragment target) {
        target.bannerHandler = fragmentModule();
        target.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
    }

    /**
     * Assigns the most fields of any overload here, five in all: both banner handlers, the error
     * message factory, the action trail recorder and the HTTP client provider.
     */
    @Override
    public void inject(ProfileFragment target) {
        target.bannerHandler = fragmentModule();
        target.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
        target.httpClientProvider = appComponent.httpClientProviderProvider.get();
        target.activityBannerHandler = activityModule.activityBannerHandlerProvider.get();
    }

    @Override
    public void inject(ExploreFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void inject(RecentPaymentsFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(SelectionFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(ConnectTwitterDialogFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * One of the trio targets among the onboarding screens, along with FollowSuggestionsFragment.
     */
    @Override
    public void inject(AddPhotoFragment target) {
        target.bannerHandler = fragmentModule();
        target.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void inject(WaitlistFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(CreateHouseValuePropFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    /**
     * One of the trio targets: banner handler, error message factory, action trail recorder.
     */
    @Override
    public void inject(EvneBexListFragment target) {
        target.bannerHandler = fragmentModule();
        target.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void inject(NotificationSettingsDetailEvneBexFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(BackchannelBottomSheetFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(JalneNoFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(WalletFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Same four fields as HalfProfileFragment and EventsFragment, read here in the order recorder,
     * HTTP client provider, error factory.
     */
    @Override
    public void inject(FeedListFragment target) {
        target.bannerHandler = fragmentModule();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
        target.httpClientProvider = appComponent.httpClientProviderProvider.get();
        target.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
    }

    @Override
    public void inject(InvitedByFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(CreateChannelContainerFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(NewSelectionFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(SendDirectPaymentFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(WelcomeToMagicFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(HalfClubRulesFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(ExperimentationOverrideFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(LanguagesFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(ReactionsSheetFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(RenviNixFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(ShareChannelClipDialogFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(SelectUsersFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * The only backchannel target given the error message factory.
     */
    @Override
    public void inject(BackchannelCreateChatFragment target) {
        target.bannerHandler = fragmentModule();
        target.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
        appComponent.sessionComponentHandlerProvider.get();
    }

    @Override
    public void inject(ReportProfileFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * The activity feed's target receives the banner handler, error message factory and action
     * trail recorder.
     */
    @Override
    public void inject(ActivityFragment target) {
        target.bannerHandler = fragmentModule();
        target.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
        appComponent.sessionComponentHandlerProvider.get();
        target.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    /**
     * Member search within a club gets the error message factory, like CreateClubFragment.
     */
    @Override
    public void inject(ClubMemberSearchFragment target) {
        target.bannerHandler = fragmentModule();
        target.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
    }

    @Override
    public void inject(ClubNominationsFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * The main tab host gets only the fragment-bound handler; its toolbar fragment also gets the
     * action trail recorder.
     */
    @Override
    public void inject(MainTabFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Club creation: banner handler and error message factory.
     */
    @Override
    public void inject(CreateClubFragment target) {
        target.bannerHandler = fragmentModule();
        target.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
    }

    @Override
    public void inject(AcknowledgePaymentFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(EvneBexBringFriendsFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Time-of-day picker sheet, wired like CalendarPickerSheet.
     */
    @Override
    public void inject(TimeOfDayPickerSheet target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(EditTelleToFragment target) {
        target.bannerHandler = fragmentModule();
    }

    @Override
    public void inject(EvneBexOnboardingFragment target) {
        target.bannerHandler = fragmentModule();
    }

    /**
     * Theme selection, like the other settings screens shown apart from InternalSettingsFragment,
     * has only its banner handler assigned.
     */
    @Override
    public void inject(ThemeSelectionFragment target) {
        target.bannerHandler = fragmentModule();
    }
}
