/*
 * Shows a screen that sends the user to the system's notification settings for this app and, once
 * notifications are allowed, asks the view model to save that setting. onViewCreated wires the two
 * buttons and collects the view model's one-off events, and invalidate mirrors its loading flag.
 * onResume does the permission check, so coming back from system settings is what starts the save.
 * A successful save posts Dismiss, which closes the screen.
 */
package com.lanvitia.android.ui.setup.notifications

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentNotificationSettingUpsellBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import banners.showBanner
import banners.showNegativeBanner
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.goBack
import permissions.NotificationPermission
import app.experiments.ViewBindingProperty

@AndroidEntryPoint
class NotificationSettingUpsellFragment : Hilt_NotificationSettingUpsellFragment(R.layout.fragment_notification_setting_upsell) {
    private val viewModel: NotificationSettingUpsellViewModel by fragmentViewModel()
    private val binding by ViewBindingProperty(FragmentNotificationSettingUpsellBinding::class.java, this)

    /**
     * Runs each time the screen returns to the foreground, including the first display, so if
     * notifications are already allowed the save starts at once.
     */
    override fun onResume() {
        super.onResume()
        // Once notifications are allowed, store the setting.
        if (NotificationPermission.areEnabled(requireContext())) {
            viewModel.onAction(NotificationSettingUpsellViewModel.UpdateNotificationSetting())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            back.setOnClickListener {
                goBack()
            }

            button.setOnClickListener {
                // The settings activity returns no result, so the outcome is only picked up by the
                // permission check in onResume.
                startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                )
            }
        }

        // Collected in the view's lifecycle scope so the collection stops when the view is
        // destroyed; a Dismiss event closes the screen the same way as the back button.
        viewModel.events.onEach {
            when (it) {
                is ChannelMessageEvent -> showBanner { message(it.message) }
                is ShowErrorEvent -> showNegativeBanner { message(it.message) }
                is NotificationSettingUpsellViewModel.Dismiss -> goBack()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Mavericks calls this on each state change, so the loading view stays shown while a save is
     * running.
     */
    override fun invalidate() = withState(viewModel) { state ->
        setVisible(binding.loading, state.isLoading)
    }
}
