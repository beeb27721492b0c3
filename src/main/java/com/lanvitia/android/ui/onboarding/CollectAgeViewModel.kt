/*
 * Runs an onboarding screen that collects an age. Actions arrive on the actions flow: text input
 * is copied into state, and confirming submits the parsed digits through OnboardingRepo. While the
 * call runs, isLoading is set, then cleared when it finishes. On success a navigation event is
 * chosen by the repo's hasNextStep; on failure an error message may be sent.
 */
package com.lanvitia.android.ui.onboarding

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.OnboardingRepo
import com.lanvitia.data_core.models.remote.response.error.ForceLogoutErrorResponse
import com.lanvitia.data_core.models.remote.response.error.SuspendedErrorResponse
import com.lanvitia.data_core.network.exception.ErrorResponseException
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.onboarding.CollectAgeViewState
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

class CollectAgeViewModel(
    initialState: CollectAgeViewState,
    private val errorMessageFactory: ErrorMessageFactory,
    private val onboardingRepo: OnboardingRepo,
    actionTrailRecorder: ActionTrailRecorder,
) : BaseViewModel<CollectAgeViewState>(initialState) {

    init {
        // Runs once per view model instance, before any action is collected.
        actionTrailRecorder.record("ONBOARDING_DOB", SourceLocation.UNKNOWN)

        actions.onEach { action ->
            when (action) {
                is InputChanged -> setState {
                    copy(digitsEntered = action.value)
                }
                is ConfirmClicked -> handleAgeConfirmed()
            }
        }.launchIn(viewModelScope)
    }

    private fun handleAgeConfirmed() {
        suspend {
            // checkNotNull throws when parsedDigits is null, and execute turns that into a Fail,
            // so confirming without parsable digits goes through the error branch below.
            onboardingRepo.submitAge(checkNotNull(awaitState().parsedDigits).toInt())
        }.execute { response ->
            when (response) {
                is Success -> {
                    // Read only after submitAge returns, so it reflects the repo after the
                    // submission.
                    if (onboardingRepo.hasNextStep) {
                        sendEvent(NavigateToNextStep)
                    } else {
                        sendEvent(NavigateToAlternateStep)
                    }
                    copy(isLoading = false)
                }
                is Fail -> {
                    // Only an ErrorResponseException yields data here; any other error gives null,
                    // which passes both checks below and still shows a message.
                    val errorResponse = (response.error as? ErrorResponseException)?.data
                    // Suspension and forced logout are handled elsewhere, so no message is shown for them
                    if (errorResponse !is SuspendedErrorResponse && errorResponse !is ForceLogoutErrorResponse) {
                        sendEvent(ErrorMessage(errorMessageFactory.create(response.error)))
                    }
                    copy(isLoading = false)
                }
                is Loading -> copy(isLoading = true)
                else -> this
            }
        }
    }

    data class InputChanged(val value: String) : Action
    object ConfirmClicked : Action

    object NavigateToNextStep : BannerEvent
    object NavigateToAlternateStep : BannerEvent

    companion object : MavericksViewModelFactory<CollectAgeViewModel, CollectAgeViewState> by HiltMavericksViewModelFactory(CollectAgeViewModel::class.java)
}
