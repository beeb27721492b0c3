/*
 * Routes one reusable View.OnClickListener to many screens. Each instance stores a target object
 * and an integer code. A click casts the target to the type that code expects and runs that
 * screen's action. Usually the action sends an event to a view model, navigates up, dismisses, or
 * shows a popup or tooltip. The target and the code are fixed at construction, so whoever creates
 * the listener must choose them together.
 */
package app.channel.listeners

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.MenuCompat
import androidx.recyclerview.widget.RecyclerView
import actions.ActionHolder
import app.action2.PlainEventTriple
import app.club.ClubMemberItem
import app.onboarding.AdvanceToNext
import app.onboarding.SubmitUsername
import app.topics.UserTopicItem
import buttonbar.ButtonBarEvent
import com.lanvitia.android.extensions.hideKeyboard
import com.lanvitia.android.extensions.locationOnScreen
import com.lanvitia.android.ui.channels.ChannelFragment
import com.lanvitia.android.ui.clubs.ClubRole
import com.lanvitia.android.ui.clubs.create.CreateClubFragment
import com.lanvitia.android.ui.events.creation.AddEditEventFragment
import com.lanvitia.android.ui.onboarding.CollectUsernameWithSuggestionsFragment
import com.lanvitia.android.ui.onboarding.ValidateNumberFragment
import com.lanvitia.android.ui.onboarding.ValidateNumberViewModel
import com.lanvitia.android.ui.onboarding.topics.OnboardingTopicsFragment
import com.lanvitia.android.ui.profile.settings.AccountFragment
import com.lanvitia.android.ui.profile.settings.debug.ExperimentationOverrideFragment
import com.lanvitia.app.R
import com.lanvitia.lib.profile_setup.contacts.FindFriendsUpsellFragment
import com.lanvitia.lib.profile_setup.contacts.FindFriendsUpsellViewModel
import com.lanvitia.m10n_dralerex.ui.JoinPaidEvneBexContainerViewModel
import com.lanvitia.m10n_dralerex.ui.PaidMembershipActivationFragment
import com.lanvitia.payments.ui.PaymentsRegistrationFragment
import com.lanvitia.payments.ui.WalletSettingsFragment
import com.lanvitia.payments.viewmodel.WalletSettingsViewModel
import com.lanvitia.rooms.sharing.ShareChannelComposerFragment
import com.lanvitia.rooms.sharing.ShareChannelComposerViewModel
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragment
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupFragment
import com.lanvitia.dralerex.ui.EvneBexWallFragment
import com.lanvitia.dralerex.ui.updateEpoxyItems
import navigation.ClubNavigator
import tooltip.TooltipHelper
import viewmodel.BaseViewModel

// Shared click listener; [type] selects which screen action runs on [target].
class DispatchingClickListener(val target: Any, val type: Int) : View.OnClickListener {
    /**
     * Codes 0 to 19 each have their own branch, and every other value, negatives included,
     * dismisses an AlertDialog. If the target is not of the class its branch casts to, a
     * ClassCastException is thrown at click time, not when the listener is built.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> (target as ChannelFragment).viewModel.send(PlainEventTriple.Third)
            1 -> with(target as ActionHolder) { action?.invoke() }
            2 -> ClubNavigator.navigateUp(target as CreateClubFragment)
            3 -> (target as ClubMemberItem).run {
                // The clicked view is required here because it supplies both the context and the
                // popup anchor. A null view throws NullPointerException.
                PopupMenu(v!!.context, v).run {
                    inflate(R.menu.menu_club_member_admin_action)
                    MenuCompat.setGroupDividerEnabled(menu, true)
                    // Before the menu is shown, exactly one of the three role items is checked to
                    // match the member's current role. menuListener then handles whichever item is
                    // picked.
                    when (role) {
                        ClubRole.ADMIN -> menu.findItem(R.id.admin).isChecked = true
                        ClubRole.LEADER -> menu.findItem(R.id.leader).isChecked = true
                        ClubRole.MEMBER -> menu.findItem(R.id.member).isChecked = true
                    }
                    setOnMenuItemClickListener(menuListener)
                    show()
                }
            }
            4 -> (target as AddEditEventFragment).onActionClicked()
            5 -> (target as CollectUsernameWithSuggestionsFragment).viewModel.send(
                SubmitUsername
            )
            6 -> (target as ValidateNumberFragment).run {
                // The code is read from the input field at the moment of the click, so whatever
                // text is there is sent, even if it is empty.
                viewModel.send(ValidateNumberViewModel.ValidateCodeEvent(binding.codeInput.text.toString()))
            }
            7 -> (target as OnboardingTopicsFragment).viewModel.send(AdvanceToNext(withPositiveAction = true))
            8 -> (target as AccountFragment).onSettingsClicked()
            9 -> ClubNavigator.navigateUp(target as ExperimentationOverrideFragment)
            10 -> (target as UserTopicItem.Holder).binding.run {
                TooltipHelper.instance.createTooltipPopup(
                    LayoutInflater.from(hiddenIndicator.context).inflate(R.layout.tooltip_hidden_topic_nux, null, false),
                    hiddenIndicator,
                    true,
                    if (hiddenIndicator.locationOnScreen().y > (root.parent as RecyclerView).run { locationOnScreen().y.plus(height / 2) }) {
                        Gravity.TOP
                    } else
                        Gravity.BOTTOM,
                    null
                )
            }
            11 -> (target as FindFriendsUpsellFragment).viewModel.send(FindFriendsUpsellViewModel.FollowMultiple)
            12 -> (target as PaidMembershipActivationFragment).run {
                (viewModelLazy.value as JoinPaidEvneBexContainerViewModel).send(JoinPaidEvneBexContainerViewModel.ResumeEvent)
            }
            13 -> ClubNavigator.navigateUp(target as PaymentsRegistrationFragment)
            14 -> (target as WalletSettingsFragment).
                viewModel.send(WalletSettingsViewModel.CopyAddressAction)
            15 -> (target as BaseViewModel<*, *>).send(ButtonBarEvent)
            16 -> (target as ShareChannelComposerFragment).run {
                viewModel.send(ShareChannelComposerViewModel.SubmitClicked)
                hideKeyboard()
            }
            17 -> (target as NotificationSettingsEvneBexFragment).dismiss()
            18 -> (target as EvneBexRecurringRoomSetupFragment).showDayOfWeekPicker()
            19 -> (target as EvneBexWallFragment).updateEpoxyItems()
            else -> (target as AlertDialog).dismiss()
        }
    }
}
