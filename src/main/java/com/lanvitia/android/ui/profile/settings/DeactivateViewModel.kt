/*
 * Listens for user actions and, on a BackPressedEvent, runs the session-scoped repository's
 * deactivateAccount while mirroring the call's progress into DeactivateState. On success it clears
 * the session through UserManager; on failure it emits a ShowDeactivateError event whose message
 * comes from the error, with a string-resource fallback.
 */
package com.lanvitia.android.ui.profile.settings

import android.content.res.Resources
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.app.R
import session.SessionComponent
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.EntryPoints
import session.SessionComponentHandler
import app.settings.BackPressedEvent
import app.settings.DeactivateState
import app.settings.ShowDeactivateError
import viewmodel.BaseViewModel

class DeactivateViewModel(
  initialState: DeactivateState,
  private val userManager: UserManager,
  private val errorMessageFactory: ErrorMessageFactory,
  private val resources: Resources,
  sessionComponentHandler: SessionComponentHandler,
) : BaseViewModel<DeactivateState>(initialState) {

  /**
   * Resolved once at construction from the session component, so it belongs to the session active
   * at that moment.
   */
  private val userRepo: UserRepo =
    EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()

  init {
    // Collection runs in viewModelScope and stops when the view model is cleared.
    actions.onEach {
      when (it) {
        BackPressedEvent -> {
          suspend {
            userRepo.deactivateAccount()
          }.execute {
            if (it is Success) {
              userManager.clearSession(Result.success(Unit))
            } else if (it is Fail) {
              // The same fallback string fills both of getMessage's fallback arguments.
              val errorBody = resources.getString(R.string.deactivate_error_body_fallback)
              // Failures are reported as a one-off effect; the state only tracks loading.
              sendEvent(
                ShowDeactivateError(
                  errorMessageFactory.getMessage(
                    it.error,
                    errorBody,
                    errorBody
                  )
                )
              )
            }
            // True only while the call is in flight; Success and Fail both reset it to false.
            DeactivateState(it is Loading)
          }
        }
      }
    }.launchIn(viewModelScope)
  }

  /**
   * Lets Mavericks create this view model through the Hilt-backed factory.
   */
  companion object :
    MavericksViewModelFactory<DeactivateViewModel, DeactivateState> by HiltMavericksViewModelFactory(DeactivateViewModel::class.java)
}
