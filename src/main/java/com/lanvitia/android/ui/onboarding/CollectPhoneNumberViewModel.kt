/*
 * Runs the phone-number step of onboarding. On creation it starts the repo session, refreshes the
 * repo in the background and listens for ValidateNumber actions. Each action stores the number and
 * calls startPhoneNumberAuth through Mavericks execute, whose reducer maps Loading, Success and
 * Fail onto isLoading. A successful reply that is not rate-limited sends a navigation event; rate
 * limits and failures send an error message.
 */
package com.lanvitia.android.ui.onboarding

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.repos.OnboardingRepo
import factory.HiltMavericksViewModelFactory
import errors.ErrorMessageFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import onboarding.ActionCollectPhoneNumberFragmentToCollectUsernameFragment
import onboarding.ActionCollectPhoneNumberFragmentToValidateNumberFragment
import onboarding.CollectNumberState
import app.onboarding.NavigateToVerification
import onboarding.ValidateNumber
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

class CollectPhoneNumberViewModel(
        initialState: CollectNumberState,
        val errorMessageFactory: ErrorMessageFactory,
        val repo: OnboardingRepo
) : BaseViewModel<CollectNumberState>(initialState) {

    init {
        // The session is started synchronously in init, before either coroutine below is launched.
        repo.session.start()

        viewModelScope.launch {
            repo.refresh()
        }

        // Only ValidateNumber actions are handled; any other action is ignored.
        actions
                .onEach { event ->
                    if (event is ValidateNumber) {
                        validatePhoneNumber(event.number)
                    }
                }
                .launchIn(viewModelScope)
    }

    private fun validatePhoneNumber(phoneNumber: String) {
        // The number is stored first so the navigation args built on success read it from state.
        setState { copy(phoneNumber = phoneNumber) }
        // The reducer sees Loading first, then Success or Fail; any other async value leaves state
        // unchanged.
        suspend { repo.startPhoneNumberAuth(phoneNumber, false) }.execute { response ->
            when (response) {
                is Success -> {

                    // A rate-limited reply skips navigation but still clears isLoading and stores
                    // numDigits.
                    if (response().isRateLimited) {
                        sendEvent(ErrorMessage(errorMessageFactory.rateLimitMessage()))
                    }
                    else {
                        // Navigation uses the state as it is once the pending updates have been applied
                        withState { state ->
                            if (response().isVerified == true) {
                                // Because withState waits for pending updates,
                                // numDigitsForValidation here is the value set by the copy below.
                                val args = ValidateNumberArgs(phoneNumber = state.phoneNumber, numDigits = state.numDigitsForValidation, isReverify = false)
                                val action = ActionCollectPhoneNumberFragmentToCollectUsernameFragment(args = args)
                                sendEvent(NavigateToVerification(action))
                            } else {
                                // Only this branch passes returningLoggedInUser through as
                                // isReverify; the verified path always passes false.
                                val args = ValidateNumberArgs(phoneNumber = state.phoneNumber, numDigits = state.numDigitsForValidation, isReverify = state.args.returningLoggedInUser)
                                val action = ActionCollectPhoneNumberFragmentToValidateNumberFragment(mavericksArg = args)
                                sendEvent(NavigateToVerification(action))
                            }
                        }
                    }
                    copy(isLoading = false,
                            numDigitsForValidation = response().numDigits)
                }
                is Fail -> {
                    // On failure, numDigitsForValidation keeps its previous value.
                    sendEvent(ErrorMessage(errorMessageFactory.messageFor(response.error)))
                    copy(isLoading = false)
                }
                is Loading -> {
                    copy(isLoading = true)
                }
                else -> this
            }
        }
    }

    companion object : MavericksViewModelFactory<CollectPhoneNumberViewModel, CollectNumberState> by HiltMavericksViewModelFactory(CollectPhoneNumberViewModel::class.java)
}
