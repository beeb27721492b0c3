/*
 * Routes a click to one of thirty branches, chosen by an integer kind fixed at construction, so
 * one listener class can serve many buttons across the app. onClick walks an if/else chain on kind
 * and casts the stored target to the type that branch expects. It then acts on that target: it
 * dispatches an action to a view model, navigates forward or back, dismisses a sheet, hides the
 * keyboard or invokes a stored callback. Kind and target are the only state and both are final. A
 * mismatched pair therefore fails only when the view is clicked.
 */
package app.ui.clicks2;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import app.channel.action.ChannelPromptAction;
import entries.ClickableEntryModel;
import app.channel.items.ChannelImageModel;
import links.SubmitLink;
import listing.ClickableItemModel;
import messages.SendMessage;
import models.ClickableModel;
import viewmodel.BaseViewModel;
import app.payments.ChoosePaymentAmount;
import app.payments.PaymentAmount;

import com.lanvitia.android.channels.mvi.ChannelViewModel;
import com.lanvitia.android.ui.blocklist.BlockedUserListItem;
import com.lanvitia.android.ui.channels.insights.ChannelInsightsFragment;
import com.lanvitia.android.ui.channels.links.PinnedRoomLinkFragment;
import com.lanvitia.android.ui.channels.views.ChannelMiniPlayerView;
import com.lanvitia.android.ui.channels.views.RaiseHandFragment;
import com.lanvitia.android.ui.explore.ExploreFragment;
import com.lanvitia.android.ui.hallway.HallwayTabFragment;
import com.lanvitia.android.ui.main.MainTabBottomSheetAccessoryToolbarFragment;
import com.lanvitia.android.ui.onboarding.topics.OnboardingTopicsFragment;
import com.lanvitia.android.ui.payments.SendDirectPaymentFragment;
import com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsFragment;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryContainerViewModel;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryFragment;
import com.lanvitia.android.ui.profile.reports.ReportProfileFragment;
import com.lanvitia.android.ui.profile.branoRen.BranoRenFragment;
import com.lanvitia.android.ui.profile.settings.debug.ExperimentationOverrideFragment;
import com.lanvitia.android.ui.profile.settings.debug.FeatureFlagOverridesFragment;
import com.lanvitia.android.ui.profile.settings.debug.InternalSettingsFragment;
import com.lanvitia.android.ui.profile.viewholder.ProfileClubs;
import com.lanvitia.android.ui.setup.contacts.FindFriendsUpsellFragment;
import com.lanvitia.android.ui.setup.contacts.FindFriendsUpsellViewModel;
import com.lanvitia.android.ui.setup.notifications.NotificationSettingUpsellFragment;
import com.lanvitia.android.ui.topics.TopicPageFragment;
import com.lanvitia.app.R;
import com.lanvitia.backchannel.chat.BackchannelChatFragment;
import com.lanvitia.backchannel.inbox.BackchannelInboxFragment;
import com.lanvitia.backchannel.members.BackchannelAddMemberFragment;
import com.lanvitia.chat.ui.RoomChatFragment;
import com.lanvitia.chat.ui.RoomChatViewModel;
import com.lanvitia.pelvatia.PelvatiaFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import a20.a_2;

import n1.m_2;

import id.NavigationUtils;

import onboarding.AdvanceToNext;

import q10.j_2;

import utils.ViewBindings;

