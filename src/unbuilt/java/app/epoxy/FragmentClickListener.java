/*
 * Dispatches a view click to one of twenty numbered actions, chosen by the selector, on a target
 * whose expected type depends on that selector. Each instance binds one target and one selector at
 * construction and keeps them in final fields, so a single class serves many buttons across
 * unrelated screens. Most numbered cases cast the target, check it is not null, then send an
 * action to the screen's view model, pop the back stack, or call a static click handler on the
 * fragment. Any selector outside 0 to 19 falls to the default branch, which edits a player's
 * parameters.
 */
package app.epoxy;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.auth.InstagramConnect;
import app.payments.ChoosePaymentAmount;
import app.payments.PaymentAmount;
import app.evnedor.explore.ExplanatoryModel;
import app.ui.banner.ShareHelper;
import com.lanvitia.android.data.models.local.social_club.EvneBexNotificationType;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.android.ui.clubs.create.CreateClubFragment;
import com.lanvitia.android.ui.clubs.nominations.ClubNominationsFragment;
import com.lanvitia.android.ui.events.HalfEventFragment;
import com.lanvitia.android.ui.onboarding.ConnectSocialAccountsFragment;
import com.lanvitia.android.ui.onboarding.ValidateNumberWithCallFragment;
import com.lanvitia.android.ui.payments.SendDirectPaymentFragment;
import com.lanvitia.android.ui.profile.reports.ReportIncidentThanksFragment;
import com.lanvitia.android.ui.profile.settings.AccountFragment;
import com.lanvitia.android.ui.profile.settings.AccountViewModel;
import com.lanvitia.android.ui.profile.settings.SettingsFragment;
import com.lanvitia.app.R;
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;
import com.lanvitia.backchannel.archive.BackchannelArchiveFragment;
import com.lanvitia.lib.profile_setup.notification.NotificationSettingUpsellFragment;
import com.lanvitia.payments.ui.PaymentsRegistrationFragment;
import com.lanvitia.dralerex.creation.ui.MeldaVexFragment;
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragment;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexViewModel;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;
import com.lanvitia.dralerex.ui.reaction_sheet.ReactionSheetEmojiItem;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.x_2;
import com.google.common.collect.ImmutableSet;

import emoji.EmojiReactionCandidate;

import events.PackLocation;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import navigation.ClubNavigator;

