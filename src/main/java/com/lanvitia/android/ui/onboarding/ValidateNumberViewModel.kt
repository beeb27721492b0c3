/*
 * Drives the phone-code verification screen by reading the phone number from the initial state and
 * then handling each action from the base view model's stream on viewModelScope. Code validation
 * calls the repo and wraps the outcome, plus post-auth navigation, in a VerificationStatus. Resend
 * taps are throttled and escalate from a normal resend to SMS, then to showing other options. The
 * lost-access flow emits either a navigation event or an error banner. The resend counter and
 * throttle clock live in private fields, not in state, so they restart with each new view model
 * instance.
 */
package com.lanvitia.android.ui.onboarding

import android.content.Context
import android.os.Build
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.repos.OnboardingRepo
import factory.HiltMavericksViewModelFactory
import errors.ErrorMessageFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.ClubNavigator
import app.onboarding.ValidateNumberState
import onboarding.VerificationStatus
import app.features2.FeatureGate
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import java.util.concurrent.TimeUnit

class ValidateNumberViewModel(
  initialState: ValidateNumberState,
  private val context: Context,
  private val repo: OnboardingRepo,
  private val actionTrailRecorder: ActionTrailRecorder,
  private val errorMessageFactory: ErrorMessageFactory
) : BaseViewModel<ValidateNumberState>(initialState) {

  /**
   * Set from the initial state in init and read by every repo call below.
   */
  private lateinit var phoneNumber: String
  private var lastResendTime: Long = 0
  private var resendAttempts = 0

  init {
    withState { state ->
      phoneNumber = state.phoneNumber
    }

    // Opening the screen counts as the first send, so the counter starts at 1 and the throttle
    // clock starts now. A resend tapped within 15 seconds of opening is rejected.
    resendAttempts = 1
    lastResendTime = System.nanoTime()
    setState {
      copy(attemptLimitExceeded = repo.attemptLimitExceeded)
    }

    actions.onEach { event ->
      when (event) {
        is ValidateCode -> {
          val code = event.code
          // Blank codes are dropped without touching state.
          if (code.isNotBlank()) {
            suspend {
              val response = repo.completePhoneNumberAuth(code, phoneNumber)
              val navigation = ClubNavigator.directionsAfterAuth(context, response, referred = false, entryUrl = repo.deeplinkUri)
              // Analytics fires only on a successful auth with a non-empty deeplink.
              if (response.success) {
                if (!repo.deeplinkUri.isNullOrEmpty()) {
                  actionTrailRecorder.analytics.logEvent("register_with_deeplink", mapOf(
                    "url" to repo.deeplinkUri!!,
                  ))
                }
              }
              // Missing response fields fall back to defaults, so a null attemptCount becomes
              // Int.MAX_VALUE.
              VerificationStatus(
                isOnboarding = response.isOnboarding ?: false,
                isVerified = response.isVerified ?: false,
                username = response.user?.username,
                numberOfAttemptsRemaining = response.attemptCount ?: Int.MAX_VALUE,
                navigateToNext = navigation,
                shouldShowNotificationPermissionScreen = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !FeatureGate.isEnabled(context),
                didDecodeGraphQLJoinChannel = repo.didDecodeGraphQLJoinChannel()
              )
            }.execute {
              copy(validateCodeStatus = it)
            }
          }
        }
        is ResendCodeEvent -> {
          val now = System.nanoTime()
          // Requests within 15 seconds of the last resend are not sent
          if (TimeUnit.SECONDS.convert(now - lastResendTime, TimeUnit.NANOSECONDS) < 15) {
            setState { copy(resendTooSoon = true) }
          } else {
            setState { copy(resendTooSoon = false) }
            // The clock restarts only on accepted requests, so rejected taps do not lengthen the
            // wait.
            lastResendTime = System.nanoTime()
            // The counter starts at 1. Accepted taps one and two call resendCode, and tap two also
            // sets the overlay flag. Taps three and four use SMS, and any later tap only sets
            // shouldDisplayResendOptions.
            when {
              resendAttempts <= 2 -> {
                suspend {
                  repo.resendCode(phoneNumber).success
                }.execute {
                  copy(resendCodeStatus = it)
                }
                if (resendAttempts == 2) {
                  // Show the resend overlay on the second attempt
                  setState { copy(shouldDisplayResendOverlay = true) }
                }
              }
              resendAttempts <= 4 -> {
                suspend {
                  repo.resendCodeViaSms(phoneNumber).success
                }.execute {
                  copy(resendSmsStatus = it)
                }
              }
              else -> {
                setState {
                  copy(shouldDisplayResendOptions = true)
                }
              }
            }
            // The counter increments in every branch, including the options branch.
            resendAttempts++
          }
        }
        is StartLostAccessEvent -> {
          setState { copy(loading = true) }
          suspend {
            repo.startLostAccessAuth(phoneNumber)
          }.execute { response ->
            when (response) {
              is Success -> sendEvent(NavigateToLostAccess(response().sessionId))
              is Fail -> sendEvent(ErrorMessage(errorMessageFactory(response.error)))
              else -> Unit
            }
            // Loading stays true while the request is Loading and clears on Success or Fail.
            copy(loading = response is Loading)
          }
        }
      }
    }.launchIn(viewModelScope)
  }

  companion object : MavericksViewModelFactory<ValidateNumberViewModel, ValidateNumberState> by HiltMavericksViewModelFactory(ValidateNumberViewModel::class.java)

  object ResendCodeEvent : Action

  object StartLostAccessEvent : Action

  data class NavigateToLostAccess(val sessionId: String?) : BannerEvent

  data class ValidateCode(val code: String) : Action
}