// Shared click listener; kind selects which target type and action handle the click.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Must be chosen to match the runtime type of target; nothing checks the pairing until onClick
     * casts target.
     */
    public final int kind;
    /**
     * Held as Object so one field serves every kind. Each branch casts it, so a wrong type throws
     * ClassCastException on the click rather than at construction.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order. For example, new
     * ClickDispatcher(reportProfileFragment, 14) makes the click navigate back from that fragment.
     */
    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The clicked view is ignored, so the action depends only on kind and target.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 28 each have their own branch; kind 7 and kind 10 are handled in the outer
        // else branches, and any other value falls through to the PelvatiaFragment branch.
        int i = this.kind;
        // Kind 0 forwards to the list item's buttonClickListener and invokes it with no null
        // check, unlike the nullable callbacks of kinds 3, 4, 6, 19, 20 and 21.
        if (i == 0) {
            BlockedUserListItem blockedUserListItem = (BlockedUserListItem) this.target;
            blockedUserListItem.buttonClickListener.invoke();
        } else if (i == 1) {
            // Kind 1 closes the insights sheet with dismissAllowingStateLoss, which still
            // dismisses after the fragment's state has been saved instead of throwing.
            BottomSheetDialogFragment bottomSheetDialogFragment = (ChannelInsightsFragment) this.target;
            bottomSheetDialogFragment.dismissAllowingStateLoss();
        } else if (i == 2) {
            PinnedRoomLinkFragment pinnedRoomLinkFragment = (PinnedRoomLinkFragment) this.target;
            BaseViewModel viewModel = pinnedRoomLinkFragment.getViewModel();
            // Kind 2 submits the pinned link. The Editable from the link input goes through b_2.t1
            // and is turned into a String, so SubmitLink holds a snapshot that later typing does
            // not change.
            Editable text = pinnedRoomLinkFragment.getBindings().linkInput.getText();
            viewModel.dispatch(new SubmitLink(kotlin.text.b_2.t1(text).toString()));
        } else if (i == 3) {
            ChannelImageModel channelImageModel = (ChannelImageModel) this.target;
            // Kinds 3, 4, 6, 19, 20 and 21 share one shape: they read a nullable no-argument
            // callback from the target and invoke it only when it is set, so an unset callback
            // makes the click a no-op.
            a_2<j_2> function0 = channelImageModel.onAdvanceClick;
            if (function0 != null) {
                function0.invoke();
            }
        } else if (i == 4) {
            ChannelMiniPlayerView channelMiniPlayerView = (ChannelMiniPlayerView) this.target;
            a_2<j_2> function02 = channelMiniPlayerView.onRaiseHandClickAction;
            if (function02 != null) {
                function02.invoke();
            }
        } else if (i == 5) {
            // Kind 5 dispatches ChannelPromptAction.refresh to the channel view model, read
            // through its property delegate, before dismissing the raise-hand sheet.
            RaiseHandFragment raiseHandFragment = (RaiseHandFragment) this.target;
            ((ChannelViewModel) raiseHandFragment.viewModel$delegate.getValue()).dispatch(ChannelPromptAction.refresh);
            raiseHandFragment.dismiss();
        } else if (i == 6) {
            ClickableModel clickableModel = (ClickableModel) this.target;
            a_2<j_2> function03 = clickableModel.onClick;
            if (function03 != null) {
                function03.invoke();
            }
        } else if (i != 7) {
            if (i == 8) {
                // Kind 8 opens the createChannelNewDialog destination from the hallway tab. Kind
                // 18 below uses the same call shape to reach featureFlagOverridesFragment.
                HallwayTabFragment hallwayTabFragment = (HallwayTabFragment) this.target;
                NavigationUtils.navigate(hallwayTabFragment, R.id.createChannelNewDialog, null, null, 14);
            } else if (i == 9) {
                // Kinds 9, 12 and 26 hand the whole click to a static handleClick on the target's
                // own class, so their behaviour is defined there and not in this dispatcher.
                MainTabBottomSheetAccessoryToolbarFragment.handleClick((MainTabBottomSheetAccessoryToolbarFragment) this.target);
            } else if (i != 10) {
                if (i == 11) {
                    // Kind 11 always chooses the fixed Amount2000 preset, whatever the screen
                    // currently shows.
                    SendDirectPaymentFragment sendDirectPaymentFragment = (SendDirectPaymentFragment) this.target;
                    sendDirectPaymentFragment.getViewModel().dispatch(new ChoosePaymentAmount(PaymentAmount.Amount2000.INSTANCE));
                } else if (i == 12) {
                    ReportIncidentAddDetailsFragment.handleClick((ReportIncidentAddDetailsFragment) this.target);
                } else if (i == 13) {
                    // Kind 13 dispatches ChannelPromptAction.mute to the report category container
                    // view model, which is read through its property delegate.
                    ReportIncidentSelectCategoryFragment reportIncidentSelectCategoryFragment = (ReportIncidentSelectCategoryFragment) this.target;
                    ((ReportIncidentSelectCategoryContainerViewModel) reportIncidentSelectCategoryFragment.viewModel$delegate.getValue()).dispatch(ChannelPromptAction.mute);
                } else if (i == 14) {
                    // Kinds 14 to 17, kind 24 and the fallback branch do nothing but navigate back
                    // from their fragment.
                    ReportProfileFragment reportProfileFragment = (ReportProfileFragment) this.target;
                    NavigationUtils.navigateBack(reportProfileFragment);
                } else if (i == 15) {
                    BranoRenFragment branoRenFragment = (BranoRenFragment) this.target;
                    NavigationUtils.navigateBack(branoRenFragment);
                } else if (i == 16) {
                    ExperimentationOverrideFragment experimentationOverrideFragment = (ExperimentationOverrideFragment) this.target;
                    NavigationUtils.navigateBack(experimentationOverrideFragment);
                } else if (i == 17) {
                    FeatureFlagOverridesFragment featureFlagOverridesFragment = (FeatureFlagOverridesFragment) this.target;
                    NavigationUtils.navigateBack(featureFlagOverridesFragment);
                } else if (i == 18) {
                    InternalSettingsFragment internalSettingsFragment = (InternalSettingsFragment) this.target;
                    NavigationUtils.navigate(internalSettingsFragment, R.id.featureFlagOverridesFragment, null, null, 14);
                } else if (i == 19) {
                    ClickableItemModel clickableItemModel = (ClickableItemModel) this.target;
                    a_2<j_2> function04 = clickableItemModel.onClick;
                    if (function04 != null) {
                        function04.invoke();
                    }
                } else if (i == 20) {
                    ProfileClubs profileClubs = (ProfileClubs) this.target;
                    a_2<j_2> function05 = profileClubs.onClick;
                    if (function05 != null) {
                        function05.invoke();
                    }
                } else if (i == 21) {
                    ClickableEntryModel clickableEntryModel = (ClickableEntryModel) this.target;
                    a_2<j_2> function06 = clickableEntryModel.onClick;
                    if (function06 != null) {
                        function06.invoke();
                    }
                } else if (i == 22) {
                    // Kind 22 reports the upsell button press as the ButtonClicked singleton and
                    // leaves the outcome to the view model.
                    FindFriendsUpsellFragment findFriendsUpsellFragment = (FindFriendsUpsellFragment) this.target;
                    findFriendsUpsellFragment.getViewModel().dispatch(FindFriendsUpsellViewModel.ButtonClicked.INSTANCE);
                } else if (i == 23) {
                    NotificationSettingUpsellFragment notificationSettingUpsellFragment = (NotificationSettingUpsellFragment) this.target;
                    // Kind 23 only hides the soft keyboard. requireContext throws
                    // IllegalStateException if the fragment is no longer attached to a context
                    // when the click arrives.
                    Context requireContext = notificationSettingUpsellFragment.requireContext();
                    ViewBindings.hideKeyboard(requireContext);
                } else if (i == 24) {
                    TopicPageFragment topicPageFragment = (TopicPageFragment) this.target;
                    NavigationUtils.navigateBack(topicPageFragment);
                } else if (i == 25) {
                    BackchannelChatFragment backchannelChatFragment = (BackchannelChatFragment) this.target;
                    BaseViewModel viewModel = backchannelChatFragment.getViewModel();
                    // Kind 25 reads the message text, dispatches SendMessage and only then clears
                    // the input. Clearing first would send an empty string, because the text is
                    // read from the same Editable.
                    String obj2 = backchannelChatFragment.getBinding().messageInput.getText().toString();
                    viewModel.dispatch(new SendMessage(obj2));
                    backchannelChatFragment.getBinding().messageInput.getText().clear();
                } else if (i == 26) {
                    BackchannelInboxFragment.handleClick((BackchannelInboxFragment) this.target);
                } else if (i == 27) {
                    BackchannelAddMemberFragment backchannelAddMemberFragment = (BackchannelAddMemberFragment) this.target;
                    backchannelAddMemberFragment.dismiss();
                } else if (i == 28) {
                    RoomChatFragment roomChatFragment = (RoomChatFragment) this.target;
                    // Kind 28 sends the room chat text as SendChatMessage but, unlike kind 25,
                    // leaves the typed text in the input.
                    BaseViewModel viewModel = roomChatFragment.getViewModel();
                    String obj3 = roomChatFragment.getBinding().messageInput.getText().toString();
                    viewModel.dispatch(new RoomChatViewModel.SendChatMessage(obj3));
                } else {
                    // Any kind without its own branch lands here, so the target must then be a
                    // PelvatiaFragment.
                    PelvatiaFragment pelvatiaFragment = (PelvatiaFragment) this.target;
                    NavigationUtils.navigateBack(pelvatiaFragment);
                }
            } else {
                // Kind 10 moves topic onboarding forward by dispatching a new AdvanceToNext action
                // to the fragment's view model.
                OnboardingTopicsFragment onboardingTopicsFragment = (OnboardingTopicsFragment) this.target;
                onboardingTopicsFragment.getViewModel().dispatch(new AdvanceToNext(false, 1, null));
            }
        } else {
            // Kind 7 navigates from explore to recentSpeakersFragment. Unlike kinds 8 and 18, it
            // passes an m_2 built with the slide_left, stay and slide_right animation resources,
            // along with a different final argument.
            ExploreFragment exploreFragment = (ExploreFragment) this.target;
            NavigationUtils.navigate(exploreFragment, R.id.recentSpeakersFragment, null, new m_2(false, false, -1, false, false, R.anim.slide_left, R.anim.stay, R.anim.stay, R.anim.slide_right), 10);
        }
    }
}
