/*
 * Runs a notification opt-in screen. An UpdateNotificationSetting action sets a loading flag and
 * sends the enabled choice to a notification repository, which comes from a session entry point.
 * When the call finishes, the view model clears the flag and emits either ErrorDismissed or an
 * error message built from the failure.
 */
package com.lanvitia.lib.profile_setup.notification

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.hilt.EntryPoints
import factory.HiltMavericksViewModelFactory
import errors.ErrorMessageFactory
import session.SessionComponentHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.SessionComponent
import cyvelio.NotificationSettingUpsellViewState as NotificationSettingUpsellState
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

class NotificationSettingUpsellViewModel(
    initialState: NotificationSettingUpsellState,
    private val errorMessageFactory: ErrorMessageFactory,
    sessionComponentHandler: SessionComponentHandler,
) : BaseViewModel<NotificationSettingUpsellState>(initialState) {
    /**
     * The entry point is resolved once, when the view model is built, and the repository below is
     * taken from it.
     */
    private val sessionComponent = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
    private val notificationRepo = sessionComponent.notificationRepo()
    init {
        actions.onEach { event ->
            when (event) {
                is UpdateNotificationSetting -> {
                    // The flag is set before the request starts, so the screen shows loading at
                    // once.
                    setState { copy(isLoading = true) }
                    suspend {
                        notificationRepo.updateNotificationToken(enabled = event.enabled, null)
                    }.execute { async ->
                        when (async) {
                            is Success -> {
                                // On success ErrorDismissed is sent instead of a message; it pairs
                                // with the ErrorMessage that a failure sends.
                                sendEvent(ErrorDismissed)
                                copy(isLoading = false)
                            }
                            is Fail -> {
                                sendEvent(ErrorMessage(errorMessageFactory.getMessage(async.error)))
                                copy(isLoading = false)
                            }
                            else -> copy(isLoading = async is Loading)
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * enabled defaults to true, so a bare UpdateNotificationSetting() asks for enabled = true.
     */
    data class UpdateNotificationSetting(val enabled: Boolean = true) : Action
    object ErrorDismissed : BannerEvent

    /**
     * Mavericks gets instances through this companion, which hands creation to
     * HiltMavericksViewModelFactory for this class.
     */
    companion object : MavericksViewModelFactory<NotificationSettingUpsellViewModel, NotificationSettingUpsellState> by HiltMavericksViewModelFactory(NotificationSettingUpsellViewModel::class.java)
}