/**
 * Shared click listener; the selector picks which target type and action the click is dispatched to.
 */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: values 0 to 19 map to the numbered cases and every other
     * value to the default branch. The same number means a different action in
     * ProfileClickListener.
     */
    public final int selector;
    /**
     * Receiver of the action; its runtime type must match what the selector's case casts to, or
     * onClick throws ClassCastException when the view is tapped.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            // The target must be the player control item; if its player is null nothing happens
            // and G2 is not dismissed. Otherwise the current parameters are copied into a builder,
            // the integer set U1 is rebuilt with the value 3 added, the result is applied through
            // player.w, and then dismiss is called on G2.
            default: {
                StyledPlayerControlView.i playerControlItem = (StyledPlayerControlView.i)this.target;
                x_2 player = playerControlItem.this$0$.l2;
                if (player == null) break;
                ym.m_2 parameters = player.Q();
                player = playerControlItem.this$0$.l2;
                ym.m_2.a_2 parametersBuilder = parameters.a();
                ImmutableSet.a_2 setBuilder = new ImmutableSet.a_2<>();
                ImmutableSet<Integer> immutableSet = parameters.U1;
                Objects.requireNonNull(immutableSet);
                // Requests room for the existing entries plus what the builder already holds (here
                // 0) before copying; d returns the index after the last copied entry, stored as
                // the builder's count, so the later add of 3 goes after them. With two entries in
                // U1 the count goes from 0 to 2, and adding 3 yields three entries unless 3 was
                // already present.
                int size = setBuilder.b;
                setBuilder.c(immutableSet.size() + size);
                setBuilder.b = immutableSet.d(setBuilder.a, setBuilder.b);
                setBuilder.d(3);
                player.w(parametersBuilder.d(setBuilder.e()).a());
                playerControlItem.this$0$.G2.dismiss();
                break;
            }
            // Closes the alert dialog given as target; checkNotNullParameter throws if the target
            // is null, as in the other checked cases.
            case 18: {
                androidx.appcompat.app.b_2 b_22 = (androidx.appcompat.app.b_2)this.target;
                Intrinsics.checkNotNullParameter(b_22, "$alertDialog");
                b_22.dismiss();
                break;
            }
            // Passes the item's reaction to its click listener; an item with no reaction ignores
            // the tap.
            case 19: {
                ReactionSheetEmojiItem reactionSheetEmojiItem = (ReactionSheetEmojiItem)this.target;
                Intrinsics.checkNotNullParameter(reactionSheetEmojiItem, "this$0");
                EmojiReactionCandidate emojiReactionCandidate = reactionSheetEmojiItem.reaction;
                if (emojiReactionCandidate == null) break;
                reactionSheetEmojiItem.emojiClickedListener.invoke(emojiReactionCandidate);
                break;
            }
            case 17: {
                SettingsEvneBexFragment.onCloseClick((SettingsEvneBexFragment)this.target);
                break;
            }
            case 16: {
                NotificationSettingsEvneBexFragment notificationSettingsEvneBexFragment = (NotificationSettingsEvneBexFragment)this.target;
                Intrinsics.checkNotNullParameter(notificationSettingsEvneBexFragment, "this$0");
                // Sets the notification type to ONLY_DIRECTED_AT_ME; ProfileClickListener case 16
                // sets MEMBERS_I_FOLLOW on the same fragment type.
                notificationSettingsEvneBexFragment.getViewModel().processAction(new NotificationSettingsEvneBexViewModel.SetNotificationType(EvneBexNotificationType.ONLY_DIRECTED_AT_ME));
                break;
            }
            case 15: {
                ExplanatoryModel explanatoryModel = (ExplanatoryModel)this.target;
                Intrinsics.checkNotNullParameter(explanatoryModel, "this$0");
                // The model's own listener is optional; when it is set, the clicked view is
                // forwarded to it unchanged.
                if (explanatoryModel.clickListener == null) break;
                explanatoryModel.clickListener.onClick(view);
                break;
            }
            case 14: {
                MeldaVexFragment meldaVexFragment = (MeldaVexFragment)this.target;
                Intrinsics.checkNotNullParameter(meldaVexFragment, "this$0");
                meldaVexFragment.getViewModel().processAction(MeldaVexViewModel.Done.INSTANCE);
                break;
            }
            case 13: {
                PaymentsRegistrationFragment.showVerifyEmailPromptDialog((PaymentsRegistrationFragment)this.target);
                break;
            }
            case 12: {
                NotificationSettingUpsellFragment notificationSettingUpsellFragment = (NotificationSettingUpsellFragment)this.target;
                Intrinsics.checkNotNullParameter(notificationSettingUpsellFragment, "this$0");
                ClubNavigator.popBackStack(notificationSettingUpsellFragment);
                break;
            }
            case 11: {
                BackchannelArchiveFragment backchannelArchiveFragment = (BackchannelArchiveFragment)this.target;
                Intrinsics.checkNotNullParameter(backchannelArchiveFragment, "this$0");
                // Without an attached activity the click is dropped instead of going back.
                ComponentActivity activity = backchannelArchiveFragment.getActivity_2();
                if (activity == null) break;
                activity.onBackPressed();
                break;
            }
            case 10: {
                SettingsFragment.onAccountSettingsClick((SettingsFragment)this.target);
                break;
            }
            case 9: {
                AccountFragment accountFragment = (AccountFragment)this.target;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                accountFragment.getViewModel().processAction(AccountViewModel.ShowLogoutDialog.INSTANCE);
                break;
            }
            case 8: {
                Object object = (ReportIncidentThanksFragment)this.target;
                Intrinsics.checkNotNullParameter(object, "this$0");
                // Opens, through ShareHelper, the link text held in a string resource, resolved
                // with the fragment's getString.
                ShareHelper.INSTANCE.openLink((Fragment)object, ((ReportIncidentThanksFragment)object).getString(R.string.clubhouse_guidelines));
                break;
            }
            case 7: {
                SendDirectPaymentFragment sendDirectPaymentFragment = (SendDirectPaymentFragment)this.target;
                Intrinsics.checkNotNullParameter(sendDirectPaymentFragment, "this$0");
                // Chooses the fixed Amount500 option regardless of which view was clicked.
                sendDirectPaymentFragment.getViewModel().processAction(new ChoosePaymentAmount(PaymentAmount.Amount500.INSTANCE));
                break;
            }
            case 6: {
                ValidateNumberWithCallFragment validateNumberWithCallFragment = (ValidateNumberWithCallFragment)this.target;
                Intrinsics.checkNotNullParameter(validateNumberWithCallFragment, "this$0");
                ClubNavigator.popBackStack(validateNumberWithCallFragment);
                break;
            }
            case 5: {
                ConnectSocialAccountsFragment connectSocialAccountsFragment = (ConnectSocialAccountsFragment)this.target;
                Intrinsics.checkNotNullParameter(connectSocialAccountsFragment, "this$0");
                // The tap is recorded before the intent is checked, so it is logged even when no
                // auth intent exists. A property that was never initialised throws here instead of
                // being skipped, and the same holds for the launcher below.
                ActionTrailRecorder actionTrailRecorder = connectSocialAccountsFragment.actionTrailRecorder;
                if (actionTrailRecorder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actionTrailRecorder");
                    throw null;
                }
                actionTrailRecorder.record("ONBOARDING_ADD_INSTAGRAM_TAP", SourceLocation.UNKNOWN);
                Intent intent = connectSocialAccountsFragment.getViewModel().getInstagramAuthIntent();
                // Only with an intent does the view model receive InstagramConnect, and that
                // action is sent before the launcher is started with the intent.
                if (intent == null) break;
                connectSocialAccountsFragment.getViewModel().processAction(InstagramConnect.INSTANCE);
                androidx.activity.result.b_2<Intent> getInstagramOAuthToken = connectSocialAccountsFragment.getInstagramOAuthToken;
                if (getInstagramOAuthToken == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("getInstagramOAuthToken");
                    throw null;
                }
                getInstagramOAuthToken.a(intent);
                break;
            }
            case 4: {
                HalfEventFragment halfEventFragment = (HalfEventFragment)this.target;
                Intrinsics.checkNotNullParameter(halfEventFragment, "this$0");
                halfEventFragment.getViewModel().processAction(PackLocation.INSTANCE);
                break;
            }
            case 3: {
                ClubNominationsFragment clubNominationsFragment = (ClubNominationsFragment)this.target;
                Intrinsics.checkNotNullParameter(clubNominationsFragment, "this$0");
                ClubNavigator.popBackStack(clubNominationsFragment);
                break;
            }
            case 2: {
                CreateClubFragment.onSaveClick((CreateClubFragment)this.target);
                break;
            }
            case 1: {
                ChannelFragment.onCloseClick((ChannelFragment)this.target);
                break;
            }
            case 0: {
                DismissibleToggle dismissibleToggle = (DismissibleToggle)this.target;
                Intrinsics.checkNotNullParameter(dismissibleToggle, "this$0");
                // onDismiss is an optional callback; when it is null the click does nothing.
                q30.a_2<g30.j_2> function0 = dismissibleToggle.onDismiss;
                if (function0 == null) break;
                function0.invoke();
                break;
            }
        }
    }

    /**
     * Argument order is target first, then selector, the reverse of the field order.
     */
    public FragmentClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }
}
