package app.di;

import com.lanvitia.android.ui.profile.settings.ThemeSelectionViewModel;
import com.lanvitia.android.ui.profile.settings.SettingsViewModel;
import com.lanvitia.android.ui.profile.settings.DeactivateViewModel;
import com.lanvitia.android.ui.profile.settings.AccountViewModel;
import com.lanvitia.android.ui.blocklist.BlockListViewModel;
import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.main.MainTabViewModel;
import com.lanvitia.android.ui.onboarding.CollectAgeViewModel;
import com.lanvitia.android.ui.onboarding.CollectUsernameViewModel;
import com.lanvitia.android.ui.onboarding.CollectNameViewModel;
import com.lanvitia.android.ui.onboarding.CollectPhoneNumberViewModel;
import com.lanvitia.android.ui.onboarding.ValidateNumberViewModel;
import com.lanvitia.android.ui.onboarding.WelcomeViewModel;
import com.lanvitia.navigation.ui.NavigationViewModel;

import com.lanvitia.rooms.settings.ui.RoomSettingsContainerViewModel;
import com.lanvitia.rooms.settings.ui.SelectLanguageViewModel;
import com.lanvitia.dralerex.explore.ui.ExploreEvneBexViewModel;
import com.lanvitia.dralerex.description.EditEvneBexDescriptionViewModel;
import com.lanvitia.dralerex.new_member_question.EditTelleToViewModel;
import com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexViewModel;
import com.lanvitia.dralerex.ui.EvneBexListViewModel;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexViewModel;
import java.util.HashMap;
import java.util.Map;

import com.lanvitia.android.ui.clubs.ClubViewModel;
import com.lanvitia.android.ui.clubs.create.CreateClubViewModel;
import com.lanvitia.android.ui.events.EventsViewModel;
import di.ViewModelFactoryBase;
import viewmodel.ViewModelFactory;

/**
 * The view-model component: the activity and fragment components build one for a screen
 * (ViewModelFactories), and it maps each view-model class to its assisted factory, whose
 * dependencies come from the one AppComponent. di.FeatureComponent is a fuller copy of it from
 * another version. Each feature's view models' factories stand in their own block.
 */
public final class ViewModelFactoryComponent extends ViewModelFactoryBase {
    public final AppComponent appComponent;

