/*
 * Handles clicks from many screens through one listener class. The kind value picks a branch, and
 * target is cast to the type that branch expects. The target is then navigated, handed to its view
 * model, or asked to open a link or flow. Each kind must be paired with a matching target, because
 * a mismatched target makes the cast throw ClassCastException when the click happens, not when the
 * listener is built. Any kind outside 0 through 16 falls to the final branch, which then needs
 * target to be a p_2.
 */
package blocklist

import android.net.Uri
import android.view.View

import androidx.activity.ComponentActivity
import androidx.navigation.NavController

import com.lanvitia.android.ui.blocklist.BlockListFragment
import com.lanvitia.android.ui.explore.TopicsByCategoryFragment
import com.lanvitia.android.ui.main.MainTabBottomSheetAccessoryToolbarFragment
import com.lanvitia.android.ui.onboarding.WelcomeRoomFragment
import com.lanvitia.android.ui.payments.SendDirectPaymentFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryArgs
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectChannelArgs
import com.lanvitia.android.ui.profile.reports.ReportProfileFragment
import com.lanvitia.android.ui.profile.settings.SettingsFragment
import com.lanvitia.android.ui.profile.settings.debug.InternalSettingsFragment
import com.lanvitia.app.R
import com.lanvitia.backchannel.inbox.BackchannelInboxFragment
import com.lanvitia.m10n_dralerex.ui.WhatIsWalletFragment
import com.lanvitia.payments.ui.PaymentsRegistrationFragment
import com.lanvitia.rooms.clips.ShareChannelClipDialogFragment
import com.lanvitia.rooms.clips.ShareChannelClipDialogViewModel
import com.lanvitia.rooms.settings.ui.SelectBackgroundMusicFragment
import com.lanvitia.dralerex.onboarding.EvneBexOnboardingFragment
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment
import com.lanvitia.dralerex.ui.EvneBexWallFragment
import com.lanvitia.dralerex.ui.EvneBexWallViewModel

import directions.NavigateToReportCategory
import directions.NavigateToReportChannel

import survey.p_2

import lb0.a_2

import navigation.ClubNavigator

import onboarding.OnboardingActionClicked

import p1.i

import ui.explore.models.PrimaryActionItem

import web.UrlOpener

// Shared click listener: [kind] selects which handler runs on [target].
class BlocklistClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Kinds 0 and 1 both navigate up, but each casts target to a different fragment type.
            0 -> ClubNavigator.navigateUp(target as BlockListFragment)
            1 -> ClubNavigator.navigateUp(target as TopicsByCategoryFragment)
            2 -> MainTabBottomSheetAccessoryToolbarFragment.handleClick(target as MainTabBottomSheetAccessoryToolbarFragment)
            3 -> WelcomeRoomFragment.handleClick(target as WelcomeRoomFragment)
            4 -> {
                val f: SendDirectPaymentFragment = (target as SendDirectPaymentFragment)
                f.paymentSession.presentPaymentMethodSelection()
            }
            5 -> {
                val f: ReportProfileFragment = (target as ReportProfileFragment)
                val args = f.args
                // A report that already has a channel skips channel selection and goes straight to
                // choosing a category; otherwise the user picks a channel first. Both branches
                // build their args from the same fragment args.
                if (args.channel != null) {
                    val args2 = ReportIncidentSelectCategoryArgs(f.args)
                    ClubNavigator.navigate(
                        f,
                        NavigateToReportCategory(args2),
                        null
                    )
                } else {
                    val args3 = ReportIncidentSelectChannelArgs(f.args)
                    ClubNavigator.navigate(
                        f,
                        NavigateToReportChannel(args3),
                        null
                    )
                }
            }
            6 -> {
                val f: SettingsFragment = (target as SettingsFragment)
                f.openLink(R.string.clubhouse_contact)
            }
            7 -> {
                val f: InternalSettingsFragment = (target as InternalSettingsFragment)
                // Opens the onboarding deep link through the controller returned for this
                // fragment.
                val controller: NavController = a_2.c0(f)
                val parse: Uri = Uri.parse("exampleapp://onboarding")
                controller.q(i(parse, null, null, 0), null, null)
            }
            8 -> {
                val item = target as PrimaryActionItem
                val onPrimaryActionClick: (() -> Unit)? = item.onPrimaryActionClick
                // The item's callback is optional; when it is null the click does nothing.
                if (onPrimaryActionClick != null) {
                    onPrimaryActionClick.invoke()
                }
            }
            9 -> {
                val f: BackchannelInboxFragment = (target as BackchannelInboxFragment)
                val homeActivity: ComponentActivity? = f.activity
                // A detached fragment has a null activity, so the back press is skipped instead of
                // crashing.
                if (homeActivity != null) {
                    homeActivity.onBackPressed()
                }
            }
            // Opens an external article about wallets from this screen.
            10 -> UrlOpener.openUrl(target as WhatIsWalletFragment, "https://en.wikipedia.org/wiki/Cryptocurrency_wallet")
            11 -> {
                val f: PaymentsRegistrationFragment = (target as PaymentsRegistrationFragment)
                f.navigateToStripe()
            }
            // Kinds 12, 14 and 16 do not act on the screen directly; they pass an action object to
            // the fragment's view model, which decides what happens.
            12 -> (target as ShareChannelClipDialogFragment).viewModel.processAction(ShareChannelClipDialogViewModel.ActionClicked)
            13 -> SelectBackgroundMusicFragment.handleClick(target as SelectBackgroundMusicFragment)
            14 -> (target as EvneBexOnboardingFragment).viewModel.processAction(OnboardingActionClicked)
            15 -> SettingsEvneBexFragment.handleClick(target as SettingsEvneBexFragment)
            16 -> (target as EvneBexWallFragment).viewModel.processAction(EvneBexWallViewModel.ActionClicked)
            else -> (target as p_2).c.a()
        }
    }
}
