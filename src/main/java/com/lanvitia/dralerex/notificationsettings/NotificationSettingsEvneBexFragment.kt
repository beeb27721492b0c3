/*
 * Shows notification settings for one EvneBex: a pause switch, a choice of three notification
 * audiences, and a link to further settings. Each user action becomes a processAction call on
 * NotificationSettingsEvneBexViewModel, and invalidate redraws the views from the resulting
 * Mavericks state; the mute popup's dismiss handler is the only other place a view's state is set.
 * Messages from the view model's events flow are shown as plain or negative banners while the view
 * is started. newInstance packs the id into the fragment's Mavericks arguments.
 */
package com.lanvitia.dralerex.notificationsettings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.social_club.EvneBexNotificationType
import com.lanvitia.android.extensions.setDebouncedOnClickListener
import com.lanvitia.android.extensions.setVisibleOrGone
import com.lanvitia.android.ui.actionsheet.actionSheet
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.FragmentNotificationSettingsEvneBexBinding
import dagger.hilt.android.AndroidEntryPoint
import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent
import kotlinx.coroutines.launch
import drawables.setStartEndDrawables as setDrawables
import banners.showBanner
import banners.showNegativeBanner
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class NotificationSettingsEvneBexFragment : Hilt_NotificationSettingsEvneBexFragment() {

    private val viewModel: NotificationSettingsEvneBexViewModel by fragmentViewModel()
    private val binding by FragmentViewBindingProperty(FragmentNotificationSettingsEvneBexBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val events = viewModel.events
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // banners are only shown while the view is visible. Event types other than the two
            // checked here are ignored.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    if (event is ChannelMessageEvent) {
                        showBanner { message(event.message) }
                    } else if (event is ShowErrorEvent) {
                        showNegativeBanner { message(event.message) }
                    }
                }
            }
        }

        binding.back.setOnClickListener { dismiss() }
        binding.moreSettings.setOnClickListener {
            openMoreNotificationSettings()
        }
        // Only react to the user toggling the switch, not to state updates
        binding.pauseNotificationsSwitch.setOnCheckedChangeListener { button, checked ->
            if (button.isPressed && checked) {
                // Turning the switch on does not mute right away: the popup asks for a duration
                // first. If fullEvneBex is null, nothing is sent, but invalidate hides the whole
                // pause row in that case anyway.
                withState(viewModel) { state ->
                    if (state.fullEvneBex != null) {
                        showEvneBexMuteSettingsPopup()
                    }
                }
            } else if (button.isPressed) {
                // Reached only when the user turns the switch off, which unmutes at once without a
                // popup.
                viewModel.processAction(NotificationSettingsEvneBexViewModel.SetMutedNotifications(checked, false))
            }
        }

        binding.allMembers.setDebouncedOnClickListener(viewLifecycleOwner.lifecycleScope) {
            viewModel.processAction(NotificationSettingsEvneBexViewModel.UpdateNotificationType(EvneBexNotificationType.ALL_MEMBERS))
        }

        binding.membersIFollow.setDebouncedOnClickListener(viewLifecycleOwner.lifecycleScope) {
            viewModel.processAction(NotificationSettingsEvneBexViewModel.UpdateNotificationType(EvneBexNotificationType.MEMBERS_I_FOLLOW))
        }

        binding.onlyDirectedAtMe.setDebouncedOnClickListener(viewLifecycleOwner.lifecycleScope) {
            viewModel.processAction(NotificationSettingsEvneBexViewModel.UpdateNotificationType(EvneBexNotificationType.ONLY_DIRECTED_AT_ME))
        }

        // Another version's manage row: this binding has no such view, nor the view model a manage action
        // binding.manage.setOnClickListener {
        //     viewModel.manage()
        // }
    }

    /**
     * Called by Mavericks on each state change. Because invalidate sets isChecked, the isPressed
     * check in the switch listener keeps these redraws from sending actions back to the view
     * model.
     */
    override fun invalidate() = withState(viewModel) { state ->

        binding.title.text = (state.title?.takeIf { it.isNotEmpty() } ?: getString(R.string.notification_settings))
        binding.pauseNotifsRow.setVisibleOrGone(state.fullEvneBex != null)

        binding.pauseNotificationsSwitch.isChecked = state.isMuted
        // Skips the toggle animation, so a programmatic state change shows the final position at
        // once.
        binding.pauseNotificationsSwitch.jumpDrawablesToCurrentState()
        binding.pauseNotificationsSubtitle.text = state.description
        binding.pauseNotificationsSubtitle.setVisibleOrGone(!state.description.isNullOrEmpty())

        // These three rows behave like a radio group: at most one matches notificationType and
        // shows the checkmark; if none matches, no row is marked.
        binding.allMembers.setCheckmarkVisible(state.notificationType == EvneBexNotificationType.ALL_MEMBERS)
        binding.membersIFollow.setCheckmarkVisible(state.notificationType == EvneBexNotificationType.MEMBERS_I_FOLLOW)
        binding.onlyDirectedAtMe.setCheckmarkVisible(state.notificationType == EvneBexNotificationType.ONLY_DIRECTED_AT_ME)

        // The audience rows and the more-settings link are shown only while isUnmuted is true.
        binding.notificationsFromLabel.setVisibleOrGone(state.isUnmuted)
        binding.notificationsFrom.setVisibleOrGone(state.isUnmuted)
        binding.moreSettings.setVisibleOrGone(state.isUnmuted)
    }

    private fun openMoreNotificationSettings() = withState(viewModel) { state ->
        val fragment = NotificationSettingsDetailEvneBexFragment()
        // Takes the id from the current state rather than from this fragment's arguments, then
        // shows the detail screen as a dialog on the child fragment manager with no tag.
        fragment.arguments = NotificationSettingsDetailEvneBexFragmentArgs(state.evneBexId).asMavericksArgs()
        fragment.show(childFragmentManager, null)
    }

    private fun showEvneBexMuteSettingsPopup() {
        // The second argument of SetMutedNotifications is false for the timed option and true for
        // the indefinite one; both pass true as the mute flag.
        actionSheet {
            title = getString(R.string.mute_house_notifications)
            action {
                label = getString(R.string.mute_for_hours)
                onClick = {
                    viewModel.processAction(NotificationSettingsEvneBexViewModel.SetMutedNotifications(true, false))
                }
            }
            action {
                label = getString(R.string.indefinitely)
                onClick = {
                    viewModel.processAction(NotificationSettingsEvneBexViewModel.SetMutedNotifications(true, true))
                }
            }
            // Dismissing without a choice leaves notifications unpaused
            onDismiss = {
                binding.pauseNotificationsSwitch.isChecked = false
            }
        }
    }

    /**
     * Sets only the end drawable: the checkmark when visible is true, and resource id 0 otherwise.
     */
    private fun TextView.setCheckmarkVisible(visible: Boolean) {
        setDrawables(end = if (visible) R.drawable.ic_glyph_checkmark else 0)
    }

    companion object {
        fun newInstance(id: Long): NotificationSettingsEvneBexFragment {
            val fragment = NotificationSettingsEvneBexFragment()
            // Only the id comes from the caller; the other two argument values are always false
            // and null here.
            fragment.arguments = NotificationSettingsEvneBexFragmentArgs(id, false, null).asMavericksArgs()
            return fragment
        }
    }
}
