/*
 * Routes clicks from many unrelated screens and list items through one listener class. The
 * constructor stores an int kind and a target object. onClick switches on the kind, casts the
 * target to the type that case expects, and performs that case's single action. Kind and target
 * must be paired correctly by whoever builds the listener, because a mismatch shows up only as a
 * ClassCastException when the view is clicked, not at construction. The cases navigate up, dismiss
 * a sheet or popup, send an event to a view model, delegate to a static helper on the screen, or
 * invoke an optional callback held by the target. When that callback is null, the click does
 * nothing.
 */
package app.channel.items;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.lanvitia.activity.ActivityArgs;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.extensions.FragmentExtensionsKt;
import com.lanvitia.android.ui.backchannel.CreateChatArgs;
import com.lanvitia.android.ui.clubs.create.CreateClubFragment;
import com.lanvitia.android.ui.clubs.description.EditClubDescriptionFragment;
import com.lanvitia.android.ui.events.creation.AddEditEventFragment;
import com.lanvitia.android.ui.explore.ExploreFragment;
import com.lanvitia.android.ui.explore.TopicsByCategoryFragment;
import com.lanvitia.android.ui.hallway.HallwayTabFragment;
import com.lanvitia.android.ui.main.MainTabBottomSheetAccessoryToolbarFragment;
import com.lanvitia.android.ui.onboarding.topics.OnboardingTopicsFragment;
import com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsFragment;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectSubCategoryFragment;
import com.lanvitia.android.ui.profile.reports.ReportProfileFragment;
import com.lanvitia.android.ui.recentSpeakers.RecentSpeakersFragment;
import com.lanvitia.android.ui.setup.ProfileSetupFragment;
import com.lanvitia.android.ui.setup.contacts.FindFriendsUpsellFragment;
import com.lanvitia.android.ui.setup.notifications.NotificationSettingUpsellFragment;
import com.lanvitia.app.R;
import com.lanvitia.backchannel.archive.BackchannelArchiveFragment;
import com.lanvitia.backchannel.inbox.BackchannelInboxFragment;
import com.lanvitia.navigation.ui.NavigationViewModel;
import com.lanvitia.rooms.sharing.ShareChannelActionSheetFragment;
import com.lanvitia.rooms.sharing.ShareChannelActionSheetViewModel;
import com.lanvitia.dralerex.creation.recurrence.TimeOfDayPickerSheet;
import com.lanvitia.dralerex.guide.MelveNorFragment;
import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment;
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupFragment;
import com.lanvitia.dralerex.ui.reaction_sheet.ReactionSheetEmojiItem;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import backchannel.inbox.ActionInboxFragmentToCreateChatFragment;
import core.Unit;
import app.emoji.EmojiPopUp;
import app.emoji.EmojiReactionCandidate;
import app.explore.epoxy.ExploreTopicModel;
import app.feed.items3.EvneBexHangoutBarModel;
import functions.Function0;
import functions.Function1;
import intrinsics.Intrinsics;
import logging.InstabugLog2;
import models.ClickableItemModel;
import nav.NavOptions;
import id.NavigationUtils;
import onboarding.AdvanceToNext;
import reflect.KProperty;
import app.fendalin.EvneBexLoungeNotJoinedModel;

