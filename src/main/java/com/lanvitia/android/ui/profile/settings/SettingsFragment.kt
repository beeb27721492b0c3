/*
 * Settings screen that draws SettingsViewModel state in invalidate and turns one-off view-model
 * events into banners, link opens or navigation. Click listeners are bound once in onViewCreated,
 * and most row taps are passed to view-model navigate methods. invalidate re-applies the switch
 * states and reveals the optional rows on each state change. The pause-notifications switch is
 * kept in step by user taps, the pause action sheet, error events and rendered state, in that
 * order of influence. onResume re-checks the feature gate and sends ResetLanguage each time the
 * screen returns.
 */
package com.lanvitia.android.ui.profile.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banner.Banners
import banners.showBanner
import banners.showNegativeBanner
import bottomsheet.BottomSheetHost
import com.airbnb.mvrx.fragmentViewModel
import com.lanvitia.android.core.ui.Banner
import com.lanvitia.android.core.ui.BaseFragment
import com.lanvitia.android.data.models.local.notification.NotificationPause
import com.lanvitia.android.databinding.FragmentSettingsBinding
import com.lanvitia.android.extensions.getNavigationResult
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setClickListener
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.show
import com.lanvitia.android.ui.actionsheet.actionSheet
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import viewmodel.ErrorMessage
import app.features2.FeatureGate
import kotlinx.coroutines.launch
import navigation.safeNavigate
import navigation.safeNavigateTo
import app.settings.CancelDialogListener.instance as CancelDialogListener
import app.settings.ResetLanguage
import app.settings.SettingsDialogListener
import app.settings.ShowPauseNotificationsError
import app.settings.ShowPauseNotificationsSuccess
import app.settings.UpdateNotificationPause
import com.airbnb.mvrx.withState
import id.NavigationUtils
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class SettingsFragment :
    Hilt_SettingsFragment(R.layout.fragment_settings),
    BottomSheetHost {
    /**
     * Backed by the fragment's view, so it is only usable between view creation and destruction;
     * setBottomPadding checks view before touching it for that reason.
     */
    val binding: FragmentSettingsBinding by FragmentViewBindingProperty(FragmentSettingsBinding::class.java, this)
    val viewModel: SettingsViewModel by fragmentViewModel()

    /**
     * Adds the bottom sheet's height to the base margin, e.g. a 16px base with padding 200 gives
     * 216px. It returns early when there is no view, since binding would be unusable then.
     */
    override fun setBottomPadding(padding: Int) {
        view ?: return
        val basePadding = resources.getDimensionPixelSize(R.dimen.common_bottom_margin)
        binding.contentContainer.updatePadding(
            bottom = basePadding + padding
        )
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a gate change made elsewhere shows up when the user comes
        // back. The row is visible only while the gate is disabled.
        binding.notificationReactivateRoot.setVisible(!FeatureGate.isEnabled(requireContext()))
        viewModel.handle(ResetLanguage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Events are only collected while the view lifecycle is at least STARTED.
        val events = viewModel.events
        val owner = viewLifecycleOwner
        // Launched in the view lifecycle scope, so collection ends with the view.
        // repeatOnLifecycle cancels the block below STARTED and starts a fresh collect each time
        // it is started again.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        is ErrorMessage -> {
                            showNegativeBanner {
                                text(it.message)
                            }
                        }
                        is ShowPauseNotificationsError -> {
                            showBanner {
                                text(it.message)
                                style(Banner.Style.Negative)
                            }
                            // Flips the switch back to undo the user's tap after the change
                            // failed. Because the view is not pressed here, the checked-change
                            // listener returns early and sends nothing.
                            binding.pauseNotificationsSwitch.isChecked = binding.pauseNotificationsSwitch.isChecked.not()
                        }
                        is SettingsViewModel.Navigate -> if (it.url != 0) {
                            NavigationUtils.openUrl(requireContext(), getString(it.url))
                        } else {
                            safeNavigateTo(it.destination)
                        }
                        is ShowPauseNotificationsSuccess -> {
                            showBanner {
                                val message = if (it.paused) {
                                    getString(R.string.paused_notifications)
                                } else {
                                    getString(R.string.unpaused_notifications)
                                }
                                text(message)
                            }
                        }
                    }
                }
            }
        }

        binding.accountRoot.setClickListener(viewLifecycleOwner.lifecycleScope, { openAccount() })
        binding.avatar.setOnClickListener {
            viewModel.navigateToEditProfile()
        }
        binding.name.setOnClickListener {
            viewModel.navigateToEditProfile()
        }
        binding.languages.setOnClickListener {
            viewModel.navigateToLanguages()
        }
        binding.darkMode.setOnClickListener {
            viewModel.navigateToTheme()
        }
        binding.whatsNew.setOnClickListener {
            viewModel.navigateToWhatsNew(requireActivity())
        }
        binding.blockList.setOnClickListener {
            viewModel.navigateToBlocklist()
        }
        binding.guidelines.setOnClickListener {
            viewModel.showGuidelines(requireContext())
        }
        binding.logOut.setOnClickListener {
            showLogoutConfirmationDialog()
        }
        binding.notificationSettingsRow.setOnClickListener {
            openNotificationSettings()
        }
        binding.pauseNotificationsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            // Ignore changes made from code, e.g. while rendering state.
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            // Turning the switch on only opens the choice sheet, and the pause is sent once an
            // option is picked. Turning it off unpauses at once.
            if (isChecked) {
                showNotificationsPauseOptions()
            } else {
                viewModel.handle(UpdateNotificationPause(NotificationPause.UNPAUSE))
            }
        }
        // Unlike the pause switch there is no isPressed guard, so the isChecked set in invalidate
        // also reaches setSpatialAudioEnabled.
        binding.spatialAudioSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSpatialAudioEnabled(isChecked)
        }
        binding.buildNumber.text = getString(R.string.build_string, "22.12.29", 1017989)
        binding.faq.setOnClickListener {
            viewModel.navigateToSupport()
        }
        binding.back.setOnClickListener { NavigationUtils.navigateBack(this) }
        binding.privacy.setOnClickListener { NavigationUtils.openUrl(requireContext(), getString(R.string.clubhouse_privacy_policy)) }
        binding.terms.setOnClickListener { NavigationUtils.openUrl(requireContext(), getString(R.string.clubhouse_terms_of_service)) }

        // The key must match the one the languages screen sets. The Boolean value is ignored, and
        // any result shows the confirmation banner.
        getNavigationResult("languages_updated_result") { _: Boolean? ->
            showBanner {
                textRes(R.string.languages_confirmed)
            }
        }
        binding.nrTurnNotificationOn.setOnClickListener {
            viewModel.navigateToUpdateSettings()
        }
    }

    override fun onBottomSheetDismissed() {}

    private fun openNotificationSettings() {
        withState(viewModel) {
            safeNavigate(
                ActionDirections(R.id.action_settingsFragment_to_notificationSettingsFragment),
                null
            )
        }
    }

    /**
     * Runs on each state change. Payments, spatial audio, debug settings and the pause switch are
     * only ever shown here, never hidden again, and their click listeners are re-set on every
     * render.
     */
    override fun invalidate() {
        withState(viewModel) {
            binding.fullscreenLoading.setVisible(it.showFullscreenLoading)
            binding.content.setVisible(!it.showFullscreenLoading)
            binding.toolbar.setVisible(!it.showFullscreenLoading)
            binding.pauseNotificationsSwitch.apply {
                // NULL and UNPAUSE both mean not paused; every other pause value shows the switch
                // on.
                isChecked = when (it.notificationPause) {
                    NotificationPause.NULL, NotificationPause.UNPAUSE -> false
                    else -> true
                }
                // Skips the toggle animation so state-driven changes don't look like user actions.
                jumpDrawablesToCurrentState()
            }
            if (it.showPayments) {
                binding.payments.show()
                binding.paymentsDivider.show()
                binding.payments.setOnClickListener { _ ->
                    viewModel.navigateToPayments(requireActivity())
                }
            }
            if (it.showSpatialAudio) {
                binding.languagesDivider.show()
                binding.spatialAudioRoot.show()
                binding.spatialAudioSwitch.apply {
                    isChecked = it.enableSpatialAudio
                    jumpDrawablesToCurrentState()
                }
            }

            if (it.showDebugSettings) {
                binding.debugSettings.show()
                binding.internalSettings.setOnClickListener { _ ->
                    viewModel.navigateToInternalSettings()
                }
            }

            // The visibility check means show is called only the first time the loaded state is
            // seen, not on every render.
            if (it.notificationsLoaded && binding.pauseNotificationsSwitch.visibility == View.GONE) {
                binding.pauseNotificationsSwitch.show()
            }

            binding.protectedProfileIndicator.setVisible(it.showProtectedProfileIndicator)

            // Without a user the avatar, name and username keep whatever they last showed.
            it.userSelf?.let { self ->
                binding.avatar.setUser(self)
                binding.name.text = self.name
                binding.username.text = "@${self.username}"
            }
        }
    }

    /**
     * Shows a plain banner from a string resource id; it is public so code holding this fragment
     * can post messages.
     */
    fun showMessage(messageRes: Int) {
        Banners.show(this, getString(messageRes))
    }

    private fun showLogoutConfirmationDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.apply {
            setTitle(R.string.log_out_dialog_title)
            setMessage(R.string.log_out_dialog_body)
            // The positive button gets a listener bound to this fragment, while the negative
            // button uses one shared instance.
            setPositiveButton(R.string.yes, SettingsDialogListener(this@SettingsFragment))
            setNegativeButton(R.string.no, CancelDialogListener)
        }
        builder.show()
    }

    private fun showNotificationsPauseOptions() {
        actionSheet {
            title = getString(R.string.pause_notifications)
            // Values without a label are left out, so the label!! below only runs on entries that
            // passed this filter.
            NotificationPause.values().filter { it.label != null }.forEach { pause ->
                action {
                    title = getString(pause.label!!)
                    onClick = {
                        viewModel.handle(UpdateNotificationPause(pause))
                    }
                }
            }
            // Closing the sheet sets the switch back off, undoing the tap that opened it. After
            // that the switch follows the pause value rendered in invalidate.
            onDismiss = {
                binding.pauseNotificationsSwitch.isChecked = false
            }
        }
    }

    private fun openAccount() {
        withState(viewModel) {
            // The gated path opens the pelvatia graph at the account settings document. The other
            // path opens the native account screen.
            if (it.enablePelvatiaAccountSettings) {
                safeNavigateTo(
                    R.id.pelvatia_graph,
                    Bundle().apply {
                        putString("entrypointUrl", "settings/account.xml")
                        // The pelvatia screen is told the user is logged in.
                        putBoolean("isLoggedOut", false)
                    }
                )
            } else {
                // Native account screen, reached with no arguments.
                safeNavigateTo(R.id.accountFragment)
            }
        }
    }
}
