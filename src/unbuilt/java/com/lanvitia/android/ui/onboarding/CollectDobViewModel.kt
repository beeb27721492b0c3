/*
 * Runs the date-of-birth onboarding step. It logs an analytics event and an action trail when
 * created, then handles events from the fragment. DateChanged stores the picked date in state.
 * NextButtonClicked reads that date and sends it to onboardingRepo, and execute maps the request's
 * progress onto isLoading. On success it sends one of two navigation results. On failure it sends
 * an error event unless the account is suspended.
 */
package com.lanvitia.android.ui.onboarding

import app.analytics.Analytics
import app.analytics.trail.ActionTrailRecorder
import viewmodel.BaseViewModel
import app.main.core.viewmodel.ErrorEvent
import app.main.core.viewmodel.PublishTopicsEvent
import app.main.core.viewmodel.PublishTopicsResult
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import app.main.screens.onboarding.CollectDobState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.remote.response.error.SuspendedErrorResponse
import com.lanvitia.android.data.network.exception.ErrorResponseException
import com.lanvitia.android.data.repos.OnboardingRepo
import java.time.LocalDate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CollectDobViewModel(
    initialState: CollectDobState,
    private val errorMessageFactory: ErrorMessageFactory,
    private val onboardingRepo: OnboardingRepo,
    analytics: Analytics,
    actionTrailRecorder: ActionTrailRecorder
) : BaseViewModel<CollectDobState>(initialState) {

    /**
     * Events come in from the fragment through trySend.
     */
    object NextButtonClicked : PublishTopicsEvent
    data class DateChanged(val date: LocalDate) : PublishTopicsEvent

    /**
     * Results go out through sendEvent, and the fragment turns each one into navigation.
     */
    object NavigateToAddPhoto : PublishTopicsResult
    object NavigateToSocialAccounts : PublishTopicsResult

    init {
        analytics.event("Onboarding-Dob-Start")
        actionTrailRecorder.recordActionTrail("ONBOARDING_DOB")

        // Events are handled in viewModelScope until the view model is cleared.
        events.onEach {
            when (it) {
                is DateChanged -> {
                    setState { copy(date = it.date) }
                }
                is NextButtonClicked -> {
                    handleNextButtonClicked()
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun handleNextButtonClicked() {
        suspend {
            // awaitState waits for pending setState calls, so a DateChanged sent before the click
            // is part of the date that gets submitted.
            val date = awaitState().date
            onboardingRepo.updateDateOfBirth(date)
        }.execute { response ->
            when (response) {
                is Success -> {
                    // This flag is read only after the date update has succeeded.
                    if (onboardingRepo.shouldShowSocialMediaPage) {
                        sendEvent(NavigateToSocialAccounts)
                    } else {
                        sendEvent(NavigateToAddPhoto)
                    }

                    copy(isLoading = false)
                }
                is Fail -> {
                    // Suspended accounts get no error banner
                    val errorResponse = (response.error as? ErrorResponseException)?.error
                    // A failure that isn't an ErrorResponseException makes errorResponse null.
                    // Null isn't a SuspendedErrorResponse, so those failures still show a banner.
                    if (errorResponse !is SuspendedErrorResponse) {
                        sendEvent(ErrorEvent(errorMessageFactory.getError(response.error)))
                    }

                    copy(isLoading = false)
                }
                is Loading -> {
                    // Loading hides the Next button and disables the picker through the fragment's
                    // invalidate.
                    copy(isLoading = true)
                }
                else -> this
            }
        }
    }

    /**
     * Mavericks uses this companion as the factory, so it can build the view model through Hilt.
     */
    companion object : MavericksViewModelFactory<CollectDobViewModel, CollectDobState> by HiltMavericksViewModelFactory(CollectDobViewModel::class.java)
}