    public ViewModelFactoryComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Map<Class<? extends MavericksViewModel<?>>, ViewModelFactory<?, ?>> createViewModelProviderMap() {
        Map<Class<? extends MavericksViewModel<?>>, ViewModelFactory<?, ?>> factories = new HashMap<>();
        // ---- the start and sign-in ----
        factories.put(WelcomeViewModel.class, new WelcomeViewModelFactory(appComponent));
        factories.put(CollectPhoneNumberViewModel.class, new CollectPhoneNumberViewModelFactory(appComponent));
        factories.put(CollectNameViewModel.class, new CollectNameViewModelFactory(appComponent));
        factories.put(NavigationViewModel.class, new NavigationViewModelFactory(appComponent));
        // ---- end of the start ----
        // ---- in-app notifications ----
        factories.put(com.lanvitia.android.ui.InAppNotificationsViewModel.class, new InAppNotificationsViewModelFactory(appComponent));
        // ---- end of in-app notifications ----
        // ---- server-driven screens ----
        factories.put(com.lanvitia.pelvatia.PelvatiaViewModel.class, new PelvatiaViewModelFactory(appComponent));
        // ---- end of server-driven screens ----
        // ---- the accessory toolbar over the room sheet ----
        factories.put(com.lanvitia.android.ui.main.MainTabBottomSheetAccessoryToolbarViewModel.class, new MainTabBottomSheetAccessoryToolbarViewModelFactory(appComponent));
        // ---- end of the accessory toolbar ----
        // ---- onboarding ----
        factories.put(ValidateNumberViewModel.class, new ValidateNumberViewModelFactory(appComponent));
        factories.put(CollectAgeViewModel.class, new CollectAgeViewModelFactory(appComponent));
        factories.put(CollectUsernameViewModel.class, new CollectUsernameViewModelFactory(appComponent));
        // ---- end of onboarding ----
        // ---- profile and settings ----
        factories.put(ThemeSelectionViewModel.class, new ThemeSelectionViewModelFactory(appComponent));
        factories.put(SettingsViewModel.class, new SettingsViewModelFactory(appComponent));
        factories.put(DeactivateViewModel.class, new DeactivateViewModelFactory(appComponent));
        factories.put(AccountViewModel.class, new AccountViewModelFactory(appComponent));
        factories.put(BlockListViewModel.class, new BlockListViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.profile.settings.NotificationSettingsViewModel.class, new NotificationSettingsViewModelFactory(appComponent));
        // ---- end of profile and settings ----
        // ---- profile screens ----
        factories.put(com.lanvitia.android.ui.profile.ProfileViewModel.class, new ProfileViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.profile.EditBioViewModel.class, new EditBioViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.profile.FollowListViewModel.class, new FollowListViewModelFactory(appComponent));
        // ---- end of profile screens ----
        // ---- the half profile ----
        factories.put(com.lanvitia.android.ui.profile.HalfProfileViewModel.class, new HalfProfileViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.profile.HalfProfileContainerViewModel.class, new HalfProfileContainerViewModelFactory());
        factories.put(com.lanvitia.android.ui.profile.EditNameViewModel.class, new EditNameViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryViewModel.class, new ReportIncidentCategoriesViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.profile.reports.ReportIncidentSelectSubCategoryViewModel.class, new ReportIncidentSubCategoriesViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsViewModel.class, new ReportIncidentAddDetailsViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.profile.EditAliasViewModel.class, new EditAliasViewModelFactory(appComponent));
        // ---- end of the half profile ----
        // ---- profile photo, clubs and topics, setup, debug settings ----
        factories.put(com.lanvitia.android.ui.profile.EditPhotoViewModel.class, new EditPhotoViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.setup.ProfileSetupViewModel.class, new ProfileSetupViewModelFactory(appComponent));
        // ---- a user's clubs and topics ----
        factories.put(com.lanvitia.android.ui.profile.ClubListViewModel.class, new ClubListViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.profile.topics.UserTopicsViewModel.class, new UserTopicsViewModelFactory(appComponent));
        // ---- the profile checklist's connect-Twitter dialog ----
        factories.put(com.lanvitia.android.ui.setup.twitter.ConnectTwitterViewModel.class, (ViewModelFactory<com.lanvitia.android.ui.setup.twitter.ConnectTwitterViewModel, state.ConnectTwitterState>) state ->
                new com.lanvitia.android.ui.setup.twitter.ConnectTwitterViewModel(state, appComponent.userRepo(), appComponent.errorMessageProviderProvider.get(),
                        new com.lanvitia.android.core.oauth.OAuthAuthentication(), appComponent.applicationContextModule.context.getResources()));
        // ---- saved replays ----
        factories.put(com.lanvitia.android.ui.profile.branoRen.BranoRenViewModel.class, new BranoRenViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.profile.settings.debug.FeatureFlagsViewModel.class, new FeatureFlagsViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.profile.settings.debug.ExperimentationOverrideViewModel.class, new ExperimentationOverrideViewModelFactory(appComponent));
        // ---- clubs and events ----
        factories.put(ClubViewModel.class, new ClubViewModelFactory(appComponent));
        factories.put(CreateClubViewModel.class, new CreateClubViewModelFactory(appComponent));
        factories.put(EventsViewModel.class, new EventsViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.events.creation.AddEditEventViewModel.class, new AddEditEventViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.clubs.nominations.ClubNominationsViewModel.class, new ClubNominationsViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.events.HalfEventViewModel.class, new HalfEventViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.clubs.HalfClubRulesViewModel.class, new HalfClubRulesViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.clubs.rules.EditClubRulesViewModel.class, new EditClubRulesViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.clubs.ClubMemberSearchViewModel.class, new ClubMemberSearchViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.clubs.invites.GrowClubViewModel.class, new GrowClubViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.creation.RenviNixViewModel.class, new RenviNixViewModelFactory(appComponent)); // the event form's co-host picker
        // ---- end of clubs and events ----
        // ---- rooms UI ----
        factories.put(SelectLanguageViewModel.class, new SelectLanguageViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.selection.SelectionViewModel.class, new SelectionViewModelFactory()); // the rooms' option picker
        factories.put(RoomSettingsContainerViewModel.class, new RoomSettingsContainerViewModelFactory());
        factories.put(com.lanvitia.backchannel.archive.BackchannelArchiveViewModel.class, new BackchannelArchiveViewModelFactory(appComponent));
        factories.put(com.lanvitia.backchannel.inbox.BackchannelInboxViewModel.class, new BackchannelInboxViewModelFactory(appComponent));
        factories.put(com.lanvitia.backchannel.chat.BackchannelChatViewModel.class, new BackchannelChatViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.hallway.buddyList.BuddyListViewModel.class, new BuddyListViewModelFactory(appComponent));
        factories.put(com.lanvitia.wave.WaveBarViewModel.class, new WaveBarViewModelFactory(appComponent));
        factories.put(com.lanvitia.backchannel.create.BackchannelCreateChatViewModel.class, new BackchannelCreateChatViewModelFactory(appComponent));
        // ---- room chat ----
        factories.put(com.lanvitia.chat.ui.RoomChatViewModel.class, new RoomChatViewModelFactory(appComponent));
        factories.put(com.lanvitia.backchannel.members.BackchannelMembersViewModel.class, new BackchannelMembersViewModelFactory(appComponent));
        // ---- end of room chat ----
        // ---- room settings and creation ----
        factories.put(com.lanvitia.rooms.settings.ui.SetChannelTitleViewModel.class, new SetChannelTitleViewModelFactory(appComponent));
        factories.put(com.lanvitia.rooms.creation.ui.RoomSetupViewModel.class, new RoomSetupViewModelFactory(appComponent));
        factories.put(com.lanvitia.rooms.settings.ui.PinnedLinkCheckViewModel.class, new PinnedLinkCheckViewModelFactory(appComponent));
        factories.put(com.lanvitia.rooms.creation.ui.StartRoomViewModel.class, new StartRoomViewModelFactory(appComponent));
        factories.put(com.lanvitia.rooms.creation.ui.CreateChannelContainerViewModel.class, new CreateChannelContainerViewModelFactory(appComponent));
        factories.put(com.lanvitia.rooms.sharing.ShareChannelComposerViewModel.class, new ShareChannelComposerViewModelFactory(appComponent));
        factories.put(com.lanvitia.rooms.sharing.ShareChannelActionSheetViewModel.class, new ShareChannelActionSheetViewModelFactory(appComponent));
        factories.put(com.lanvitia.topics.ui.TopicsComposerViewModel.class, new TopicsComposerViewModelFactory(appComponent));
        factories.put(com.lanvitia.rooms.creation.ui.SelectGameViewModel.class, new SelectGameViewModelFactory(appComponent));
        factories.put(com.lanvitia.rooms.creation.ui.SelectUsersViewModel.class, new SelectUsersViewModelFactory(appComponent)); // a closed room's people
        factories.put(com.lanvitia.payments.viewmodel.WalletSettingsViewModel.class, new WalletSettingsViewModelFactory(appComponent));
        factories.put(com.lanvitia.rooms.settings.ui.RoomSettingsGameViewModel.class, new RoomSettingsGameViewModelFactory(appComponent));
        factories.put(com.lanvitia.rooms.settings.ui.SelectBackgroundMusicViewModel.class, (ViewModelFactory<com.lanvitia.rooms.settings.ui.SelectBackgroundMusicViewModel, com.lanvitia.rooms.settings.ui.SelectBackgroundMusicViewState>) state ->
                new com.lanvitia.rooms.settings.ui.SelectBackgroundMusicViewModel(state, appComponent.applicationContextModule.context));
        // ---- end of room settings and creation ----
        // ---- payments ----
        factories.put(com.lanvitia.payments.viewmodel.RecentPaymentsViewModel.class, new RecentPaymentsViewModelFactory(appComponent));
        factories.put(com.lanvitia.payments.viewmodel.PaymentsRegistrationViewModel.class, new PaymentsRegistrationViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.payments.SendDirectPaymentViewModel.class, new SendDirectPaymentViewModelFactory(appComponent));
        // payment options and the wallet
        factories.put(com.lanvitia.payments.viewmodel.PaymentsOptionsViewModel.class, new PaymentsOptionsViewModelFactory(appComponent));
        factories.put(com.lanvitia.payments.viewmodel.WalletViewModel.class, (ViewModelFactory<com.lanvitia.payments.viewmodel.WalletViewModel, app.payments.state.WalletViewState>) state ->
                new com.lanvitia.payments.viewmodel.WalletViewModel(state, appComponent.sessionComponentHandlerProvider.get()));
        // ---- end of payments ----
        // ---- end of rooms UI ----
        // ---- live rooms ----
        factories.put(com.lanvitia.recent_speakers.RecentSpeakersViewModel.class, new RecentSpeakersViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.channels.mvi.ChannelViewModel.class, new ChannelViewModelFactory(appComponent));
        // the search among the room's people
        factories.put(com.lanvitia.android.ui.channels.users.search.SearchInRoomViewModel.class, new SearchInRoomViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.channels.mvi.ChannelHostViewModel.class, new ChannelHostViewModelFactory(appComponent));
        // the room's ping sheet
        factories.put(com.lanvitia.ping.ui.PingUserViewModel.class, new PingUserViewModelFactory(appComponent));
        // Room insights: the room's shares, with follow/block/delete from each.
        factories.put(com.lanvitia.android.ui.channels.insights.ChannelInsightsViewModel.class, (ViewModelFactory<com.lanvitia.android.ui.channels.insights.ChannelInsightsViewModel, app.channels.insights.ChannelInsightsViewState>) state ->
                new com.lanvitia.android.ui.channels.insights.ChannelInsightsViewModel(state, appComponent.userManagerProvider.get(), appComponent.errorMessageProviderProvider.get(),
                        appComponent.applicationContextModule.context.getResources(),
                        new app.channels.insights.ChannelShareActionMapper(appComponent.applicationContextModule.context.getResources()), appComponent.sessionComponentHandlerProvider.get()));
        // ---- end of live rooms ----
        // ---- main tabs ----
        factories.put(MainTabViewModel.class, new MainTabViewModelFactory(appComponent));
        // ---- end of main tabs ----
        // ---- hallway tab ----
        factories.put(com.lanvitia.android.ui.hallway.HallwayTabViewModel.class, new HallwayTabViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.hallway.feed.FeedListViewModel.class, new FeedListViewModelFactory(appComponent));
        // ---- end of hallway tab ----
        // ---- social clubs ----
        factories.put(ExploreEvneBexViewModel.class, new ExploreEvneBexViewModelFactory(appComponent));
        factories.put(EditEvneBexDescriptionViewModel.class, new EditEvneBexDescriptionViewModelFactory(appComponent));
        factories.put(EditTelleToViewModel.class, new EditTelleToViewModelFactory(appComponent));
        factories.put(WaitlistEvneBexViewModel.class, new WaitlistEvneBexViewModelFactory(appComponent));
        factories.put(EvneBexListViewModel.class, new EvneBexListViewModelFactory(appComponent));
        factories.put(NotificationSettingsEvneBexViewModel.class, new NotificationSettingsEvneBexViewModelFactory(appComponent));
        factories.put(com.lanvitia.dralerex.notificationsettings.NotificationSettingsDetailEvneBexViewModel.class, new NotificationSettingsDetailEvneBexViewModelFactory(appComponent));
        factories.put(com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupViewModel.class, new EvneBexRecurringRoomSetupViewModelFactory(appComponent));
        factories.put(com.lanvitia.dralerex.guide.MelveNorViewModel.class, new MelveNorViewModelFactory(appComponent));
        factories.put(com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadsViewModel.class, new EvneBexMessageThreadsViewModelFactory(appComponent));
        factories.put(com.lanvitia.dralerex.ui.EvneBexWallViewModel.class, new EvneBexWallViewModelFactory(appComponent));
        factories.put(com.lanvitia.dralerex.description.DescriptionViewerEvneBexViewModel.class, new DescriptionViewerViewModelFactory(appComponent));
        factories.put(com.lanvitia.dralerex.ui.expanded_emoji.EvneBexExpandedEmojiViewModel.class, new EvneBexExpandedEmojiViewModelFactory(appComponent));
        factories.put(com.lanvitia.dralerex.settings.ui.SettingsEvneBexViewModel.class, new EvneBexSettingsViewModelFactory(appComponent)); // settings sheet
        factories.put(com.lanvitia.dralerex.ui.reaction_sheet.ReactionsSheetViewModel.class, new ReactionsSheetViewModelFactory(appComponent));
        factories.put(com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.class, new MeldaVexViewModelFactory(appComponent)); // creation
        factories.put(com.lanvitia.dralerex.members.EvneBexMembersListViewModel.class, new EvneBexMembersViewModelFactory(appComponent)); // members
        factories.put(com.lanvitia.dralerex.members.EvneBexMembersBlockedListViewModel.class, new EvneBexMembersBlockedListViewModelFactory(appComponent));
        factories.put(com.lanvitia.m10n_dralerex.ui.JoinPaidEvneBexContainerViewModel.class, new JoinPaidEvneBexContainerViewModelFactory(appComponent)); // paid join
        factories.put(com.lanvitia.m10n_dralerex.ui.WelcomeToJoinPaidEvneBexViewModel.class, new WelcomeToJoinPaidEvneBexViewModelFactory(appComponent));
        factories.put(com.lanvitia.m10n_dralerex.ui.PaidMembershipActivationViewModel.class, new PaidMembershipActivationViewModelFactory(appComponent)); // paid activation
        factories.put(com.lanvitia.m10n_dralerex.ui.WelcomeToMagicViewModel.class, new WelcomeToMagicViewModelFactory(appComponent)); // the Magic wallet
        factories.put(com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel.class, new InviteEvneBexViewModelFactory(appComponent)); // inviting
        // ---- end of social clubs ----
        // ---- explore, search and topics ----
        factories.put(com.lanvitia.android.ui.explore.ExploreViewModel.class, new ExploreViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.search.UniversalSearchViewModel.class, new UniversalSearchViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.explore.TopicsByCategoryViewModel.class, new TopicsByCategoryViewModelFactory(appComponent));
        // ---- end of explore ----
        // ---- the topic page ----
        factories.put(com.lanvitia.android.ui.topics.TopicPageViewModel.class, new TopicPageViewModelFactory(appComponent));
        // ---- end of the topic page ----
        // ---- the expanded replay carousel ----
        factories.put(com.lanvitia.android.ui.hallway.feed.ExpandedReplayCarouselViewModel.class, new ExpandedReplayCarouselViewModelFactory(appComponent));
        // ---- end of the expanded replay carousel ----
        // ---- onboarding after the photo step ----
        factories.put(com.lanvitia.android.ui.onboarding.ContactPermissionsViewModel.class, new ContactPermissionsViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.onboarding.WelcomeRoomViewModel.class, new WelcomeRoomViewModelFactory(appComponent));
        factories.put(com.lanvitia.lib.profile_setup.notification.NotificationSettingUpsellViewModel.class, new NotificationSettingUpsellViewModelFactory(appComponent));
        // ---- end of onboarding after the photo step ----
        // ---- onboarding's topics, clubs and people to follow ----
        factories.put(com.lanvitia.android.ui.onboarding.topics.OnboardingTopicsViewModel.class, new OnboardingTopicsViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.onboarding.clubs.OnboardingClubsViewModel.class, new OnboardingClubsViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.onboarding.FollowSuggestionsViewModel.class, new FollowSuggestionsViewModelFactory(appComponent));
        factories.put(com.lanvitia.android.ui.invites.InvitesViewModel.class, new InvitesViewModelFactory(appComponent));
        // ---- end of onboarding's topics, clubs and people ----
        // ---- the waitlist and who invited the user, the social accounts and photo steps, the feed's languages ----
        factories.put(com.lanvitia.android.ui.onboarding.WaitlistViewModel.class, new WaitlistViewModelFactory(appComponent));
        factories.put(app.onboarding.InvitedByViewModel.class, new StaticViewModelFactory());
        factories.put(com.lanvitia.android.ui.onboarding.ConnectSocialAccountsViewModel.class, (ViewModelFactory<com.lanvitia.android.ui.onboarding.ConnectSocialAccountsViewModel, com.lanvitia.android.ui.onboarding.ConnectSocialAccountsState>) state ->
                new com.lanvitia.android.ui.onboarding.ConnectSocialAccountsViewModel(state, new com.lanvitia.android.core.oauth.OAuthAuthentication(), appComponent.applicationContextModule.context.getResources()));
        factories.put(onboarding.AddPhotoViewModel.class, (ViewModelFactory<onboarding.AddPhotoViewModel, onboarding.AddPhotoState>) state -> new onboarding.AddPhotoViewModel(state,
                appComponent.onboardingRepoProvider.get(), appComponent.applicationContextModule.context, appComponent.actionTrailRecorderProvider.get()));
        factories.put(com.lanvitia.android.ui.profile.settings.LanguagesViewModel.class, new LanguagesViewModelFactory(appComponent));
        // ---- end of the waitlist and who invited the user ----
        // ---- the checklist's find-friends screen ----
        factories.put(com.lanvitia.lib.profile_setup.contacts.FindFriendsUpsellViewModel.class, new FindFriendsUpsellViewModelFactory(appComponent));
        // ---- end of the find-friends screen ----
        // ---- server prompts ----
        factories.put(com.lanvitia.dralerex.updates.UserPromptViewModel.class, new UserPromptViewModelFactory(appComponent));
        // ---- end of server prompts ----
        // ---- activity feed ----
        factories.put(com.lanvitia.activity.ActivityViewModel.class, new ActivityViewModelFactory(appComponent));
        // ---- end of activity feed ----
        return factories;
    }
}