import java.time.LocalTime;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the switch case. Values 0 to 28 have their own cases, and negative values also reach
     * the default.
     */
    public final int kind;
    /**
     * Cast in onClick to the type its case expects, so a kind paired with the wrong target fails
     * with ClassCastException when clicked.
     */
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Every kind above 28 falls to the default case, so its target must be a
        // EvneBexLoungeNotJoinedModel.
        switch (this.kind) {
            // Topics call-to-action model: runs its add-topics callback when one is set; otherwise
            // the click does nothing.
            case 0:
                ChannelAddTopicsCtaModel ctaModel = (ChannelAddTopicsCtaModel) this.target;
                Intrinsics.checkNotNullParameter(ctaModel, "this$0");
                Function0<Unit> onAddTopicsClick = ctaModel.onAddTopicsClick;
                if (onAddTopicsClick != null) {
                    onAddTopicsClick.invoke();
                    return;
                }
                return;
            // Club creation screen: the click only navigates up.
            case 1:
                CreateClubFragment createClubFragment = (CreateClubFragment) this.target;
                KProperty<Object>[] createClubProperties = CreateClubFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(createClubFragment, "this$0");
                NavigationUtils.navigateUp(createClubFragment);
                return;
            // Club description editor: reads the input text and stores it under the "description"
            // key through setNavigationResult, then dismisses the editor.
            case 2:
                EditClubDescriptionFragment descriptionFragment = (EditClubDescriptionFragment) this.target;
                KProperty<Object>[] descriptionProperties = EditClubDescriptionFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(descriptionFragment, "this$0");
                FragmentExtensionsKt.setNavigationResult(descriptionFragment, "description", descriptionFragment.getBinding().descriptionInput.getText().toString());
                descriptionFragment.dismiss();
                return;
            // Event editor: the work is delegated to its static initHosts helper.
            case 3:
                AddEditEventFragment.initHosts((AddEditEventFragment) this.target);
                return;
            // Explore screen: opens the activity destination. It passes ActivityArgs tagged
            // EXPLORE, converted to a Bundle, along with custom NavOptions carrying the slide and
            // stay animations.
            case 4:
                ExploreFragment exploreFragment = (ExploreFragment) this.target;
                ExploreFragment.Companion exploreCompanion = ExploreFragment.Companion;
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                NavigationUtils.navigateToDestination(exploreFragment, R.id.activityFragmentAsEdgeStories, InstabugLog2.toBundle(new ActivityArgs(SourceLocation.EXPLORE)), new NavOptions(false, false, -1, false, false, R.anim.slide_left, R.anim.stay, R.anim.stay, R.anim.slide_right), 8);
                return;
            // Topics-by-category screen: navigates up.
            case 5:
                TopicsByCategoryFragment topicsFragment = (TopicsByCategoryFragment) this.target;
                KProperty<Object>[] topicsProperties = TopicsByCategoryFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(topicsFragment, "this$0");
                NavigationUtils.navigateUp(topicsFragment);
                return;
            // Hallway tab: delegates to its static onChatsClick helper.
            case 6:
                HallwayTabFragment.onChatsClick((HallwayTabFragment) this.target);
                return;
            // Accessory toolbar: asks the navigation view model to hide the bottom sheet rather
            // than acting on the sheet directly.
            case 7:
                MainTabBottomSheetAccessoryToolbarFragment toolbarFragment = (MainTabBottomSheetAccessoryToolbarFragment) this.target;
                KProperty<Object>[] toolbarProperties = MainTabBottomSheetAccessoryToolbarFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(toolbarFragment, "this$0");
                toolbarFragment.getNavigationViewModel4().process(NavigationViewModel.HideBottomSheet.INSTANCE);
                return;
            // Onboarding topics: dispatches an AdvanceToNext event to the screen's view model.
            case 8:
                OnboardingTopicsFragment onboardingFragment = (OnboardingTopicsFragment) this.target;
                KProperty<Object>[] onboardingProperties = OnboardingTopicsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                onboardingFragment.getViewModel().dispatch(new AdvanceToNext(false, 1, null));
                return;
            // Here the target is the PopupWindow itself rather than a screen, and the click closes
            // it.
            case 9:
                PopupWindow popup = (PopupWindow) this.target;
                Intrinsics.checkNotNullParameter(popup, "$popup");
                popup.dismiss();
                return;
            // Report add-details step: navigates up.
            case 10:
                ReportIncidentAddDetailsFragment addDetailsFragment = (ReportIncidentAddDetailsFragment) this.target;
                KProperty<Object>[] addDetailsProperties = ReportIncidentAddDetailsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(addDetailsFragment, "this$0");
                NavigationUtils.navigateUp(addDetailsFragment);
                return;
            // Report sub-category step: navigates up.
            case 11:
                ReportIncidentSelectSubCategoryFragment subCategoryFragment = (ReportIncidentSelectSubCategoryFragment) this.target;
                KProperty<Object>[] subCategoryProperties = ReportIncidentSelectSubCategoryFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(subCategoryFragment, "this$0");
                NavigationUtils.navigateUp(subCategoryFragment);
                return;
            // Report profile screen: opens the contact link held in a string resource.
            case 12:
                Fragment reportProfileFragment = (ReportProfileFragment) this.target;
                KProperty<Object>[] reportProfileProperties = ReportProfileFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(reportProfileFragment, "this$0");
                NavigationUtils.shared.openContactLink(reportProfileFragment, reportProfileFragment.getString(R.string.clubhouse_contact));
                return;
            // Recent speakers list: navigates up.
            case 13:
                RecentSpeakersFragment recentSpeakersFragment = (RecentSpeakersFragment) this.target;
                KProperty<Object>[] recentSpeakersProperties = RecentSpeakersFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(recentSpeakersFragment, "this$0");
                NavigationUtils.navigateUp(recentSpeakersFragment);
                return;
            // Explore topic row: runs its follow callback when one is set.
            case 14:
                ExploreTopicModel topicModel = (ExploreTopicModel) this.target;
                Intrinsics.checkNotNullParameter(topicModel, "this$0");
                Function0<Unit> onFollowClick = topicModel.onFollowClick;
                if (onFollowClick != null) {
                    onFollowClick.invoke();
                    return;
                }
                return;
            // Profile setup: navigates up.
            case 15:
                ProfileSetupFragment profileSetupFragment = (ProfileSetupFragment) this.target;
                KProperty<Object>[] profileSetupProperties = ProfileSetupFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(profileSetupFragment, "this$0");
                NavigationUtils.navigateUp(profileSetupFragment);
                return;
            // Find-friends upsell: delegates to its static requestContactsPermission helper.
            case 16:
                FindFriendsUpsellFragment.requestContactsPermission((FindFriendsUpsellFragment) this.target);
                return;
            // Notification settings upsell: navigates up.
            case 17:
                NotificationSettingUpsellFragment notificationFragment = (NotificationSettingUpsellFragment) this.target;
                KProperty<Object>[] notificationProperties = NotificationSettingUpsellFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(notificationFragment, "this$0");
                NavigationUtils.navigateUp(notificationFragment);
                return;
            // Backchannel archive: triggers the host activity's back press. getActivity returns
            // null once the fragment is detached, and the click is then ignored.
            case 18:
                Fragment archiveFragment = (BackchannelArchiveFragment) this.target;
                KProperty<Object>[] archiveProperties = BackchannelArchiveFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(archiveFragment, "this$0");
                ComponentActivity activity = archiveFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            // Backchannel inbox: navigates to chat creation through generated directions built
            // from CreateChatArgs(BACKCHANNEL, null).
            case 19:
                BackchannelInboxFragment inboxFragment = (BackchannelInboxFragment) this.target;
                KProperty<Object>[] inboxProperties = BackchannelInboxFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(inboxFragment, "this$0");
                NavigationUtils.navigateWithDirections(inboxFragment, new ActionInboxFragmentToCreateChatFragment(new CreateChatArgs(SourceLocation.BACKCHANNEL, null)), null);
                return;
            // Emoji popup: the more-options callback runs before dismiss, so it executes while the
            // popup is still showing.
            case 20:
                EmojiPopUp emojiPopUp = (EmojiPopUp) this.target;
                int defaultIndex = EmojiPopUp.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(emojiPopUp, "this$0");
                emojiPopUp.onMoreClicked.invoke();
                emojiPopUp.dismiss();
                return;
            // Hangout bar model: runs its click callback when one is set.
            case 21:
                EvneBexHangoutBarModel hangoutBarModel = (EvneBexHangoutBarModel) this.target;
                Intrinsics.checkNotNullParameter(hangoutBarModel, "this$0");
                Function0<Unit> onHangoutClick = hangoutBarModel.onClick;
                if (onHangoutClick != null) {
                    onHangoutClick.invoke();
                    return;
                }
                return;
            // Share sheet: the close is reported to the view model as CloseClicked instead of
            // dismissing here.
            case 22:
                ShareChannelActionSheetFragment shareSheetFragment = (ShareChannelActionSheetFragment) this.target;
                ShareChannelActionSheetFragment.Companion shareSheetCompanion = ShareChannelActionSheetFragment.companion;
                Intrinsics.checkNotNullParameter(shareSheetFragment, "this$0");
                shareSheetFragment.getViewModel34().dispatch(ShareChannelActionSheetViewModel.CloseClicked.INSTANCE);
                return;
            // Time-of-day picker: builds a LocalTime and passes it to onTimeSelected when that
            // callback is set. The hour always comes from the TimePicker. The minute comes from
            // minutePicker when it exists, otherwise from the TimePicker. The sheet is then
            // dismissed in every case with state loss allowed, so a click arriving after the state
            // is saved does not throw.
            case 23:
                TimeOfDayPickerSheet pickerSheet = (TimeOfDayPickerSheet) this.target;
                TimeOfDayPickerSheet.Companion pickerCompanion = TimeOfDayPickerSheet.Companion;
                Intrinsics.checkNotNullParameter(pickerSheet, "this$0");
                int hour = pickerSheet.getBinding43().timePicker.getHour();
                NumberPicker numberPicker = pickerSheet.minutePicker;
                // The minute picker counts in steps of five minutes.
                int minute = (numberPicker != null ? Integer.valueOf(numberPicker.getValue() * 5) : Integer.valueOf(pickerSheet.getBinding43().timePicker.getMinute())).intValue();
                Function1<? super LocalTime, Unit> onTimeSelected = pickerSheet.onTimeSelected;
                if (onTimeSelected != null) {
                    // With hour 14 and a minute picker value of 7, the minute is 35 and the time
                    // is 14:35. LocalTime.of throws DateTimeException for a minute above 59, so
                    // picker values must stay within 0 to 11.
                    LocalTime time = LocalTime.of(hour, minute);
                    Intrinsics.checkNotNullExpressionValue(time, "of(hour, minute)");
                    onTimeSelected.invoke(time);
                }
                pickerSheet.dismissAllowingStateLoss();
                return;
            // Generic clickable item: runs its click callback when one is set.
            case 24:
                ClickableItemModel clickableItemModel = (ClickableItemModel) this.target;
                Intrinsics.checkNotNullParameter(clickableItemModel, "this$0");
                Function0<Unit> onItemClick = clickableItemModel.onClick;
                if (onItemClick != null) {
                    onItemClick.invoke();
                    return;
                }
                return;
            // Guide sheet: dismisses itself.
            case 25:
                BottomSheetDialogFragment guideFragment = (MelveNorFragment) this.target;
                MelveNorFragment.Companion guideCompanion = MelveNorFragment.companion;
                Intrinsics.checkNotNullParameter(guideFragment, "this$0");
                guideFragment.dismiss();
                return;
            // Invite screen: delegates to its static navigateBack helper.
            case 26:
                InviteEvneBexFragment.navigateBack((InviteEvneBexFragment) this.target);
                return;
            // Recurring room setup: delegates to its static showTimeOfDayPicker helper.
            case 27:
                EvneBexRecurringRoomSetupFragment.showTimeOfDayPicker((EvneBexRecurringRoomSetupFragment) this.target);
                return;
            // Reaction sheet item: hands its reaction to the emoji listener only when a reaction
            // is set, so an item without one ignores the click.
            case 28:
                ReactionSheetEmojiItem emojiItem = (ReactionSheetEmojiItem) this.target;
                Intrinsics.checkNotNullParameter(emojiItem, "this$0");
                EmojiReactionCandidate emojiReactionCandidate = emojiItem.reaction;
                if (emojiReactionCandidate != null) {
                    emojiItem.emojiClickedListener.invoke(emojiReactionCandidate);
                    return;
                }
                return;
            // Lounge not-joined model: runs its join callback when one is set.
            default:
                EvneBexLoungeNotJoinedModel loungeModel = (EvneBexLoungeNotJoinedModel) this.target;
                Intrinsics.checkNotNullParameter(loungeModel, "this$0");
                Function0<Unit> onJoinClick = loungeModel.onJoinClickListener;
                if (onJoinClick != null) {
                    onJoinClick.invoke();
                    return;
                }
                return;
        }
    }
}
