package com.lanvitia.android.ui.profile.settings

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import app.settings.SettingsDialogConfirmed
import app.settings.SettingsState
import app.settings.ShowPauseNotificationsError
import app.settings.ShowPauseNotificationsSuccess
import app.settings.UpdateNotificationPause
import com.lanvitia.android.data.models.local.notification.NotificationPause
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.app.R
import dagger.hilt.EntryPoints
import errors.ErrorMessageFactory
import flags.FeatureFlagsComponent
import factory.MavericksFactoryDelegate
import id.NavigationUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import session.SessionComponent
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

/**
 * The settings hub: shows the signed-in user, logs out once the user confirms, and has its fragment
 * open the screens that its rows lead to.
 */
class SettingsViewModel(
    initialState: SettingsState,
    sessionComponentHandler: SessionComponentHandler,
    private val userManager: UserManager,
    private val errorMessageFactory: ErrorMessageFactory,
) : BaseViewModel<SettingsState>(initialState) {

    companion object : MavericksViewModelFactory<SettingsViewModel, SettingsState> by MavericksFactoryDelegate(
        SettingsViewModel::class.java
    )

    /** Asks the fragment to open the screen [destination], or else the page at the string [url]. */
    data class Navigate(val destination: Int = 0, @StringRes val url: Int = 0) : BannerEvent

    private val userRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()
    private val notificationRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).notificationRepo()
    private val paymentsRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).paymentsRepo()

    init {
        // Nothing in the code names a condition for the payments row: every signed-in user may receive payments.
        setState { copy(showPayments = true) }
        userManager.userFlow.onEach { setState { copy(userSelf = it) } }.launchIn(viewModelScope)
        notificationRepo.settingsFlow.onEach { settings ->
            if (settings != null) setState { copy(notificationsLoaded = true, notificationFrequency = settings.frequency) }
        }.launchIn(viewModelScope)
        viewModelScope.launch { runCatching { notificationRepo.getSettings() } }
        // The account row opens the server-driven account screen for the users the server turns it on for.
        EntryPoints.get(sessionComponentHandler, FeatureFlagsComponent::class.java).featureFlags()
            .observeEnabled(Flag.EnablePelvatiaAccountSettings)
            .onEach { setState { copy(enablePelvatiaAccountSettings = it) } }.launchIn(viewModelScope)
        actions.onEach { action ->
            when (action) {
                SettingsDialogConfirmed -> logout()
                is UpdateNotificationPause -> pauseNotifications(action.pauseTill)
            }
        }.launchIn(viewModelScope)
    }

    /** The switch and the pause sheet: on success the state keeps the choice, on failure the switch flips back. */
    private fun pauseNotifications(pause: NotificationPause) {
        viewModelScope.launch {
            runCatching { notificationRepo.updateNotificationPause(pause) }
                .onSuccess {
                    setState { copy(notificationPause = pause) }
                    sendEvent(ShowPauseNotificationsSuccess(pause != NotificationPause.UNPAUSE))
                }
                .onFailure { sendEvent(ShowPauseNotificationsError(errorMessageFactory.create(it))) }
        }
    }

    fun handle(action: Action) = processAction(action)

    fun handleAction(action: Action) = processAction(action)

    /** Ends the session on the server, then here; the app then goes back to sign-in. */
    private fun logout() {
        setState { copy(showFullscreenLoading = true) }
        viewModelScope.launch {
            runCatching { userRepo.logout() }
                .onSuccess { userManager.clearSession(Result.success(Unit)) }
                .onFailure { sendEvent(ErrorMessage(errorMessageFactory.create(it))) }
            setState { copy(showFullscreenLoading = false) }
        }
    }

    fun navigateToEditProfile() = sendEvent(Navigate(R.id.profileFragment))

    fun navigateToLanguages() = sendEvent(Navigate(R.id.languagesFragment))

    fun navigateToTheme() = sendEvent(Navigate(R.id.themeSelectionFragment))

    fun navigateToBlocklist() = sendEvent(Navigate(R.id.blockListFragment))

    fun navigateToInternalSettings() = sendEvent(Navigate(R.id.internalSettingsFragment))

    fun navigateToUpdateSettings() = sendEvent(Navigate(R.id.notificationSettingsFragment))

    /**
     * The payments row, as PaymentsClickListener decides: a user with a payment
     * account goes to the payment options, others to the registration (also when the account can't be read).
     */
    fun navigateToPayments(activity: Activity) {
        viewModelScope.launch {
            val registered = runCatching { paymentsRepo.registerForDirectPayment().isRegistered }.getOrDefault(false)
            sendEvent(Navigate(if (registered) R.id.action_settingsFragment_to_paymentsOptionsFragment else R.id.action_settingsFragment_to_paymentsRegistrationFragment))
        }
    }

    fun navigateToWhatsNew(activity: Activity) =
        NavigationUtils.openUrl(activity, activity.getString(R.string.whats_new_url))

    fun navigateToSupport() = sendEvent(Navigate(url = R.string.support_url))

    fun showGuidelines(context: Context) =
        NavigationUtils.openUrl(context, context.getString(R.string.clubhouse_guidelines))

    fun setSpatialAudioEnabled(enabled: Boolean) = setState { copy(enableSpatialAudio = enabled) }
}
