package com.lanvitia.android.ui.profile.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.profile.EvneBexInSettingsModel_
import app.settings.EvneBexSettingsClickListener
import app.settings.NotificationSettingsClickListener
import app.settings.ShowUpdateDirectError
import app.settings.ShowUpdateOtherError
import app.settings.ShowUpdateRoomError
import app.settings.UpdateEnableDirect
import app.settings.UpdateEnableOther
import app.settings.UpdateEnableRoom
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentNotificationSettingsBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import viewbinding.FragmentViewBindingProperty

/**
 * Settings' notification screen: rooms,
 * direct messages and other notifications on or off. Only a switch the user presses reaches the view model;
 * a failed change shows its error and puts the switch back.
 */
@AndroidEntryPoint
class NotificationSettingsFragment : Hilt_NotificationSettingsFragment(R.layout.fragment_notification_settings) {
    private val binding by FragmentViewBindingProperty(FragmentNotificationSettingsBinding::class.java, this)
    val viewModel: NotificationSettingsViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener(NotificationSettingsClickListener(this))
        binding.roomNotificationsSwitch.setOnCheckedChangeListener { button, checked ->
            if (button.isPressed) viewModel.processAction(UpdateEnableRoom(checked))
        }
        binding.directNotificationsSwitch.setOnCheckedChangeListener { button, checked ->
            if (button.isPressed) viewModel.processAction(UpdateEnableDirect(checked))
        }
        binding.otherNotificationsSwitch.setOnCheckedChangeListener { button, checked ->
            if (button.isPressed) viewModel.processAction(UpdateEnableOther(checked))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    val message = when (event) {
                        is ShowUpdateRoomError -> event.message
                        is ShowUpdateDirectError -> event.message
                        is ShowUpdateOtherError -> event.message
                        else -> return@collect
                    }
                    showNegativeBanner { message(message) }
                    invalidate()
                }
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.roomNotificationsSwitch.isChecked = state.enableRoom
        binding.directNotificationsSwitch.isChecked = state.enableDirect
        binding.otherNotificationsSwitch.isChecked = state.enableOther
        binding.evneDorEmptyRoot.setVisible(state.settingsLoaded && state.notificationsEvneDor.isEmpty())
        binding.evneDorListRoot.setVisible(state.notificationsEvneDor.isNotEmpty())
        // The houses set apart from these settings; a row opens its own (EvneBexSettingsClickListener).
        binding.evneDorList.withModels {
            state.notificationsEvneDor.forEach { club ->
                EvneBexInSettingsModel_().id(club.evneBexId).imageUrl(club.photoUrl).clubName(club.name).colorScheme(club.evneBexId)
                    .onClickListener(EvneBexSettingsClickListener(this@NotificationSettingsFragment, club)).addTo(this)
            }
        }
    }
}
