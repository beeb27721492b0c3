/*
 * One click listener shared by many screens. The constructor stores an integer kind and a target
 * object. onClick switches on kind, casts the target to that case's fragment or view type and
 * performs the screen's action, such as dismissing a sheet, navigating, or sending an event to a
 * view model. The creator must pair each kind with a target of the matching type, otherwise the
 * cast throws ClassCastException when the view is clicked. Kinds 0 to 11 have their own cases, and
 * every other value takes the expanded-emoji branch.
 */
package app.ui.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.lanvitia.android.data.models.local.ReportTarget;
import com.lanvitia.android.data.models.local.report.IncidentReportDetails;
import com.lanvitia.android.extensions.ViewExtensionsKt;
import com.lanvitia.android.ui.channels.views.ChannelInviteBar;
import com.lanvitia.android.ui.events.creation.EventHostClubFragment;
import com.lanvitia.android.ui.payments.SendDirectPaymentFragment;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryArgs;
import com.lanvitia.android.ui.profile.reports.ReportProfileFragment;
import com.lanvitia.android.ui.profile.settings.debug.InternalSettingsFragment;
import com.lanvitia.android.ui.selection.SelectionFragment;
import com.lanvitia.backchannel.chat.BackchannelChatFragment;
import com.lanvitia.navigation.ui.NavigationViewModel;
import com.lanvitia.rooms.clips.ShareChannelClipDialogFragment;
import com.lanvitia.dralerex.creation.recurrence.CalendarPickerSheet;
import com.lanvitia.dralerex.new_member_question.EditTelleToFragment;
import com.lanvitia.dralerex.new_member_question.EditTelleToViewModel;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;
import com.lanvitia.dralerex.ui.EvneBexWallFragment;
import com.lanvitia.dralerex.ui.expanded_emoji.EvneBexExpandedEmojiFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import navigation.ClubNavigator;

import app.payments.ClearSavedPaymentMethod;

import reports.NavigateToReportCategory;

import x30.k_2;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch; 0 to 11 map to dedicated cases, and any other value reaches
     * default.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in the chosen kind's case; it is held for the
     * listener's whole lifetime.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChannelInviteBar bar = (ChannelInviteBar) this.target;
                int defaultValue = ChannelInviteBar.DEFAULT_VALUE;
                // These parameter checks throw on a null target before any action runs, and the
                // same check repeats in most cases below.
                Intrinsics.checkNotNullParameter(bar, "this$0");
                // The bar's expanded flag is set to true before the bar is hidden, and both happen
                // on each click of this kind.
                bar.expanded = true;
                ViewExtensionsKt.hide(bar, null);
                return;
            case 1: {
                BottomSheetDialogFragment fragment = (EventHostClubFragment) this.target;
                k_2<Object>[] kPropertyArr = EventHostClubFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            }
            case 2: {
                SendDirectPaymentFragment fragment = (SendDirectPaymentFragment) this.target;
                k_2<Object>[] kPropertyArr = SendDirectPaymentFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().process(ClearSavedPaymentMethod.INSTANCE);
                return;
            }
            case 3: {
                ReportProfileFragment fragment = (ReportProfileFragment) this.target;
                k_2<Object>[] kPropertyArr = ReportProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The current report details are copied with ReportTarget.USER_PROFILE passed in,
                // wrapped as category-selection arguments, and used to navigate to the report
                // category screen.
                ReportIncidentSelectCategoryArgs args = new ReportIncidentSelectCategoryArgs(IncidentReportDetails.copy(fragment.getReportDetails(), ReportTarget.USER_PROFILE, null, null, null, null, 524279));
                ClubNavigator.navigate(fragment, new NavigateToReportCategory(args), null);
                return;
            }
            // Kinds 4, 7, 10 and 11 hand the entire action to a static method on the target's own
            // class, passing the cast target.
            case 4:
                InternalSettingsFragment.showApiOverrideDialog((InternalSettingsFragment) this.target);
                return;
            case 5: {
                SelectionFragment fragment = (SelectionFragment) this.target;
                k_2<Object>[] kPropertyArr = SelectionFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Navigates up from the selection screen rather than dismissing it directly.
                ClubNavigator.navigateUp(fragment);
                return;
            }
            case 6: {
                Fragment fragment = (BackchannelChatFragment) this.target;
                k_2<Object>[] kPropertyArr = BackchannelChatFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getActivity returns null when the fragment is not attached; in that case the
                // click does nothing.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }
            case 7:
                ShareChannelClipDialogFragment.showDisableConfirmation((ShareChannelClipDialogFragment) this.target);
                return;
            case 8: {
                BottomSheetDialogFragment fragment = (CalendarPickerSheet) this.target;
                CalendarPickerSheet.Companion companion = CalendarPickerSheet.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unlike the plain dismiss in kind 1, dismissAllowingStateLoss still dismisses
                // after the host's state has been saved instead of throwing.
                fragment.dismissAllowingStateLoss();
                return;
            }
            case 9: {
                EditTelleToFragment fragment = (EditTelleToFragment) this.target;
                EditTelleToFragment.Companion companion2 = EditTelleToFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The save press reaches the fragment only as a SavePressed event processed by its
                // view model.
                fragment.getViewModel().process(EditTelleToViewModel.SavePressed.INSTANCE);
                return;
            }
            case 10:
                SettingsEvneBexFragment.openNewHouseMemberQuestionEdit((SettingsEvneBexFragment) this.target);
                return;
            case 11:
                EvneBexWallFragment.dispatchRefreshAndClearAction((EvneBexWallFragment) this.target);
                return;
            // Reached for kind 12 and for any other value not matched above.
            default:
                EvneBexExpandedEmojiFragment fragment = (EvneBexExpandedEmojiFragment) this.target;
                EvneBexExpandedEmojiFragment.Factory factory = EvneBexExpandedEmojiFragment.Companion;
                // The navigation view model is read from the fragment's delegate, cast, and asked
                // to close this fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((NavigationViewModel) fragment.navigationViewModelDelegate.getValue()).close(fragment);
                return;
        }
    }

    /**
     * The arguments come target first, then kind, the reverse of the field order above.
     */
    public FragmentClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
