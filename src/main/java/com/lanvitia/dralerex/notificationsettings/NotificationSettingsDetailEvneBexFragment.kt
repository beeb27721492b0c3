/*
 * Shows five notification switches and keeps them in step with
 * NotificationSettingsDetailEvneBexViewModel, which holds their values in its state. Each state
 * change runs invalidate, which copies those values into the switches, while a tap on a switch
 * sends the matching UpdateEnable action through processAction. The view model reports results on
 * its events flow, which onViewCreated collects while the view is started; a failed update shows a
 * banner and reverts that switch. Turning personalized notifications off needs a confirmation
 * dialog before any action is sent.
 */
package com.lanvitia.dralerex.notificationsettings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.extensions.setVisibleOrGone
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.FragmentNotificationSettingsDetailEvneBexBinding
import viewmodel.ErrorMessage
import kotlinx.coroutines.launch
import evnebex.notifications.ShowUpdateHouseUpdatesError
import evnebex.notifications.ShowUpdateLoungeUpdatesError
import evnebex.notifications.ShowUpdateMessagesError
import evnebex.notifications.ShowUpdatePersonalizedError
import evnebex.notifications.ShowUpdateRoomsAndWavesError
import evnebex.notifications.UpdateEnablePersonalized
import evnebex.notifications.UpdateEnableMessages
import evnebex.notifications.UpdateEnableRoomsAndWaves
import evnebex.notifications.UpdateEnableHouseUpdates
import evnebex.notifications.UpdateEnableLoungeUpdates
import viewbinding.FragmentViewBindingProperty

class NotificationSettingsDetailEvneBexFragment : Hilt_NotificationSettingsDetailEvneBexFragment() {
    val binding: FragmentNotificationSettingsDetailEvneBexBinding by FragmentViewBindingProperty(
        FragmentNotificationSettingsDetailEvneBexBinding::class.java,
        this
    )
    /**
     * Fragment-scoped view model: its state feeds invalidate and its events flow feeds the
     * collector in onViewCreated.
     */
    val viewModel: NotificationSettingsDetailEvneBexViewModel by fragmentViewModel()

    /**
     * Runs when the view model state changes, and withState reads the current state once. Setting
     * isChecked here fires the checked-change listeners, but they ignore it because the button is
     * not pressed, so a redraw never sends an action back to the view model.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            binding.messagesSwitch.apply {
                isChecked = state.isMessagesEnabled
                // Skips the toggle animation so the switch shows the state value at once instead
                // of sliding to it.
                jumpDrawablesToCurrentState()
            }

            binding.roomsAndWavesSwitch.apply {
                isChecked = state.isRoomsAndWavesEnabled
                jumpDrawablesToCurrentState()
            }

            binding.houseUpdatesSwitch.apply {
                isChecked = state.isHouseUpdatesEnabled
                jumpDrawablesToCurrentState()
            }

            binding.loungeUpdatesSwitch.apply {
                isChecked = state.isLoungeUpdatesEnabled
                jumpDrawablesToCurrentState()
            }

            // The lounge row and its divider are shown only when showEnableLoungeNotifications is true, and are
            // otherwise gone from the layout.
            binding.loungeUpdatesDivider.setVisibleOrGone(state.showEnableLoungeNotifications)
            binding.loungeUpdatesRow.setVisibleOrGone(state.showEnableLoungeNotifications)

            binding.personalizedNotificationsSwitch.apply {
                isChecked = state.isPersonalizedEnabled
                jumpDrawablesToCurrentState()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val events = viewModel.events
        val owner = viewLifecycleOwner
        // Collection is bound to the view lifecycle, so it is cancelled when the view is
        // destroyed, and it runs only while the view is at least started, restarting after each
        // stop.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    // On a failed update the banner is shown and the switch is flipped back
                    when (event) {
                        is ErrorMessage -> showNegativeBanner { message(event.message) }
                        is ShowUpdateMessagesError -> {
                            showNegativeBanner { message(event.message) }
                            // Example: a tap turns the switch on and sends true, the update fails,
                            // and this line sets the switch back to off. The listener sees no
                            // press here, so no new action goes out.
                            binding.messagesSwitch.isChecked = !binding.messagesSwitch.isChecked
                        }
                        is ShowUpdateRoomsAndWavesError -> {
                            showNegativeBanner { message(event.message) }
                            binding.roomsAndWavesSwitch.isChecked = !binding.roomsAndWavesSwitch.isChecked
                        }
                        is ShowUpdateHouseUpdatesError -> {
                            showNegativeBanner { message(event.message) }
                            binding.houseUpdatesSwitch.isChecked = !binding.houseUpdatesSwitch.isChecked
                        }
                        is ShowUpdateLoungeUpdatesError -> {
                            showNegativeBanner { message(event.message) }
                            binding.loungeUpdatesSwitch.isChecked = !binding.loungeUpdatesSwitch.isChecked
                        }
                        is ShowUpdatePersonalizedError -> {
                            showNegativeBanner { message(event.message) }
                            binding.personalizedNotificationsSwitch.isChecked =
                                !binding.personalizedNotificationsSwitch.isChecked
                        }
                    }
                }
            }
        }

        binding.back.setOnClickListener { dismiss() }

        // Only taps send: state updates and an error's revert set the switches too (as NotificationToggleListener does).
        binding.messagesSwitch.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) viewModel.processAction(UpdateEnableMessages(isChecked))
        }

        binding.roomsAndWavesSwitch.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) viewModel.processAction(UpdateEnableRoomsAndWaves(isChecked))
        }

        binding.houseUpdatesSwitch.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) viewModel.processAction(UpdateEnableHouseUpdates(isChecked))
        }

        binding.loungeUpdatesSwitch.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) viewModel.processAction(UpdateEnableLoungeUpdates(isChecked))
        }

        binding.personalizedNotificationsSwitch.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                // Turning on is sent at once, while turning off first asks the user to confirm.
                if (isChecked) {
                    viewModel.processAction(UpdateEnablePersonalized(isChecked))
                } else {
                    // Only OK sends the change, here UpdateEnablePersonalized(false). The Cancel
                    // button and a cancelled dialog, such as one closed by a back press, both set
                    // the switch back on without a press, so nothing is sent.
                    AlertDialog.Builder(requireContext())
                        .apply {
                            setTitle(R.string.receive_all_notifications)
                            setMessage(R.string.receive_all_notifications_message)
                            setNegativeButton(R.string.cancel) { _, _ ->
                                binding.personalizedNotificationsSwitch.isChecked = true
                            }
                            setPositiveButton(R.string.ok) { _, _ ->
                                viewModel.processAction(UpdateEnablePersonalized(isChecked))
                            }
                            setOnCancelListener {
                                binding.personalizedNotificationsSwitch.isChecked = true
                            }
                        }
                        .show()
                }
            }
        }
    }
}
