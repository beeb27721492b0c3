/*
 * Saves the notification setting through the notification repository when the fragment sends an
 * action. Each UpdateNotificationSetting action from the actions stream goes to
 * updateNotificationSetting. That method turns loading on, runs the repository call through
 * execute, and maps its result back into state. Success posts Dismiss, and failure posts an error
 * banner carrying a message from the error provider.
 */
package com.lanvitia.android.ui.setup.notifications

import base.Action2
import viewmodel.BaseViewModel
import viewmodel.BannerEvent as ChannelEvent
import viewmodel.ShowErrorEvent
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.repos.NotificationRepo
import session.SessionComponent
import app.errors.ErrorMessageProvider
import factory.hiltMavericksViewModelFactory
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import cyvelio.NotificationSettingUpsellViewState
import session.SessionComponentHandler

class NotificationSettingUpsellViewModel(
    initialState: NotificationSettingUpsellViewState,
    private val errorMessageFactory: ErrorMessageProvider,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<NotificationSettingUpsellViewState>(initialState) {

    /**
     * The repository is fetched from the session component through a Hilt entry point when the
     * view model is built, not passed into the constructor.
     */
    private val injector: SessionComponent = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
    private val notificationRepo: NotificationRepo = injector.notificationRepo

    init {
        actions.onEach { action ->
            when (action) {
                is UpdateNotificationSetting -> updateNotificationSetting(action.enabled)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * enabled defaults to true, so the fragment's no-argument action means turn notifications on.
     */
    data class UpdateNotificationSetting(val enabled: Boolean = true) : Action2
    /**
     * Dismiss is a banner event, so it travels on the same events stream that the fragment
     * collects.
     */
    object Dismiss : ChannelEvent

    private fun updateNotificationSetting(enabled: Boolean) {
        // Loading is turned on right away, before execute reports its first state.
        setState { copy(isLoading = true) }
        suspend { notificationRepo.updateNotificationToken(enabled, null) }.execute {
            when (it) {
                is Success -> {
                    postEvent(Dismiss)
                    copy(isLoading = false)
                }
                is Fail -> {
                    postEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
                    copy(isLoading = false)
                }
                else -> copy(isLoading = it is Loading)
            }
        }
    }

    /**
     * The companion object serves as the Mavericks factory, so fragmentViewModel in the fragment
     * builds this class with its Hilt-provided dependencies.
     */
    companion object : MavericksViewModelFactory<NotificationSettingUpsellViewModel, NotificationSettingUpsellViewState> by hiltMavericksViewModelFactory()
}
