package app.di;

import app.settings.SettingsFragmentVisitor;
import app.telleto.TelleToCallback;
import com.lanvitia.dralerex.new_member_question.EditTelleToFragment;
import com.lanvitia.dralerex.ui.EvneBexListFragment;
import com.lanvitia.dralerex.ui.EvneBexListInjector;
import com.lanvitia.android.ui.profile.settings.SettingsFragment;

import androidx.fragment.app.Fragment;

import com.lanvitia.android.shared.ui.AppBannerHandler;
import com.lanvitia.android.ui.onboarding.WelcomeFragment;
import com.lanvitia.android.ui.splash.SplashFragment;

import app.onboarding.WelcomeVisitor;
import app.onboarding.CollectAgeVisitor;
import app.onboarding.CollectNameVisitor;
import app.onboarding.CollectPhoneNumberVisitor;
import app.onboarding.ValidateNumberVisitor;
import com.lanvitia.android.ui.onboarding.CollectAgeFragment;
import com.lanvitia.android.ui.onboarding.CollectNameFragment;
import com.lanvitia.android.ui.onboarding.CollectPhoneNumberFragment;
import com.lanvitia.android.ui.onboarding.ValidateNumberFragment;
import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import splash.SplashFragmentInjector;

/**
 * The fragment-level component of the built screens, made by FragmentComponentImpl for each
 * fragment. It implements the injector interfaces of the screens that compile, one marked block per
 * feature, each inject method doing what FragmentInjectorImpl's does for that screen;
 * FragmentInjectorImpl itself stays out until all the screens it names are built.
 */
