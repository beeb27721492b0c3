/*
 * Shows a screen that asks the user to turn on notifications and sends UpdateNotificationSetting
 * actions to a Mavericks view model when the button is tapped or the screen resumes. The view
 * model's event stream drives one-off reactions: success or error banners, or closing the screen
 * on ErrorDismissed. Loading state is drawn separately in invalidate.
 */
package com.lanvitia.lib.profile_setup.notification

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showBanner
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.lib.profile_setup.databinding.FragmentNotificationSettingUpsellBinding
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import app.features2.FeatureGate
import kotlinx.coroutines.launch
import navigation.ClubNavigator
import viewbinding.FragmentViewBindingProperty

/*
 * A fragment that asks the user to turn on notifications.
 */
@AndroidEntryPoint
class NotificationSettingUpsellFragment : Hilt_NotificationSettingUpsellFragment(R.layout.fragment_notification_setting_upsell) {
    val viewModel: NotificationSettingUpsellViewModel by fragmentViewModel()
    val binding by FragmentViewBindingProperty(FragmentNotificationSettingUpsellBinding::class.java, this)

    /**
     * Runs on every resume, so the update is sent again each time the screen comes back to the
     * foreground, but only while FeatureGate.isEnabled is true for this context.
     */
    override fun onResume() {
        super.onResume()
        if (FeatureGate.isEnabled(requireContext())) {
            viewModel.submit(NotificationSettingUpsellViewModel.UpdateNotificationSetting())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            back.setOnClickListener {
                ClubNavigator.dismissFragment(this@NotificationSettingUpsellFragment)
            }
            // Unlike onResume, the button sends the action without the feature gate check.
            button.setOnClickListener {
                viewModel.submit(NotificationSettingUpsellViewModel.UpdateNotificationSetting())
            }
        }

        // Collect one-off events only while the view is at least started.
        val events = viewModel.events
        // Bound to the view's lifecycle, not the fragment's, so collection ends when the view is
        // destroyed even if the fragment instance lives on.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and a new collect begins
            // when it returns.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        is ClubBannerSuccess -> {
                            showBanner { message(it.message) }
                        }
                        is ErrorMessage -> {
                            showNegativeBanner { message(it.message) }
                        }
                        is NotificationSettingUpsellViewModel.ErrorDismissed -> {
                            ClubNavigator.dismissFragment(this@NotificationSettingUpsellFragment)
                        }
                    }
                }
            }
        }
    }

    /**
     * Mavericks calls invalidate on state changes, and withState supplies the current snapshot, so
     * the loading view follows isLoading.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.loading.setVisible(state.isLoading)
    }
}
