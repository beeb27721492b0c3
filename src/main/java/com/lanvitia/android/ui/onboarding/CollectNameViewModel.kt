/*
 * Turns a submitted first and last name into one saved name and drives the onboarding screen from
 * the save's progress. Actions from the base class's stream are collected in the view model scope.
 * A SubmitNameAction runs repo.setName through execute, which maps the Loading, Success and Fail
 * results onto isLoading. On success it posts a navigation event carrying the trimmed name parts;
 * on failure it posts an error message built from the error. An action trail entry is recorded
 * once, when the view model is created.
 */
package com.lanvitia.android.ui.onboarding

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.OnboardingRepo
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import onboarding.CollectNameState
import onboarding.ActionCollectNameToCollectUsernameWithSuggestions
import app.onboarding.NavigateToDirections
import onboarding.SubmitNameAction
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

class CollectNameViewModel(
  initialState: CollectNameState,
  private val errorMessageFactory: ErrorMessageFactory,
  private val repo: OnboardingRepo,
  actionTrailRecorder: ActionTrailRecorder
) : BaseViewModel<CollectNameState>(initialState) {

  companion object : MavericksViewModelFactory<CollectNameViewModel, CollectNameState> by HiltMavericksViewModelFactory(CollectNameViewModel::class.java)

  init {
    actions.onEach { action ->
      when (action) {
        is SubmitNameAction -> {
          val first = action.firstName
          val last = action.lastName
          // Each part is trimmed on its own and joined by one space, so " Ann " and "Lee " give
          // "Ann Lee"; an empty last name gives "Ann".
          val name = "${first.trim()} ${last.trim()}".trim()

          // Saves the full name, then moves on to picking a username.
          suspend { repo.setName(name) }.execute { response ->
            when (response) {
              is Success -> {
                // The args carry each part trimmed but not joined, unlike the saved name, so an
                // empty last name arrives as an empty string.
                ActionCollectNameToCollectUsernameWithSuggestions(CollectUsernameArgs(first.trim(), last.trim())).let {
                  postEvent(NavigateToDirections(it))
                }
                copy(isLoading = false)
              }
              is Fail -> {
                val msg = errorMessageFactory.createErrorMessage(response.error)
                postEvent(ErrorMessage(msg))
                copy(isLoading = false)
              }
              is Loading -> copy(isLoading = true)
              else -> this
            }
          }
        }
        else -> {
        }
      }
    }.launchIn(viewModelScope)

    /**
     * Runs once per view model instance, after the action collector is launched, and not once per
     * submission.
     */
    actionTrailRecorder.record("ONBOARDING_NAME", SourceLocation.UNKNOWN)
  }
}