public final class FragmentInjectorComponent implements FragmentComponent, GeneratedComponent,
        SplashFragmentInjector, WelcomeVisitor, ViewModelFactories, SettingsFragmentVisitor,
        // onboarding
        CollectPhoneNumberVisitor, ValidateNumberVisitor, CollectNameVisitor, CollectAgeVisitor,
        app.onboarding.CollectUsernameVisitor,
        generated.hilt.components.injectors.onboarding.CollectUsernameFragmentInjector, // a verified number's username step
        debugsettings.FeatureFlagOverridesVisitor, debugsettings.InternalSettingsVisitor, debugsettings.ExperimentationOverrideVisitor, // the hallway debug sheet's screens
        TelleToCallback,
        // direct messages
        app.backchannel.BackchannelSheetCallback, backchannel.inbox.BackchannelInboxInjector, app.backchannel.action.ChatFragmentCallback,
        backchannel.BackchannelArchiveInjector, backchannel.create.ui.BackchannelFragmentCallback,
        // room chat
        chat.ui.listeners.RoomChatAttachListener, app.chat.members.BackchannelChatMembersInjector, app.chat.members.BackchannelAddMemberInjector,
        // starting a room
        buttonbarinjection.ButtonBarContainerFragment_GeneratedInjector, com.lanvitia.rooms.creation.ui.CreateChannelContainerInjector,
        com.lanvitia.rooms.creation.ui.StartRoomFragmentVisitor, com.lanvitia.rooms.creation.ui.RoomSetupFragmentVisitor,
        com.lanvitia.rooms.creation.ui.SelectUsersFragmentVisitor, // a closed room's people
        com.lanvitia.rooms.creation.ui.SelectGameFragmentVisitor, // a game room's game
        // the room settings sheet
        com.lanvitia.rooms.settings.ui.RoomSettingsContainerFragmentInjector, com.lanvitia.rooms.settings.ui.RoomSettingsFragmentInjector,
        com.lanvitia.rooms.settings.ui.SetChannelTitleFragmentInjector,
        com.lanvitia.rooms.settings.ui.PinnedLinkCheckFragmentInjector, // pin a link
        com.lanvitia.rooms.settings.ui.RoomSettingsGameFragmentInjector, // room games
        com.lanvitia.rooms.settings.ui.SelectBackgroundMusicFragmentInjector, // background music
        com.lanvitia.rooms.settings.ui.SelectLanguageFragmentInjector, // a new room's language
        com.lanvitia.rooms.settings.ui.NewSelectionFragmentInjector, // the rooms' option picker
        rooms.sharing.ShareActionSheetListener, rooms.sharing.ShareComposerCallback, // the room's share sheet and composer
        // payments
        injection.RecentPaymentsFragment_GeneratedInjector, injection.AcknowledgePaymentFragment_GeneratedInjector,
        injection.PaymentsRegistrationFragment_GeneratedInjector,
        app.payments.SendDirectPaymentCallback, // the send-money sheet
        // payment options and the wallet
        injection.PaymentsOptionsFragment_GeneratedInjector, injection.WalletFragment_GeneratedInjector,
        injection.WalletSettingsFragment_GeneratedInjector,
        // social clubs
        EvneBexListInjector, exploreinjectors.ExploreInjector, notificationinjectors.NotificationSettingsFragmentComponent,
        com.lanvitia.dralerex.ui.WallFragmentCallback,
        recurrenceinjectors.EvneBexRecurringRoomSetupFragmentComponent, recurrenceinjectors.CalendarPickerCallback, recurrenceinjectors.ContinuationCallback,
        descriptioninjectors.DescriptionViewerInjector,
        messagethread.SocialClubMessageThreadFragmentInjector,
        app.social.ui.MessageMenuCallback, app.emoji.expanded.ExpandedEmojiFragmentInjector, reactionsheet.ReactionsSheetFragmentInjector, // a social club message's menu sheet
        clubinjection.MeldaVexFragmentInjector, // social club creation
        clubs.settings.EvneBexSettingsCallback, descriptioninjectors.EditDescriptionInjector, // settings sheet
        app.evnebex.EvneBexMembersListInjector, app.evnebex.BlockedEvneBexMembersListInjector, // members
        app.evnebex.guide.MelveNorAttachListener, // the founder guide
        invite.state.InviteFragmentConsumer, // inviting to a social club
        app.evnedor.waitlist.WaitlistFragmentCallback, // a house's waitlist
        app.pellenex.listeners.JoinPelleNexCallback, app.pellenex.listeners.WelcomeToJoinPelleNexCallback, // the paid join flow
        app.pellenex.listeners.PaidMembershipActivationCallback, // the paid activation screen
        app.pellenex.listeners.WhatIsWalletCallback, app.pellenex.listeners.WelcomeToMagicCallback, // the wallet screens
        app.preview.ImagePreviewListener, // a thread message's image preview
        notificationinjectors.NotificationSettingsDetailFragmentComponent, // a club's more notification settings
        // hallway tab
        hallwaytab.HallwayTabInjector,
        com.lanvitia.android.ui.hallway.feed.FeedListFragmentBinder, // the hallway's feed list
        // feed: server prompts
        app.userprompt.UserPromptInterstitialInjector,
        // feed: the activity feed
        injection.ActivityFragment_GeneratedInjector,
        // the profile screens
        app.action3.ProfileFragmentCallback, app.action3.EditBioCallback, app.action3.FollowListFragmentConsumer,
        app.action3.ProfilePhotoCallback,
        app.action3.HalfProfileContainerConsumer, app.action3.HalfProfileCallback, app.action3.EditNameCallback, app.action3.EditUsernameFragmentConsumer, app.action3.EditAliasCallback,
        app.report.incident.ReportIncidentSelectCategoryContainerFragmentComponent, app.report.incident.ReportIncidentSelectCategoryFragmentComponent,
        app.report.incident.ReportIncidentSelectSubCategoryFragmentComponent, app.report.incident.ReportIncidentAddDetailsFragmentComponent,
        app.report.incident.ReportIncidentThanksFragmentComponent, app.report.incident.ReportProfileFragmentComponent, // the full profile's report screen
        app.settings.AccountFragmentVisitor, app.settings.DeactivateFragmentVisitor,
        connecttwitter.ConnectTwitterVisitor, // the checklist's connect-Twitter dialog
        // the profile photo, clubs and topics, setup, debug settings
        app.action3.EditPhotoCallback, ui.setup.listeners.ProfileSetupCallback,
        // a user's clubs and topics
        app.action3.ClubListCallback, app.topics.UserTopicsFragmentInjector,
        injection.FragmentInjector, // the in-sheet deep link's host
        app.settings.ThemeSelectionFragmentVisitor, // the theme screen
        injectors.HyperviewInjector, // the server-driven screens
        blocklist.BlockListCallback, replays.SavedReplaysFragment_GeneratedInjector, // the block list, saved replays
        app.settings.NotificationSettingsFragmentVisitor, // the notification settings
        // explore
        app.explore.ExploreFragmentCallback, search.SearchFragmentCallback, app.explore.TopicsByCategoryCallback,
        // main tabs
        maininjectors.MainTabFragmentComponent, maininjectors.MainTabBottomSheetAccessoryToolbarFragmentComponent,
        // clubs and events
        eventcomponents.HalfEventFragmentComponent, app.events.creation.AddEditEventBinder, app.events.creation.EventHostClubBinder,
        eventcomponents.EventsFragmentComponent, app.actionsheet.ActionCallback,
        renvinix.RenviNixFragmentComponent, // the event form's co-host picker
        app.club.ui.ClubFragmentHandler, app.club.ui.RulesCallback, app.club.ui.WelcomeCallback, app.ui.listeners2.ClubFragmentCallback,
        app.nominations.NominationsConsumer, app.ui.callbacks.ClubRulesEditCallback, k7.EditClubDescriptionFragmentComponent,
        app.club.ui.ClubMemberSearchHandler, app.clubs.invites.GrowClubFragmentCallback,
        // the room screen
        app.channel.listeners.ChannelContainerCallback, app.channel.listeners.ChannelCallback,
        app.ui.listeners.RaiseHandCallback, dalbeto.DalbeToQueueBinder,
        app.channel.reactions.ReactionSheetListener,
        app.ui.search.SearchInRoomCallback, // the search among the room's people
        speakersinjection.RecentSpeakersFragment_GeneratedInjector, // the recent speakers
        pinginjection.PingUserFragment_GeneratedInjector, // the room's ping sheet
        ui.actions.SpeakersFragmentCallback, // the room's departed speakers
        ui.listeners.ChannelInsightsListener, // the room's insights
        // onboarding after the photo step
        app.onboarding.ContactsPermissionVisitor, app.ui.onboarding.NotificationsCallback, app.onboarding.WelcomeRoomVisitor,
        notificationinjection.NotificationSettingUpsellInjector,
        // onboarding's topics, clubs and people to follow
        app.onboarding.OnboardingTopicsBinder, onboardingclubs.OnboardingClubsInjector, app.onboarding.FollowSuggestionsVisitor,
        app.invites.InvitesFragmentVisitor,
        app.invites.PendingInvitesFragmentVisitor /* the pending invites */,
        app.actions.TopicPageBinder /* the topic page */,
        com.lanvitia.android.ui.hallway.feed.ExpandedReplayCarouselInjector /* the expanded replay carousel */,
        // the waitlist and who invited the user
        app.onboarding.WaitlistVisitor, app.onboarding.InvitedByVisitor,
        app.onboarding.ConnectSocialAccountsVisitor /* the social accounts step */, app.onboarding.AddPhotoVisitor /* the photo step */,
        app.settings.LanguagesFragmentVisitor /* the feed's languages */,
        di.FindFriendsUpsellFragment_GeneratedInjector /* the checklist's find-friends screen */ {
    public final AppComponent appComponent;

    public final ActivityInjectorComponent activityComponent;

    public final Fragment fragment;

    public FragmentInjectorComponent(AppComponent appComponent, ActivityInjectorComponent activityComponent,
            Fragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    // ---- the start ----

    @Override
    public void injectSplashFragment(SplashFragment fragment) {
        fragment.userManager = appComponent.userManagerProvider.get();
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
        fragment.sessionComponentHandler = appComponent.sessionComponentHandlerProvider.get();
        fragment.onboardingRepo = appComponent.onboardingRepoProvider.get();
    }

    /** The view-model component of this fragment's screen, for HiltMavericksViewModelFactory. */
    @Override
    public ViewModelFactories.Builder componentBuilder() {
        return () -> new ViewModelFactoryComponent(appComponent);
    }

    // ---- end of the start ----

    // ---- the welcome screen ----

    @Override
    public void inject(WelcomeFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // ---- end of the welcome screen ----

    // ---- the onboarding screens after Welcome ----

    @Override
    public void inject(CollectPhoneNumberFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void inject(ValidateNumberFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void inject(CollectNameFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void inject(CollectAgeFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void inject(com.lanvitia.android.ui.onboarding.CollectUsernameWithSuggestionsFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void injectCollectUsernameFragment(com.lanvitia.android.ui.onboarding.CollectUsernameFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void visit(com.lanvitia.android.ui.profile.settings.debug.FeatureFlagOverridesFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void visit(com.lanvitia.android.ui.profile.settings.debug.ExperimentationOverrideFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void visit(com.lanvitia.android.ui.profile.settings.debug.InternalSettingsFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.devicePreferences = appComponent.deviceSharedPrefsProvider.get();
        fragment.userPreferences = new prefs.UserSharedPreferences(activityComponent.activity.getSharedPreferences("USER_PREF", android.content.Context.MODE_PRIVATE));
        fragment.sessionComponentHandler = appComponent.sessionComponentHandlerProvider.get();
    }

    // ---- end of the onboarding screens ----

    // ---- settings ----

    @Override
    public void visit(SettingsFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // ---- end of settings ----

    // ---- the profile screens ----

    @Override
    public void accept(com.lanvitia.android.ui.profile.ProfileFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.errorMessageProvider = appComponent.errorMessageProviderProvider.get();
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
        fragment.preferenceStore = appComponent.userPrefs();
    }

    @Override
    public void accept(com.lanvitia.android.ui.profile.EditBioFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.preferenceStore = appComponent.userPrefs();
    }

    @Override
    public void showFollowList(com.lanvitia.android.ui.profile.FollowListFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void visit(com.lanvitia.android.ui.profile.settings.AccountFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void visit(com.lanvitia.android.ui.profile.settings.DeactivateFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void accept(com.lanvitia.android.ui.profile.ProfilePhotoFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // the half profile
    @Override
    public void showHalfProfile(com.lanvitia.android.ui.profile.HalfProfileContainerFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void accept(com.lanvitia.android.ui.profile.HalfProfileFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.errorMessageProvider = appComponent.errorMessageProviderProvider.get();
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
        fragment.preferenceStore = appComponent.userPrefs();
    }

    @Override
    public void accept(com.lanvitia.android.ui.profile.EditNameFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void showEditUsername(com.lanvitia.android.ui.profile.EditUsernameFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void accept(com.lanvitia.android.ui.profile.EditAliasFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // the incident report's sheet and steps
    @Override
    public void injectReportIncidentSelectCategoryContainerFragment(com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryContainerFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void injectReportIncidentSelectCategoryFragment(com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void injectReportIncidentSelectSubCategoryFragment(com.lanvitia.android.ui.profile.reports.ReportIncidentSelectSubCategoryFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void injectReportIncidentAddDetailsFragment(com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void injectReportIncidentThanksFragment(com.lanvitia.android.ui.profile.reports.ReportIncidentThanksFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void injectReportProfileFragment(com.lanvitia.android.ui.profile.reports.ReportProfileFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // the profile photo, clubs and topics, setup, debug settings
    @Override
    public void accept(com.lanvitia.android.ui.profile.EditPhotoFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void accept(com.lanvitia.android.ui.setup.ProfileSetupFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    // the checklist's connect-Twitter dialog, as FragmentInjectorImpl injects it
    @Override
    public void inject(com.lanvitia.android.ui.setup.twitter.ConnectTwitterDialogFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // a user's clubs and topics
    @Override
    public void accept(com.lanvitia.android.ui.profile.ClubListFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void injectUserTopicsFragment(com.lanvitia.android.ui.profile.topics.UserTopicsFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    // ---- end of the profile screens ----

    // ---- social clubs' new-member question ----

    @Override
    public void inject(EditTelleToFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // ---- end of social clubs' new-member question ----

    // ---- social clubs' paid join flow ----

    @Override
    public void onJoinPelleNexReady(com.lanvitia.m10n_dralerex.ui.JoinPaidEvneBexContainerFragment fragment) {
        fragment.activityBannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void onWelcomeToJoinPelleNex(com.lanvitia.m10n_dralerex.ui.WelcomeToJoinPaidEvneBexFragment fragment) {
        // the welcome screen injects nothing
    }

    @Override
    public void onPaidMembershipActivated(com.lanvitia.m10n_dralerex.ui.PaidMembershipActivationFragment fragment) {
        // the activation screen injects nothing
    }

    @Override
    public void onWhatIsWallet(com.lanvitia.m10n_dralerex.ui.WhatIsWalletFragment fragment) {
        // the wallet explainer injects nothing
    }

    @Override
    public void onWelcomeToMagic(com.lanvitia.m10n_dralerex.ui.WelcomeToMagicFragment fragment) {
        // the Magic wallet's terms screen injects nothing
    }

    @Override
    public void onPreviewLoaded(com.lanvitia.dralerex.image_preview.ui.ImagePreviewFragment fragment) {
        // the image preview injects nothing
    }

    // ---- end of the paid join flow ----

    // ---- direct messages ----

    @Override
    public void onBackchannelSheet(com.lanvitia.backchannel.container.BackchannelBottomSheetFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void injectBackchannelInboxFragment(com.lanvitia.backchannel.inbox.BackchannelInboxFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void attachFragment(com.lanvitia.backchannel.chat.BackchannelChatFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void injectBackchannelArchiveFragment(com.lanvitia.backchannel.archive.BackchannelArchiveFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void onFragmentAttached(com.lanvitia.backchannel.create.BackchannelCreateChatFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.errorMessageProvider = appComponent.errorMessageProviderProvider.get();
    }

    // ---- end of direct messages ----
    // ---- room chat ----

    @Override
    public void attachFragment(com.lanvitia.chat.ui.RoomChatFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // ---- end of room chat ----
    // ---- starting a room ----

    @Override
    public void injectButtonBarContainerFragment(com.lanvitia.rooms.common.ui.ButtonBarContainerFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void inject(com.lanvitia.rooms.creation.ui.CreateChannelContainerFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // the room settings sheet
    @Override
    public void inject(com.lanvitia.rooms.settings.ui.RoomSettingsContainerFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void inject(com.lanvitia.rooms.settings.ui.RoomSettingsFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void inject(com.lanvitia.rooms.settings.ui.SetChannelTitleFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // pin a link
    @Override
    public void inject(com.lanvitia.rooms.settings.ui.PinnedLinkCheckFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // room games
    @Override
    public void inject(com.lanvitia.rooms.settings.ui.RoomSettingsGameFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // background music
    @Override
    public void inject(com.lanvitia.rooms.settings.ui.SelectBackgroundMusicFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    // a new room's language
    @Override
    public void inject(com.lanvitia.rooms.settings.ui.SelectLanguageFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // the rooms' option picker (a new room's hand raising)
    @Override
    public void inject(com.lanvitia.rooms.settings.ui.NewSelectionFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // the room's share sheet
    @Override
    public void onActionSheetRequested(com.lanvitia.rooms.sharing.ShareChannelActionSheetFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void onComposerRequested(com.lanvitia.rooms.sharing.ShareChannelComposerFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void visitStartRoomFragment(com.lanvitia.rooms.creation.ui.StartRoomFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.eventNavigator = new events.EventNavigator();
        fragment.activityBannerHandler = fragment.bannerHandler;
    }

    @Override
    public void visitRoomSetupFragment(com.lanvitia.rooms.creation.ui.RoomSetupFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void visitSelectUsersFragment(com.lanvitia.rooms.creation.ui.SelectUsersFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void visitSelectGameFragment(com.lanvitia.rooms.creation.ui.SelectGameFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // ---- end of starting a room ----
    // ---- payments ----

    @Override
    public void injectFragment(com.lanvitia.payments.ui.RecentPaymentsFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void injectFragment(com.lanvitia.payments.ui.AcknowledgePaymentFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void injectFragment(com.lanvitia.payments.ui.PaymentsRegistrationFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void onSendDirectPayment(com.lanvitia.android.ui.payments.SendDirectPaymentFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.clubhouseApi = appComponent.clubhouseApiProvider.get();
        fragment.environment = appComponent.environmentProvider.get();
    }

    // payment options and the wallet
    @Override
    public void injectFragment(com.lanvitia.payments.ui.PaymentsOptionsFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void injectFragment(com.lanvitia.payments.ui.WalletFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void injectFragment(com.lanvitia.payments.ui.WalletSettingsFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // ---- end of payments ----
    // ---- group chat members ----

    @Override
    public void injectBackchannelChatMembersFragment(com.lanvitia.backchannel.members.BackchannelChatMembersFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.userManager = appComponent.userManagerProvider.get();
    }

    @Override
    public void injectBackchannelAddMemberFragment(com.lanvitia.backchannel.members.BackchannelAddMemberFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // ---- end of group chat members ----
    // ---- social clubs' list tab ----

    @Override
    public void inject(EvneBexListFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    // ---- end of social clubs' list tab ----
    // ---- social clubs' explore sheet ----

    @Override
    public void inject(com.lanvitia.dralerex.explore.ui.ExploreEvneBexFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    // ---- end of social clubs' explore sheet ----

    // ---- social club creation ----

    @Override
    public void inject(com.lanvitia.dralerex.creation.ui.MeldaVexFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.logger = appComponent.errorMessageFactoryProvider.get();
    }

    // ---- end of social club creation ----
    // ---- a social club's notification settings ----

    @Override
    public void inject(com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void inject(com.lanvitia.dralerex.notificationsettings.NotificationSettingsDetailEvneBexFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // ---- end of a social club's notification settings ----
    // ---- a social club's wall ----

    @Override
    public void handleWallFragment(com.lanvitia.dralerex.ui.EvneBexWallFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    // ---- end of a social club's wall ----
    // ---- a social club's recurring room and its pickers, its description ----

    @Override
    public void inject(com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void onCalendarPickerRequested(com.lanvitia.dralerex.creation.recurrence.CalendarPickerSheet sheet) {
        sheet.bannerHandler = new AppBannerHandler(activityComponent.activity, sheet);
    }

    @Override
    public void onTimeOfDayPickerRequested(com.lanvitia.dralerex.creation.recurrence.TimeOfDayPickerSheet sheet) {
        sheet.bannerHandler = new AppBannerHandler(activityComponent.activity, sheet);
    }


    @Override
    public void inject(com.lanvitia.dralerex.description.DescriptionViewerEvneBexFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // ---- end of a social club's recurring room and description ----
    // ---- a social club's message thread ----

    @Override
    public void injectFragment(com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // ---- end of a social club's message thread ----
    // ---- a social club message's menu sheet ----

    @Override
    public void onMenuReady(com.lanvitia.dralerex.bottom_sheet_menu.EvneBexMessageMenuFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void injectEvneBexExpandedEmojiFragment(com.lanvitia.dralerex.ui.expanded_emoji.EvneBexExpandedEmojiFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void injectFragment(com.lanvitia.dralerex.ui.reaction_sheet.ReactionsSheetFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // ---- end of a social club message's menu sheet ----
    // ---- a social club's settings sheet and its description editor ----

    @Override
    public void onSettingsRequested(com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void inject(com.lanvitia.dralerex.description.EditEvneBexDescriptionFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // ---- end of a social club's settings sheet ----
    // ---- a social club's members ----

    @Override
    public void inject(com.lanvitia.dralerex.members.EvneBexMembersListFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void inject(com.lanvitia.dralerex.members.EvneBexMembersBlockedListFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void attachFragment(com.lanvitia.dralerex.guide.MelveNorFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrails = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void accept(com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.analyticsLogger = appComponent.errorMessageFactoryProvider.get();
        fragment.actionTrailLogger = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void accept(com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // ---- end of a social club's members ----
    // ---- the hallway tab ----

    @Override
    public void inject(com.lanvitia.android.ui.hallway.HallwayTabFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    // ---- end of the hallway tab ----

    // ---- the hallway's feed list ----

    @Override
    public void bindFragment(com.lanvitia.android.ui.hallway.feed.FeedListFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
        fragment.appSettings = appComponent.deviceSharedPrefsProvider.get();
        fragment.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
    }

    // ---- end of the hallway's feed list ----

    // ---- server prompts ----

    @Override
    public void inject(com.lanvitia.android.ui.userprompt.UserPromptInterstitialFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    // ---- end of server prompts ----

    // ---- the activity feed ----

    @Override
    public void injectActivityFragment(com.lanvitia.activity.ActivityFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.errorMessageProvider = appComponent.errorMessageProviderProvider.get();
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    // ---- end of the activity feed ----

    // ---- explore ----

    @Override
    public void handleExploreFragment(com.lanvitia.android.ui.explore.ExploreFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }


    /** The universal search, opened from the explore tab's search field. */
    @Override
    public void bindFragment(com.lanvitia.android.ui.search.UniversalSearchFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    /** Topics by category, opened from the explore tab's "browse all topics". */
    @Override
    public void handleTopicsByCategory(com.lanvitia.android.ui.explore.TopicsByCategoryFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    // ---- end of explore ----

    // ---- the topic page ----

    @Override
    public void bind(com.lanvitia.android.ui.topics.TopicPageFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    // ---- end of the topic page ----

    // ---- the expanded replay carousel ----

    @Override
    public void inject(com.lanvitia.android.ui.hallway.feed.ExpandedReplayCarouselFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    // ---- end of the expanded replay carousel ----

    // ---- the main tabs ----

    @Override
    public void inject(com.lanvitia.android.ui.main.MainTabFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    /** The accessory toolbar a sheet shows over its top (the room sheet's). */
    @Override
    public void inject(com.lanvitia.android.ui.main.MainTabBottomSheetAccessoryToolbarFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    // ---- end of the main tabs ----
    // ---- clubs and events ----

    @Override
    public void inject(com.lanvitia.android.ui.events.EventsFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    /** The action sheet, which the event, club, profile and settings screens open for their menus. */
    @Override
    public void onActionSelected(com.lanvitia.android.ui.actionsheet.ActionSheetFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void inject(com.lanvitia.android.ui.events.HalfEventFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.errorMessageProvider = appComponent.errorMessageProviderProvider.get();
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void bind(com.lanvitia.android.ui.events.creation.AddEditEventFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void bind(com.lanvitia.android.ui.events.creation.EventHostClubFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void handleClubFragment(com.lanvitia.android.ui.clubs.ClubFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
        fragment.userManager = appComponent.userManagerProvider.get();
    }

    @Override
    public void onRulesReady(com.lanvitia.android.ui.clubs.HalfClubRulesFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void onWelcomeShown(com.lanvitia.android.ui.clubs.HalfWelcomeNewClubFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void handle(com.lanvitia.android.ui.clubs.create.CreateClubFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.errorMessageProvider = appComponent.errorMessageProviderProvider.get();
    }

    @Override
    public void inject(com.lanvitia.android.ui.clubs.nominations.ClubNominationsFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void handleClubMemberSearch(com.lanvitia.android.ui.clubs.ClubMemberSearchFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void onFragment(com.lanvitia.android.ui.clubs.invites.GrowClubFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void onClubRulesEdited(com.lanvitia.android.ui.clubs.rules.EditClubRulesFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void inject(com.lanvitia.android.ui.clubs.description.EditClubDescriptionFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // ---- end of clubs and events ----

    // ---- the room screen ----

    @Override
    public void onContainerAttached(com.lanvitia.android.ui.channels.ChannelContainerFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void onChannelChanged(com.lanvitia.android.ui.channels.ChannelFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void handle(com.lanvitia.android.ui.channels.views.RaiseHandFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void bind(com.lanvitia.android.ui.channels.dalbeto.DalbeToQueueFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void onSheetReady(com.lanvitia.android.ui.channels.reactions.SendChannelReactionBottomSheetFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    // the search among the room's people
    @Override
    public void onSearchInRoom(com.lanvitia.android.ui.channels.users.search.SearchInRoomFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // the recent speakers, opened from explore
    @Override
    public void injectRecentSpeakersFragment(com.lanvitia.recent_speakers.RecentSpeakersFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // the event form's co-host picker
    @Override
    public void inject(com.lanvitia.android.ui.creation.RenviNixFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // the room's ping sheet
    @Override
    public void injectPingUserFragment(com.lanvitia.ping.ui.PingUserFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    // the room's departed speakers, to report one
    @Override
    public void onFragmentReady(com.lanvitia.android.ui.channels.users.recent.RecentlyDepartedSpeakersFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // who shared the room, for its moderators
    @Override
    public void onShowInsights(com.lanvitia.android.ui.channels.insights.ChannelInsightsFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // ---- end of the room screen ----

    // ---- onboarding after the photo step ----

    @Override
    public void inject(com.lanvitia.android.ui.onboarding.ContactsPermissionFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
        fragment.onboardingRepo = appComponent.onboardingRepoProvider.get();
    }

    @Override
    public void onNotificationsPicked(com.lanvitia.android.ui.onboarding.notifications.OnboardingNotificationsFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
        fragment.onboardingRepo = appComponent.onboardingRepoProvider.get();
    }

    @Override
    public void inject(com.lanvitia.android.ui.onboarding.WelcomeRoomFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void inject(com.lanvitia.lib.profile_setup.notification.NotificationSettingUpsellFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // ---- end of onboarding after the photo step ----

    // ---- onboarding's topics, clubs and people to follow ----

    @Override
    public void bind(com.lanvitia.android.ui.onboarding.topics.OnboardingTopicsFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void inject(com.lanvitia.android.ui.onboarding.clubs.OnboardingClubsFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void inject(com.lanvitia.android.ui.onboarding.FollowSuggestionsFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void visit(com.lanvitia.android.ui.invites.InvitesFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override // the pending invites
    public void visit(com.lanvitia.android.ui.invites.PendingInvitesFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // ---- end of onboarding's topics, clubs and people ----

    // ---- the waitlist and who invited the user, the social accounts and photo steps, the feed's languages ----

    @Override
    public void inject(com.lanvitia.android.ui.onboarding.WaitlistFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void inject(com.lanvitia.android.ui.onboarding.InvitedByFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void inject(com.lanvitia.android.ui.onboarding.ConnectSocialAccountsFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    @Override
    public void inject(com.lanvitia.android.ui.onboarding.AddPhotoFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    @Override
    public void visit(com.lanvitia.android.ui.profile.settings.LanguagesFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // ---- end of the waitlist and who invited the user ----

    // ---- the in-sheet deep link's host ----

    @Override
    public void injectBottomSheetNavigationHostFragment(com.lanvitia.navigation.fragment.BottomSheetNavigationHostFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // ---- end of the in-sheet deep link's host ----

    // ---- the room's topics composer ----

    @Override
    public void injectTopicsComposerFragment(com.lanvitia.topics.ui.TopicsComposerFragment fragment) {
        fragment.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
    }

    // ---- end of the room's topics composer ----

    // ---- the theme screen ----

    @Override
    public void visit(com.lanvitia.android.ui.profile.settings.ThemeSelectionFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // ---- end of the theme screen ----

    // ---- the block list ----

    @Override
    public void onBlockListReady(com.lanvitia.android.ui.blocklist.BlockListFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // ---- end of the block list ----

    // ---- saved replays ----

    @Override
    public void injectBranoRenFragment(com.lanvitia.android.ui.profile.branoRen.BranoRenFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    // ---- end of saved replays ----

    // ---- the notification settings ----

    @Override
    public void visit(com.lanvitia.android.ui.profile.settings.NotificationSettingsFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
    }

    // ---- end of the notification settings ----

    // ---- the checklist's find-friends screen ----

    @Override
    public void injectFindFriendsUpsellFragment(com.lanvitia.lib.profile_setup.contacts.FindFriendsUpsellFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
    }

    // ---- end of the find-friends screen ----
    // ---- the server-driven screens ----

    @Override
    public void injectFragment(com.lanvitia.pelvatia.PelvatiaFragment fragment) {
        fragment.bannerHandler = new AppBannerHandler(activityComponent.activity, fragment);
        fragment.actionTrailRecorder = appComponent.actionTrailRecorderProvider.get();
        fragment.pelvatiaCoordinator = appComponent.pelvatiaCoordinatorProvider.get();
    }

    // ---- end of the server-driven screens ----
}
